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
import com.lorvavo.education.school.cloud.homepage.bean.SearchClassMessageBean;
import com.lorvavo.education.school.cloud.homepage.databinding.ItemRootRecyclerviewBinding;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Binds a row that holds a nested vertical list of class messages. The bound
 * SearchClassMessageBean is not read; the nested rows come from the list passed to setData, which
 * must be called before binding. Each bind copies that list into a new MultiTypeAdapter, and
 * ItemClassMessageHolder draws every SearchClassMessageBean in it.
 */
public class MessageClassMessageHolder extends ItemViewBinder<SearchClassMessageBean, MessageClassMessageHolder.HeadImgHolder> {
    private Context context;
    /**
     * Shared by all rows of this binder and replaced only by setData.
     */
    private List<SearchClassMessageBean> classDynamicList;

    public MessageClassMessageHolder(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    protected HeadImgHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return new HeadImgHolder(DataBindingUtil.inflate(layoutInflater, R.layout.item_root_recyclerview, viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull HeadImgHolder viewHolder, @NonNull SearchClassMessageBean classMessageBean) {
        // A fresh layout manager and adapter per bind mean a recycled outer row never keeps the
        // nested list it showed before.
        viewHolder.binding.rvContentList.setLayoutManager(new LinearLayoutManager(context));
        Items items = new Items();
        // Copies the list at bind time, so later edits appear only after another bind. A null list
        // makes addAll fail.
        items.addAll(classDynamicList);
        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        // Only SearchClassMessageBean is registered, so any other element type in the list has no
        // binder in the nested adapter.
        adapter.register(SearchClassMessageBean.class, new ItemClassMessageHolder(context));
        viewHolder.binding.rvContentList.setAdapter(adapter);
    }

    public void setData(List<SearchClassMessageBean> classDynamicList) {
        this.classDynamicList = classDynamicList;
    }

    public class HeadImgHolder extends RecyclerView.ViewHolder {
        ItemRootRecyclerviewBinding binding;

        HeadImgHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            binding = (ItemRootRecyclerviewBinding) viewDataBinding;
        }
    }
}
