package com.lorvavo.education.school.cloud.homepage.ui.holder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorvavo.education.school.cloud.homepage.R;
import com.lorvavo.education.school.cloud.homepage.bean.SearchMessageBean;
import com.lorvavo.education.school.cloud.homepage.databinding.ItemRootRecyclerviewBinding;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Binds a row that holds a nested vertical list of notices. The bound SearchMessageBean is
 * ignored, and the rows come from the list passed to setData, which must run before the first
 * bind. On every bind, a copy of that list goes into a new MultiTypeAdapter, and ItemMessageHolder
 * draws each SearchMessageBean.
 */
public class MessageMessageHolder extends ItemViewBinder<SearchMessageBean, MessageMessageHolder.HeadImgHolder> {
    private Context context;
    /**
     * A single list shared by every row this binder binds, set only through setData.
     */
    private List<SearchMessageBean> noticeList;

    public MessageMessageHolder(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    protected HeadImgHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return new HeadImgHolder(DataBindingUtil.inflate(layoutInflater, R.layout.item_root_recyclerview, viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull HeadImgHolder viewHolder, @NonNull SearchMessageBean messageBean) {
        // The layout manager and adapter are rebuilt on each bind, so a recycled row drops
        // whatever nested list it held.
        viewHolder.binding.rvContentList.setLayoutManager(new LinearLayoutManager(context));
        Items items = new Items();
        // Snapshots noticeList. Later changes show after the next bind, and a null list, when
        // setData was never called, makes addAll fail.
        items.addAll(noticeList);
        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        // SearchMessageBean is the only registered type, so the list must hold nothing else.
        adapter.register(SearchMessageBean.class, new ItemMessageHolder(context));
        viewHolder.binding.rvContentList.setAdapter(adapter);
    }

    public void setData(List<SearchMessageBean> noticeList) {
        this.noticeList = noticeList;
    }

    public class HeadImgHolder extends RecyclerView.ViewHolder {
        ItemRootRecyclerviewBinding binding;

        HeadImgHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            binding = (ItemRootRecyclerviewBinding) viewDataBinding;
        }
    }
}
