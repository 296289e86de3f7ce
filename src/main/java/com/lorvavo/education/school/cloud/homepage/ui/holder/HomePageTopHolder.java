/*
 * Binds the top card of the home page from a NextScheduleDataBean. When the bean has no data, the
 * card shows the current date and time. Otherwise it shows the plan's description, its start time
 * and, when present, its address. The same bind wires the header icons: the add icon opens
 * MainRigjtDialog, the message icon starts NewMessageActivity, and the chat icon gets a listener
 * that does nothing. The add and message listeners use the Context passed to the constructor, so
 * that Context must be able to show a dialog and start an activity.
 */
package com.lorvavo.education.school.cloud.homepage.ui.holder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvavo.education.school.cloud.homepage.R;
import com.lorvavo.education.school.cloud.homepage.bean.NextScheduleDataBean;
import com.lorvavo.education.school.cloud.homepage.databinding.ItemHomePageTopBinding;
import com.lorvavo.education.school.cloud.homepage.ui.activity.NewMessageActivity;
import com.lorvavo.education.school.cloud.homepage.ui.dialog.MainRigjtDialog;
import com.ys.jsst.pmis.commommodule.presenter.TextViewPresenter;
import com.ys.jsst.pmis.commommodule.util.DateTimeUtils;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.StringUtils;

import me.drakeet.multitype.ItemViewBinder;

public class HomePageTopHolder extends ItemViewBinder<NextScheduleDataBean, HomePageTopHolder.ViewHolder> {

    private Context mContext;

    public HomePageTopHolder(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemHomePageTopBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_home_page_top, parent, false);
        return new HomePageTopHolder.ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull NextScheduleDataBean item) {
        // isNoData chooses between the two containers. Each branch sets both visibilities
        // explicitly so that a recycled card does not keep the other state's layout.
        if (item.isNoData()) {
            holder.getBinding().haveAnAgenda.setVisibility(View.GONE);
            holder.getBinding().noAnAgenda.setVisibility(View.VISIBLE);
            //设置当前日期
            TextViewPresenter.setText(holder.getBinding().homePageTitle1, DateTimeUtils.getYYYYMMDDWeak());
            //设置时间
            TextViewPresenter.setText(holder.getBinding().homePageTime1, DateTimeUtils.getHHmm());
        } else {
            holder.getBinding().haveAnAgenda.setVisibility(View.VISIBLE);
            holder.getBinding().noAnAgenda.setVisibility(View.GONE);
            //标题
            TextViewPresenter.setText(holder.getBinding().homePageTitle, item.getPlanDesc());
            //开始时间
            TextViewPresenter.setText(holder.getBinding().homePageTime, item.getStartTime());
            // The address row is shown only for a non-empty address and is hidden otherwise,
            // including when a recycled card showed one before.
            if (StringUtils.isNotEmpty(item.getPlanAddr())) {
                holder.getBinding().homePageLocation.setText(item.getPlanAddr());
                holder.getBinding().homePageLocation.setVisibility(View.VISIBLE);
            } else {
                holder.getBinding().homePageLocation.setVisibility(View.GONE);
            }

        }
        // Listeners are attached on every bind and replace any set earlier. They capture only
        // mContext, not the item, so they act the same in both states.
        holder.getBinding().ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.d("HomePageTopHolder", "添加   点击");
                // A new dialog instance is built on each tap.
                MainRigjtDialog mDialog = new MainRigjtDialog(mContext);
                mDialog.showDialog();
            }
        });
        holder.getBinding().ivChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        holder.getBinding().ivMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.d("HomePageTopHolder", "消息   点击");
                NewMessageActivity.startActivity(mContext);
            }
        });


    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ItemHomePageTopBinding binding;

        public ViewHolder(ViewDataBinding itemView) {
            super(itemView.getRoot());
            // The cast holds only while item_home_page_top is the inflated layout.
            binding = (ItemHomePageTopBinding) itemView;
        }

        public ItemHomePageTopBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemHomePageTopBinding binding) {
            this.binding = binding;
        }
    }

}
