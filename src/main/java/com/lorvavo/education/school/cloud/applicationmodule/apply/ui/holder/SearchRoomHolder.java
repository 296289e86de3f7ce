/*
 * Binds one room search result. The room name is passed with the current search text and a
 * highlight color to StringUtils.makePartColor, and the room number goes in a second line. The
 * caller sets the search text on the holder before rows bind.
 */
package com.lorvavo.education.school.cloud.applicationmodule.apply.ui.holder;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.lorvavo.education.school.cloud.applicationmodule.apply.bean.RoomBean;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ItemSearchRoomBinding;
import com.ys.jsst.pmis.commommodule.ui.holder.BaseHolderWithClick;
import com.ys.jsst.pmis.commommodule.util.StringUtils;

public class SearchRoomHolder extends BaseHolderWithClick<RoomBean,SearchRoomHolder.ViewHolder, ItemSearchRoomBinding> {

    /**
     * Null until setSearchText is called. Every bind after that uses the latest value.
     */
    private String searchText;

    public SearchRoomHolder(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_search_room;
    }

    @Override
    protected ViewHolder createNewViewHolder(ItemSearchRoomBinding binding) {
        return new ViewHolder(binding);
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    @Override
    protected void onViewOperation(@NonNull ViewHolder holder, @NonNull RoomBean item) {

        holder.binding.tvSearchtext.setText(StringUtils.makePartColor(item.getName(),searchText, mContext.getResources().getColor(R.color.color_397ff9)));

        // An empty number is shown as blank text rather than left as it was.
        holder.binding.tvOthertext.setText(StringUtils.isEmpty(item.getNum()) ? "" : item.getNum());
    }

    /**
     * Only wraps the binding so that onViewOperation can reach the row's views.
     */
    class ViewHolder extends BaseHolderWithClick.ViewHolder<ItemSearchRoomBinding> {

        public ViewHolder(ItemSearchRoomBinding binding) {
            super(binding);
        }
    }
}
