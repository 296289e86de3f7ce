/*
 * Binds a row of an entry list: the string item becomes the label, and the icon is chosen from
 * mainType and the row's position, so the order of the entries decides which icon each gets.
 */
package com.mail.mailv2module.holder;

import android.content.Context;
import android.support.annotation.NonNull;

import com.mail.mailv2module.R;
import com.mail.mailv2module.databinding.ItemPicTextBinding;
import com.ys.jsst.pmis.commommodule.ui.holder.BaseHolderWithClick;

/**
 * 图片和文字的item
 */
public class ItemPicTextHolder extends BaseHolderWithClick<String, ItemPicTextHolder.ViewHolder, ItemPicTextBinding> {

    /**
     * 0 gives every row img_org. 1 gives row 0 img_often and row 1 img_class. 2 gives row 0
     * img_often. All other rows keep img_org.
     */
    private int mainType = 0;

    public ItemPicTextHolder(Context context) {
        super(context);
    }

    public ItemPicTextHolder(Context context,int type) {
        super(context);
        mainType = type;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_pic_text;
    }

    @Override
    protected ItemPicTextHolder.ViewHolder createNewViewHolder(ItemPicTextBinding viewDataBinding) {
        return new ItemPicTextHolder.ViewHolder(viewDataBinding);
    }

    @Override
    protected void onViewOperation(@NonNull final ItemPicTextHolder.ViewHolder holder, @NonNull final String item) {
        if (holder == null || item == null) {
            return;
        }
        holder.binding.tvContent.setText(item);
        int position = getPosition(holder);

        // The default icon is set first so a recycled view does not keep a special icon from
        // another position.
        holder.binding.ivPic.setImageResource(R.drawable.img_org);

        if(mainType==1){
            if(position==0){
                holder.binding.ivPic.setImageResource(R.drawable.img_often);
            }else if(position==1){
                holder.binding.ivPic.setImageResource(R.drawable.img_class);
            }
        }

        if(mainType==2){
            if(position==0){
                holder.binding.ivPic.setImageResource(R.drawable.img_often);
            }
        }



    }

    /**
     * 有点类似Adapter的 VH
     * 继承BaseHolderWithClick.ViewHolder
     * 这个ViewHolder 就是。。。就是一个简单的 ViewHolder
     * 泛型就是我们的Binding
     */
    class ViewHolder extends BaseHolderWithClick.ViewHolder<ItemPicTextBinding> {
        public ViewHolder(ItemPicTextBinding binding) {
            super(binding);
        }
    }


}
