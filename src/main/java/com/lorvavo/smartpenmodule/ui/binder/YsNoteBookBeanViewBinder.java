/*
 * A MultiType item binder for notebook entries that shows the name and a cover image chosen from
 * the book type. Tapping the cover opens the notebook's note list, passing the whole bean, for
 * types up to 100. For types above 100 it shows a notice that the notebook is still being
 * customised. Because the bean goes into an intent extra, YsNoteBookBean must be Serializable or
 * Parcelable.
 */
package com.lorvavo.smartpenmodule.ui.binder;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dialog.AppNoticeDialog;
import com.lorvavo.smartpenmodule.R;
import com.lorvavo.smartpenmodule.databinding.ItemYsNoteBookBeanBinding;
import com.lorvavo.smartpenmodule.ui.activity.YsNoteBookListActivity;

import me.drakeet.multitype.ItemViewBinder;

public class YsNoteBookBeanViewBinder extends ItemViewBinder<YsNoteBookBean, YsNoteBookBeanViewBinder.ViewHolder> {


    private Context context;

    public YsNoteBookBeanViewBinder(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemYsNoteBookBeanBinding itemYsNoteBookBeanBinding= DataBindingUtil.inflate(inflater,R.layout.item_ys_note_book_bean, parent, false);
        return new ViewHolder(itemYsNoteBookBeanBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull YsNoteBookBean ysNoteBookBean) {
        holder.itemYsNoteBookBeanBinding.tvName.setText(ysNoteBookBean.getName());
        // Types 3, 6 and 100 to 106 each have their own cover; any other type, such as 0 or 107,
        // gets the same image as type 100.
        switch (ysNoteBookBean.getBookType()){
            case 3:
                holder.itemYsNoteBookBeanBinding.imgPoster.setImageResource(R.mipmap.img_bkjs);
                break;
            case 6:
                holder.itemYsNoteBookBeanBinding.imgPoster.setImageResource(R.mipmap.img_pkbj);
                break;
            case 100:
                holder.itemYsNoteBookBeanBinding.imgPoster.setImageResource(R.mipmap.img_djbj);
                break;
            case 101:
                holder.itemYsNoteBookBeanBinding.imgPoster.setImageResource(R.mipmap.img_wkb);
                break;
            case 102:
                holder.itemYsNoteBookBeanBinding.imgPoster.setImageResource(R.mipmap.img_hyjy);
                break;
            case 103:
                holder.itemYsNoteBookBeanBinding.imgPoster.setImageResource(R.mipmap.img_mwzy);
                break;
            case 104:
                holder.itemYsNoteBookBeanBinding.imgPoster.setImageResource(R.mipmap.img_rcsb);
                break;
            case 105:
                holder.itemYsNoteBookBeanBinding.imgPoster.setImageResource(R.mipmap.img_tnfb);
                break;
            case 106:
                holder.itemYsNoteBookBeanBinding.imgPoster.setImageResource(R.mipmap.img_lzb);
                break;
            default:
                holder.itemYsNoteBookBeanBinding.imgPoster.setImageResource(R.mipmap.img_djbj);
                break;
        }


        // The click listener is set only on the cover image, so tapping the name does nothing.
        holder.itemYsNoteBookBeanBinding.imgPoster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The test is strict: type 100 and also 3, 6 or 0 open the list, while 101 to 106
                // and any higher type only show the notice.
                if (ysNoteBookBean.getBookType()>100){
                    new AppNoticeDialog(context).showdialog().setContent("笔记正在定制中,敬请期待");
                }else {
                    Intent intent = new Intent(context, YsNoteBookListActivity.class);
                    // The whole bean is passed under "intent_book_data", not an id.
                    intent.putExtra("intent_book_data", ysNoteBookBean);
                    context.startActivity(intent);
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private ItemYsNoteBookBeanBinding itemYsNoteBookBeanBinding;

        ViewHolder(ViewDataBinding itemView) {
            super(itemView.getRoot());
            // The cast holds because onCreateViewHolder always passes the binding it inflated from
            // item_ys_note_book_bean.
            this.itemYsNoteBookBeanBinding = (ItemYsNoteBookBeanBinding) itemView;
        }
    }
}
