/*
 * Binds a school information item into a row with its title, text, time, publisher and up to nine
 * picture thumbnails, and opens the item's screen on tap. The attachment list arrives as a JSON
 * string in remarks_url. Gson parses it into FileBean objects, which are filtered to entries whose
 * URL ends in .jpg or .png and handed to the nine-grid layout. A parse failure is logged and
 * treated as no attachments, so the text fields still show.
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

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.lorvavo.education.school.cloud.voicemodule.R;
import com.lorvavo.education.school.cloud.voicemodule.bean.SearchSchoolBean;
import com.lorvavo.education.school.cloud.voicemodule.databinding.VoiceItemSchoolBinding;
import com.ys.jsst.pmis.commommodule.bean.FileBean;
import com.ys.jsst.pmis.commommodule.ui.widget.NineGridView.Image;
import com.ys.jsst.pmis.commommodule.ui.widget.NineGridView.NineGridlayout;
import com.ys.jsst.pmis.commommodule.util.DateTimeUtils;
import com.ys.jsst.pmis.commommodule.util.DisplayMetricsUtil;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class SchoolHolder extends ItemViewBinder<SearchSchoolBean.DataBean,SchoolHolder.ViewHolder>{

    private Context mContext;

    public SchoolHolder(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflates with the parent's context. attachToRoot is false, so the RecyclerView adds the
        // row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.voice_item_school, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SearchSchoolBean.DataBean item) {
        if (null == item) return;
        if (null == holder) return;
        if (null != holder && holder instanceof ViewHolder) {
            holder.binding.tvTitle.setText(item.getInfor_name());
            holder.binding.tvMessage.setText(item.getInfor_content());
            holder.binding.tvTime.setText(DateTimeUtils.getTime(item.getCreate_time(), DateTimeUtils.getDate()));
            holder.binding.tvName.setText(item.getPublisher_name());
            // Starts out empty, so a JsonSyntaxException leaves an empty list rather than null.
            List<FileBean> mFileBeans = new ArrayList<>();
            try {
                Gson gson = new Gson();
                mFileBeans = gson.fromJson(item.getRemarks_url(), new TypeToken<List<FileBean>>() {
                }.getType());
            } catch (JsonSyntaxException e) {
                LogUtil.e("onBindViewHolder", e);
            }
            // Gson yields null for a missing or empty attachment list
            if (mFileBeans == null) {
                mFileBeans = new ArrayList<>();
            }
            List<Image> mImages = new ArrayList<Image>();
            for (int i = 0; i < mFileBeans.size(); i++) {
                // Entries with an empty URL are skipped. The suffix test is case-sensitive, so
                // ".JPG" files and non-image attachments are left out of the grid.
                if (StringUtils.isEmpty(mFileBeans.get(i).getFileUrl())) continue;
                if (mFileBeans.get(i).getFileUrl().endsWith(".jpg") || mFileBeans.get(i).getFileUrl().endsWith(".png")) {
                    Image imageInfo = new Image(mFileBeans.get(i).getFileUrl(), 0, 0);
                    mImages.add(imageInfo);
                }
            }
            holder.binding.ngImage.setClickable(false);
            // The 9dp gap is converted to pixels for the screen density.
            holder.binding.ngImage.setGap(DisplayMetricsUtil.dip2px(mContext, 9.0F));
            NineGridlayout ngImage = holder.binding.ngImage;
            // More than nine images are cut to the first nine, and subList returns a view of
            // mImages. For example, 12 pictures show indices 0 to 8.
            ngImage.setImagesData(mImages.size() > 9 ? mImages.subList(0, 9) : mImages);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Any exception from starting the activity by class name is logged instead of
                    // being thrown.
                    try {
                        Intent intent = new Intent();
                        intent.setClassName(mContext, "com.lorvavo.find.ui.activity.SchoolActivity");
                        intent.putExtra("fk_code", item.getFk_code());
                        mContext.startActivity(intent);
                    } catch (Exception e) {
                        LogUtil.e("onBindViewHolder", e);
                    }

                }
            });
        }
    }
    /**
     * Binds the generated layout binding to the row view once, so every bind reuses it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public VoiceItemSchoolBinding binding;
        public ViewHolder(View v) {
            super(v);
            binding = DataBindingUtil.bind(v);
        }
    }
}
