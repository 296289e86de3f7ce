/*
 * Binds school information items from SchoolBean to rows with a title, content, time, publisher
 * name and a nine-grid of attached images. The attachment list arrives as a JSON string in
 * remarks_url and is parsed with Gson into FileBean entries. Only URLs ending in .jpg or .png are
 * kept, and the first nine go to the NineGridlayout. A tap anywhere on the row opens
 * SchoolActivity with the item's fk_code.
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

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.lorvavo.find.R;
import com.lorvavo.find.bean.FileBean;
import com.lorvavo.find.bean.SchoolBean;
import com.lorvavo.find.databinding.FindItemSchoolBinding;
import com.lorvavo.find.ui.activity.SchoolActivity;
import com.ys.jsst.pmis.commommodule.ui.widget.NineGridView.Image;
import com.ys.jsst.pmis.commommodule.ui.widget.NineGridView.NineGridlayout;
import com.ys.jsst.pmis.commommodule.util.DateTimeUtils;
import com.ys.jsst.pmis.commommodule.util.DisplayMetricsUtil;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class SchoolHolder extends ItemViewBinder<SchoolBean.DataBean, SchoolHolder.ViewHolder> {
    private Context mContext;

    public SchoolHolder(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.find_item_school, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final SchoolBean.DataBean item) {
        // A null item ends the bind early, so the row keeps the text, images and listener of
        // whatever it showed before.
        if (item == null || holder == null || !(holder instanceof ViewHolder)) {
            return;
        }
        holder.binding.tvTitle.setText(item.getInfor_name());
        holder.binding.tvMessage.setText(item.getInfor_content());
        // create_time is formatted against DateTimeUtils.getDate() before display.
        holder.binding.tvTime.setText(DateTimeUtils.getTime(item.getCreate_time(), DateTimeUtils.getDate()));
        holder.binding.tvName.setText(item.getPublisher_name());
        List<FileBean> fileBeans = new ArrayList<>();
        try {
            // Malformed JSON throws JsonSyntaxException, which is logged. fileBeans then stays the
            // empty list set above, so the row shows no images.
            fileBeans = new Gson().fromJson(item.getRemarks_url(), new TypeToken<List<FileBean>>() {
            }.getType());
        } catch (JsonSyntaxException e) {
            LogUtil.e("onBindViewHolder", e);
        }
        // 附件字段为空时 Gson 返回 null
        if (fileBeans == null) {
            fileBeans = new ArrayList<>();
        }
        List<Image> images = new ArrayList<>();
        for (int i = 0; i < fileBeans.size(); i++) {
            // An entry with an empty URL is skipped. The other entries are still checked, and
            // the grid and the click listener below are set for this item.
            if (StringUtils.isEmpty(fileBeans.get(i).getFileUrl())) {
                continue;
            }
            // The suffix test is case-sensitive: a.jpg and b.png pass, while c.JPG, d.jpeg or
            // e.pdf add nothing to the grid. Each kept URL becomes an Image with width and height
            // both 0.
            if (fileBeans.get(i).getFileUrl().endsWith(".jpg") || fileBeans.get(i).getFileUrl().endsWith(".png")) {
                Image image = new Image(fileBeans.get(i).getFileUrl(), 0, 0);
                images.add(image);
            }
        }
        // The grid is set not clickable, and its gap is 9 dp converted to pixels for this device's
        // density.
        holder.binding.ngImage.setClickable(false);
        holder.binding.ngImage.setGap(DisplayMetricsUtil.dip2px(mContext, 9));
        // Caps the grid at nine images. With twelve kept images, subList(0, 9) passes the first
        // nine; subList is a view of images, not a copy.
        holder.binding.ngImage.setImagesData(images.size() > 9 ? images.subList(0, 9) : images);

        //            跳转到详情页面。
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Only fk_code is passed. Exceptions while starting the screen are caught and
                    // logged rather than thrown out of onClick.
                    Intent intent = new Intent(mContext, SchoolActivity.class);
                    intent.putExtra("fk_code", item.getFk_code());
                    mContext.startActivity(intent);
                } catch (Exception e) {
                    LogUtil.e("onBindViewHolder", e);
                }
            }
        });
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public FindItemSchoolBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
