/*
 * Binds school dynamic items from SchoolBean into RecyclerView rows showing the item's name, a
 * formatted creation time and a title image loaded through Glide. A tap on the row opens
 * SchoolActivity for the item's fk_code.
 */
package com.lorvavo.find.ui.holder;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvavo.find.R;
import com.lorvavo.find.bean.SchoolBean;
import com.lorvavo.find.databinding.FindItemSchoolDynamicBinding;
import com.lorvavo.find.ui.activity.SchoolActivity;
import com.ys.jsst.pmis.commommodule.constant.HttpConstant;
import com.ys.jsst.pmis.commommodule.presenter.GlidePresenter;
import com.ys.jsst.pmis.commommodule.util.DateTimeUtils;
import com.ys.jsst.pmis.commommodule.util.StringUtils;

import me.drakeet.multitype.ItemViewBinder;

public class SchoolDynamicHolder extends ItemViewBinder<SchoolBean.DataBean, SchoolDynamicHolder.ViewHolder> {
    private Context mContext;

    public SchoolDynamicHolder(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.find_item_school_dynamic, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final SchoolBean.DataBean item) {
        // Returns without touching the row if the item is null, so the row keeps whatever the
        // recycled view showed before.
        if (item == null || holder == null || !(holder instanceof ViewHolder)) {
            return;
        }
        holder.binding.tvContent.setText(item.getInfor_name());
        // create_time is passed through DateTimeUtils.getChangeMMSS before display.
        holder.binding.tvTime.setText(DateTimeUtils.getChangeMMSS(item.getCreate_time()));
//        设置图片
        String loadUrl = "aaaaa";
        // Only a non-empty title_img replaces the initial loadUrl. Its double-quote characters are
        // removed first, so a stored value wrapped in quotes becomes the bare path.
        if (StringUtils.isNotEmpty(item.getTitle_img())) {
            loadUrl = item.getTitle_img().replace("\"", "");
        }
        // HttpConstant.getFilePath turns the path into the address Glide loads, and
        // shape_default_bg is passed as the drawable for the icon view.
        GlidePresenter.loadImage(mContext, HttpConstant.getFilePath(loadUrl), R.drawable.shape_default_bg, holder.binding.ivIcon);
        //        跳转到详情页面。
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The detail screen receives only fk_code. Any exception thrown while building
                    // or starting the intent is caught inside the listener.
                    Intent intent = new Intent(mContext, SchoolActivity.class);
                    intent.putExtra("fk_code", item.getFk_code());
                    mContext.startActivity(intent);
                } catch (Exception e) {
                }
            }
        });
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public FindItemSchoolDynamicBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
