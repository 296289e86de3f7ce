/*
 * Binds person search results into the contact item layout for a multi-type RecyclerView adapter.
 * The context given to the constructor is used to load head images and to start activities. The
 * isPhone flag, set through setIsPhone, switches each row between two modes. In contact mode a tap
 * on the row opens a detail screen with the bean. In phone mode the dial icon is shown, and a tap
 * on it records a recent-contact entry and then places a call. Each bind stores the row's adapter
 * position as a view tag so that the dial listener can fetch the bean again from the adapter's
 * list.
 */
package com.lorvavo.education.school.cloud.voicemodule.ui.holder;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvavo.education.school.cloud.voicemodule.R;
import com.ys.jsst.pmis.commommodule.bean.SearchPeopleBean;
import com.ys.jsst.pmis.commommodule.constant.HttpConstant;
import com.ys.jsst.pmis.commommodule.databinding.ItemContactNormalBinding;
import com.ys.jsst.pmis.commommodule.param.LatelyInsertParam;
import com.ys.jsst.pmis.commommodule.presenter.GlidePresenter;
import com.ys.jsst.pmis.commommodule.presenter.LatelyPresenter;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.IntegerUtil;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.PhoneUtil;
import com.ys.jsst.pmis.commommodule.utils.HeadPortraitUtil;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 描述:       语音交互-搜索列表-人员holder
 */

public class SearchItemHolder extends ItemViewBinder<SearchPeopleBean, SearchItemHolder.ViewHolder> {

    private Context mContext;

    public SearchItemHolder(Context context) {
        mContext = context;
    }


    /**
     * 判断是不是查看手机通讯录
     */
    private boolean isPhone;

    public void setIsPhone(boolean isPhone) {
        this.isPhone = isPhone;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflates from the parent's context instead of the supplied inflater, with attachToRoot
        // false because the RecyclerView attaches the view itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contact_normal, parent, false));
    }


    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final SearchPeopleBean item) {
        if (item == null || holder == null) {
            return;
        }
        holder.binding.tvName.setText(item.getUserName());
        holder.binding.tvChar.setText(item.getChar());
        if (isPhone) {
            holder.binding.ivPhoto.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ivPhoto.setVisibility(View.GONE);

        }

        int position = getPosition(holder);
        LogUtil.d("加载item：" + position);
        // The head image, head title, second line and index letter are reset on every bind because
        // a recycled view keeps whatever state the previous item left; tvChar is hidden even
        // though its text was just set.
        holder.binding.ivHeadImage.setVisibility(View.VISIBLE);
        holder.binding.ivHeadTitle.setVisibility(View.GONE);
        GlidePresenter.loadRectImage(mContext, HttpConstant.getFilePath(item.getHead_image()), HeadPortraitUtil.getDefaultHeadPortait(), holder.binding.ivHeadImage);
        holder.binding.tvLine2.setVisibility(View.GONE);
        holder.binding.tvChar.setVisibility(View.GONE);
        // The key is a string resource id, used only to give the tag a unique key.
        holder.binding.getRoot().setTag(R.string.tag_forposition, position);
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 跳转到用户详情页面
                if (!isPhone) {
                    Intent intent = new Intent();
                    intent.setClassName(mContext, "com.lorvavo.mail.ui.activity.DetailActivity");
                    intent.putExtra("data", item);
                    mContext.startActivity(intent);
                }

            }
        });
        // 快捷拨号
        holder.binding.ivPhoto.setTag(R.string.tag_forposition, position);
        holder.binding.ivPhoto.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (isPhone) {
                    // Reads the position written at bind time and fetches the bean from the
                    // adapter's list instead of using the bound item.
                    int position = (int) v.getTag(R.string.tag_forposition);
                    SearchPeopleBean data = (SearchPeopleBean) getAdapter().getItems().get(position);
                    // 在拨打电话之前做拨打记录
                    LatelyInsertParam latelyInsertParam = new LatelyInsertParam();
                    latelyInsertParam.setUser_fk_code(SharedPreferenceUtils.getUserCode());
                    latelyInsertParam.setContack_fk_code(data.getFk_code());
                    latelyInsertParam.setContack_identity(IntegerUtil.getInteger(data.getIdentity()));
                    // The listener passed is null, so nothing here reacts to the insert's outcome
                    // before dialing.
                    LatelyPresenter.latelyInsert(latelyInsertParam, null);
                    // 拨打电话
                    PhoneUtil.callPhono(mContext, data.getPhone());
                }

            }
        });
    }

    /**
     * Provides a reference to the views for each data item
     * Complex data labels may need more than one view per item, and
     * you provide access to all the views for a data item in a view holder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ItemContactNormalBinding binding;

        public ViewHolder(View v) {
            super(v);
            // DataBindingUtil.bind returns the binding for the inflated item root, and every view
            // in onBindViewHolder is reached through it.
            binding = DataBindingUtil.bind(v);
        }
    }




}
