/*
 * Binds a row that holds a nested vertical list of school messages. The bound
 * SearchSchoolMessageBean is not read; the nested rows come from the list passed to setData, which
 * must run first. Each bind copies that list into a new MultiTypeAdapter drawn by
 * ItemSchoolMessageHolder. That binder shows its header on the first nested row and its footer
 * only when the nested list has exactly three entries.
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
import com.lorvavo.education.school.cloud.homepage.bean.SearchSchoolMessageBean;
import com.lorvavo.education.school.cloud.homepage.databinding.ItemRootRecyclerviewBinding;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class MessageSchoolMessageHolder extends ItemViewBinder<SearchSchoolMessageBean, MessageSchoolMessageHolder.HeadImgHolder> {
    private Context context;
    /**
     * Shared by every row this binder binds and replaced only through setData.
     */
    private List<SearchSchoolMessageBean> schoolDynamicList;

    public MessageSchoolMessageHolder(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    protected HeadImgHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return new HeadImgHolder(DataBindingUtil.inflate(layoutInflater, R.layout.item_root_recyclerview, viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull HeadImgHolder viewHolder, @NonNull SearchSchoolMessageBean schoolMessageBean) {
        // A fresh layout manager and adapter per bind stop a recycled row from keeping its old
        // nested list.
        viewHolder.binding.rvContentList.setLayoutManager(new LinearLayoutManager(context));
        Items items = new Items();
        // The copied size decides the nested footer: three entries put it on the third row, while
        // any other count shows none. A null list makes addAll fail.
        items.addAll(schoolDynamicList);
        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        // Only SearchSchoolMessageBean is registered, so the list must hold nothing else.
        adapter.register(SearchSchoolMessageBean.class, new ItemSchoolMessageHolder(context));
        viewHolder.binding.rvContentList.setAdapter(adapter);
    }

    public void setData(List<SearchSchoolMessageBean> schoolDynamicList) {
        this.schoolDynamicList = schoolDynamicList;
    }

    public class HeadImgHolder extends RecyclerView.ViewHolder {
        ItemRootRecyclerviewBinding binding;

        HeadImgHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            binding = (ItemRootRecyclerviewBinding) viewDataBinding;
        }
    }
}
