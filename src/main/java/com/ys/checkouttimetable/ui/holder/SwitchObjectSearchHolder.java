/*
 * Binds one search result row for object switching. The item name is shown with the current search
 * text coloured inside it, and the remark goes in the second line. All rows share a single
 * searchText, so callers set it before the list is bound or refreshed. Taps resolve the row's item
 * from the adapter's list by the stored position and hand the item, not the index, to this class's
 * own listener.
 */
package com.ys.checkouttimetable.ui.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.ys.checkouttimetable.R;
import com.ys.checkouttimetable.bean.NetObjectBean;
import com.ys.checkouttimetable.databinding.HolderSwitchObjectSearchBinding;
import com.ys.jsst.pmis.commommodule.ui.holder.BaseHolderWithClick;
import com.ys.jsst.pmis.commommodule.util.StringUtils;

/**
 * 类别切换搜索
 */
public class SwitchObjectSearchHolder extends BaseHolderWithClick<NetObjectBean.VosBean, SwitchObjectSearchHolder.ViewHolder, HolderSwitchObjectSearchBinding> {

    /**
     * Separate from the inherited click listener; only this one receives taps here, and it gets
     * the clicked item.
     */
    private OnItemClickLisenter onItemClickLisenter;
    /**
     * Query shared by every row; stays null until setSearchText is called.
     */
    private String searchText;

    public SwitchObjectSearchHolder(Context mContext) {
        super(mContext);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.holder_switch_object_search;
    }

    @Override
    protected ViewHolder createNewViewHolder(HolderSwitchObjectSearchBinding holderBinding) {
        return new ViewHolder(holderBinding);
    }

    @Override
    protected void onViewOperation(@NonNull ViewHolder holder, @NonNull NetObjectBean.VosBean item) {
        // Passes the name, the query and the resolved colour to StringUtils.makePartColor, so a
        // new query takes effect only when rows are rebound.
        holder.binding.tvSearchtext.setText(StringUtils.makePartColor(item.getName(),searchText, mContext.getResources().getColor(R.color.color_397ff9)));
        holder.binding.tvOthertext.setText(item.getRemark());

        //设置tag 使用自定义点击事件
        holder.binding.getRoot().setTag(R.string.tag_forposition, getPosition(holder));
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickLisenter != null) {
                    // Looks the item up in the adapter's items at tap time, so the position tag
                    // must still match the list; the cast assumes every entry is a
                    // NetObjectBean.VosBean.
                    NetObjectBean.VosBean vosBean = (NetObjectBean.VosBean) getAdapter().getItems().get((Integer) v.getTag(R.string.tag_forposition));
                    onItemClickLisenter.onClick(vosBean);
                }
            }
        });

    }
    class ViewHolder extends BaseHolderWithClick.ViewHolder<HolderSwitchObjectSearchBinding> {

        public ViewHolder(HolderSwitchObjectSearchBinding binding) {
            super(binding);
        }
    }

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }
    /**
     * Callback receiving the tapped search result item.
     */
    public interface OnItemClickLisenter {
        void onClick(NetObjectBean.VosBean item);
    }

    public void setOnItemClickLisenter(OnItemClickLisenter onItemClickLisenter) {
        this.onItemClickLisenter = onItemClickLisenter;
    }
}
