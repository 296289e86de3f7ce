/*
 * Binds a PeopleBean into a selectable contact row with a checkbox and a name whose part matching
 * searchContent is coloured. Selection is single-choice. Clicking an unselected row clears the
 * selected flag on every PeopleBean in the adapter list and sets it on this one. It then refreshes
 * all rows and tells mOnItemClickLisenter. Clicking a row that is already selected does nothing.
 * Index letters are grouped as in the other contact holders, by comparing with the previous item.
 */
package com.mail.mailv2module.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.mail.mailv2module.R;
import com.mail.mailv2module.bean.PeopleBean;
import com.mail.mailv2module.databinding.ItemContactSelectBinding;
import com.ys.jsst.pmis.commommodule.constant.HttpConstant;
import com.ys.jsst.pmis.commommodule.presenter.GlidePresenter;
import com.ys.jsst.pmis.commommodule.ui.holder.BaseHolderWithClick;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.StringUtils;
import com.ys.jsst.pmis.commommodule.utils.HeadPortraitUtil;

import java.util.List;

public class ItemNormalContactSelectHolder extends BaseHolderWithClick<PeopleBean, ItemNormalContactSelectHolder.ViewHolder, ItemContactSelectBinding> {
    /**
     * Stored by setSearchContent and used only when a row is bound, so a new value shows on rows
     * bound after the change.
     */
    private String searchContent = "";

    public ItemNormalContactSelectHolder(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_contact_select;
    }

    @Override
    protected ViewHolder createNewViewHolder(ItemContactSelectBinding binding) {
        return new ViewHolder(binding);
    }

    public String getSearchContent() {
        return searchContent;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }

    @Override
    protected void onViewOperation(@NonNull final ViewHolder holder, @NonNull final PeopleBean item) {
        if (holder != null && item != null) {
            // The name, the search text and color_397ff9 go to StringUtils.makePartColor to build
            // the highlighted name.
            holder.binding.tvName.setText(StringUtils.makePartColor(item.getFinalName(), searchContent,
                    mContext.getResources().getColor(R.color.color_397ff9)));
            // The checkbox is set from the bean's selected flag on every bind, so a recycled row
            // shows this item's state.
            holder.binding.cbChecked.setChecked(item.isSelected());
            holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Relies on the root view's tag holding the row position under the same key as
                    // the other contact holders.
                    final int position = (int) v.getTag(R.string.tag_forposition);
                    List<PeopleBean> listItems = (List<PeopleBean>) getAdapter().getItems();
                    PeopleBean item = listItems.get(position);
                    // An already selected item returns with no refresh and no callback, so
                    // selection can never be cleared by tapping.
                    if(!item.isSelected()){
                        // The instanceof check limits the reset to PeopleBean entries of the list.
                        for (int i = 0;i<listItems.size();i++){
                            if(listItems.get(i) instanceof PeopleBean){
                                listItems.get(i).setSelected(false);
                            }
                        }
                        item.setSelected(true);
                        // Rebinding every row is what unchecks the previously selected row's
                        // checkbox.
                        getAdapter().notifyDataSetChanged();

                        // The listener is optional; without it the selection still changes.
                        if(mOnItemClickLisenter != null){
                            mOnItemClickLisenter.onClick(v, position);
                        }
                    }
                }
            });
            final int position = getPosition(holder);
            LogUtil.d("加载item：" + position);
            // Position 0, or a row whose previous item is not a PeopleBean, starts a group; equal
            // mChar with the previous item hides both the letter and tvLine2.
            if (position == 0) {
                holder.binding.tvLine2.setVisibility(View.GONE);
                holder.binding.tvChar.setVisibility(View.VISIBLE);
            } else {
                if(getAdapter().getItems().get(position - 1) instanceof PeopleBean){
                    PeopleBean lastItem = (PeopleBean) (getAdapter().getItems().get(position - 1));
                    if (TextUtils.equals(lastItem.getmChar(), item.getmChar())) {
                        holder.binding.tvLine2.setVisibility(View.GONE);
                        holder.binding.tvChar.setVisibility(View.GONE);
                    } else {
                        holder.binding.tvLine2.setVisibility(View.VISIBLE);
                        holder.binding.tvChar.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.binding.tvLine2.setVisibility(View.GONE);
                    holder.binding.tvChar.setVisibility(View.VISIBLE);
                }
            }
            // Set on every bind whether or not the letter is visible, so a recycled row never
            // keeps a stale letter.
            holder.binding.tvChar.setText(item.getmChar());

            holder.binding.ivHeadImage.setVisibility(View.VISIBLE);
            holder.binding.ivHeadTitle.setVisibility(View.GONE);
            // The sex value picks the default portrait that is used when the head picture path
            // cannot be loaded.
            GlidePresenter.loadRectImage(mContext, HttpConstant.getFilePath(item.getFinalHeadPic()),
                    HeadPortraitUtil.getDefaultHeadPortait(item.getFinalSex()),
                    holder.binding.ivHeadImage);
        }
    }

    class ViewHolder extends BaseHolderWithClick.ViewHolder<ItemContactSelectBinding> {
        public ViewHolder(ItemContactSelectBinding binding) {
            super(binding);
        }
    }
}
