/*
 * Binds an attachment image from an ImgsUrlEntity. When the entity has a URL, the image is shown
 * and loaded through GlidePresenter with icon_no_data as the fallback; when it has none, the view
 * is hidden. In both cases the entity is tagged on the view and a tap opens the file through
 * FileOpenUtil.
 */
package com.lorvavo.education.school.cloud.applicationmodule.approval.ui.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ItemDetailImageBinding;
import com.ys.jsst.pmis.commommodule.base.MyBaseHolder;
import com.ys.jsst.pmis.commommodule.bean.ImgsUrlEntity;
import com.ys.jsst.pmis.commommodule.constant.HttpConstant;
import com.ys.jsst.pmis.commommodule.presenter.GlidePresenter;
import com.ys.jsst.pmis.commommodule.util.StringUtils;
import com.ys.jsst.pmis.commommodule.utils.FileOpenUtil;

public class DetailImageHolder extends MyBaseHolder<ImgsUrlEntity,ItemDetailImageBinding>{
    private Context context;
    public DetailImageHolder( Context context) {
        super(context);
        this.context=context;
    }

    @Override
    protected int itemResId() {
        return R.layout.item_detail_image;
    }

    @Override
    protected void onBindViewHolder1(@NonNull MyBaseHolder<ImgsUrlEntity, ItemDetailImageBinding>.ViewHolder<ItemDetailImageBinding> holder, @NonNull ImgsUrlEntity item) {
        setUpImage(holder.getBinding().image,item);
    }

    private void setUpImage(ImageView image, ImgsUrlEntity imgsUrlEntity) {
        // For example, "storage/a.jpg" is loaded unchanged, while "img/a.jpg" named "a.jpg" loads
        // HttpConstant.getFilePath("img/a.jpg?fileName=a.jpg").
        if (StringUtils.isNotEmpty(imgsUrlEntity.getFileUrl()))
        {
            image.setVisibility(View.VISIBLE);
            // The white colour clears any image left on a recycled view before the new load
            // starts.
            image.setImageResource(R.color.white);
            // local storage paths are loaded as-is, others go through the file server path
            GlidePresenter.loadImage(context, imgsUrlEntity.getFileUrl().startsWith("storage") ? imgsUrlEntity.getFileUrl():HttpConstant.getFilePath(imgsUrlEntity.getFileUrl() + "?fileName=" + imgsUrlEntity.getFileName()), R.drawable.icon_no_data, image);
        } else
            {
            // The view is hidden, but the tag and click listener below are still set, so the state
            // stays consistent on recycled views.
            image.setVisibility(View.GONE);
        }
        image.setTag(R.string.tag_forposition, imgsUrlEntity);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImgsUrlEntity tip = (ImgsUrlEntity) v.getTag(R.string.tag_forposition);
                // Unlike the load path, a tap sends the raw fileUrl with a name from
                // getMd5FileName; it also does not apply HttpConstant.getFilePath.
                FileOpenUtil.open(context, tip.getFileUrl() + "?fileName=" + FileOpenUtil.getMd5FileName(tip.getFileName()));
            }
        });
    }
}
