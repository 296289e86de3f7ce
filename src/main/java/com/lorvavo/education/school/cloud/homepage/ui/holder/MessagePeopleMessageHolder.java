/*
 * Binds a row that holds a nested vertical list of people messages, given as strings. The bound
 * SearchPeopleMessageBean is ignored, and the strings come from the list passed to setData, which
 * must be called before binding. On each bind, the strings are copied into a new MultiTypeAdapter,
 * where ItemPeopleMessageHolder draws each String.
 */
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
import com.lorvavo.education.school.cloud.homepage.bean.SearchPeopleMessageBean;
import com.lorvavo.education.school.cloud.homepage.databinding.ItemRootRecyclerviewBinding;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class MessagePeopleMessageHolder extends ItemViewBinder<SearchPeopleMessageBean, MessagePeopleMessageHolder.HeadImgHolder> {
    private Context context;
    /**
     * One list is used by all rows of this binder, and only setData replaces it.
     */
    private List<String> auditList;

    public MessagePeopleMessageHolder(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    protected HeadImgHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return new HeadImgHolder(DataBindingUtil.inflate(layoutInflater, R.layout.item_root_recyclerview, viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull HeadImgHolder viewHolder, @NonNull SearchPeopleMessageBean peopleMessageBean) {
        // Each bind rebuilds the layout manager and adapter, so a recycled row never keeps old
        // nested entries.
        viewHolder.binding.rvContentList.setLayoutManager(new LinearLayoutManager(context));
        Items items = new Items();
        // Snapshots auditList, so later changes need a rebind to appear. If setData was never
        // called, the null list makes addAll fail.
        items.addAll(auditList);
        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        // String is the only registered type, so each element must be a String for the nested
        // adapter to find a binder.
        adapter.register(String.class, new ItemPeopleMessageHolder(context));
        viewHolder.binding.rvContentList.setAdapter(adapter);
    }

    public void setData(List<String> auditList) {
        this.auditList = auditList;
    }

    public class HeadImgHolder extends RecyclerView.ViewHolder {
        ItemRootRecyclerviewBinding binding;

        HeadImgHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            binding = (ItemRootRecyclerviewBinding) viewDataBinding;
        }
    }
}
