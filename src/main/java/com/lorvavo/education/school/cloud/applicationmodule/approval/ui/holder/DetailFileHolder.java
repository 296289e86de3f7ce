/*
 * Shows an attachment's file name in a row and, on tap, opens the file through FileOpenUtil. The
 * URL is formed from the entity's file URL plus a fileName query built by
 * FileOpenUtil.getMd5FileName.
 */
package com.lorvavo.education.school.cloud.applicationmodule.approval.ui.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ItemDetailFileBinding;
import com.ys.jsst.pmis.commommodule.base.MyBaseHolder;
import com.ys.jsst.pmis.commommodule.bean.ImgsUrlEntity;
import com.ys.jsst.pmis.commommodule.utils.FileOpenUtil;

public class DetailFileHolder  extends MyBaseHolder<ImgsUrlEntity,ItemDetailFileBinding>{
    private Context context;
    public DetailFileHolder(Context context) {
        super(context);
        this.context=context;
    }

    @Override
    protected int itemResId() {
        return R.layout.item_detail_file;
    }

    @Override
    protected void onBindViewHolder1(@NonNull MyBaseHolder<ImgsUrlEntity, ItemDetailFileBinding>.ViewHolder<ItemDetailFileBinding> holder, @NonNull final ImgsUrlEntity item) {
        holder.getBinding().name.setText(item.getFileName());
        // The entity is stored on the view under tag_forposition, so a click reads whatever entity
        // was bound to this recycled view most recently.
        holder.getBinding().name.setTag( R.string.tag_forposition ,item);
        holder.getBinding().name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImgsUrlEntity tip =(ImgsUrlEntity) v.getTag( R.string.tag_forposition );
                // A fileUrl U and file name N become "U?fileName=" followed by getMd5FileName(N);
                // this assumes U carries no query string of its own.
                FileOpenUtil.open(context,  tip.getFileUrl()+"?fileName="+FileOpenUtil.getMd5FileName(tip.getFileName()));
            }
        });
    }
}
