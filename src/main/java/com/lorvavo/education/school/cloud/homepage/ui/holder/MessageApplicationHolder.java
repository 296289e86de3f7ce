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
import com.lorvavo.education.school.cloud.homepage.bean.SearchApplicationBean;
import com.lorvavo.education.school.cloud.homepage.databinding.ItemRootRecyclerviewBinding;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Binds a row that holds a nested vertical list of application entries, given as plain strings.
 * The list passed to setData supplies those entries; the bound SearchApplicationBean itself is
 * ignored. Every bind copies the strings into a new MultiTypeAdapter, where ItemApplicationHolder
 * draws each String.
 */
public class MessageApplicationHolder extends ItemViewBinder<SearchApplicationBean, MessageApplicationHolder.HeadImgHolder> {
    private Context context;
    /**
     * One list serves every row this binder binds, and it is only replaced through setData.
     */
    private List<String> useList;

    public MessageApplicationHolder(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    protected HeadImgHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return new HeadImgHolder(DataBindingUtil.inflate(layoutInflater, R.layout.item_root_recyclerview, viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull HeadImgHolder viewHolder, @NonNull SearchApplicationBean applicationBean) {
        // A new layout manager and adapter on each bind stop a recycled row from showing stale
        // entries.
        viewHolder.binding.rvContentList.setLayoutManager(new LinearLayoutManager(context));
        Items items = new Items();
        // Takes a snapshot of useList. Strings added to it later show only after a rebind, and a
        // null list, left when setData was never called, makes addAll fail.
        items.addAll(useList);
        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        // String is the only registered type, so each element must be a String for the nested
        // adapter to find a binder.
        adapter.register(String.class, new ItemApplicationHolder(context));
        viewHolder.binding.rvContentList.setAdapter(adapter);
    }

    public void setData(List<String> useList) {
        this.useList = useList;
    }

    public class HeadImgHolder extends RecyclerView.ViewHolder {
        ItemRootRecyclerviewBinding binding;

        HeadImgHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            binding = (ItemRootRecyclerviewBinding) viewDataBinding;
        }
    }
}
