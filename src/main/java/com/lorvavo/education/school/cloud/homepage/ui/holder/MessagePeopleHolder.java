/*
 * Binds a row that holds a nested vertical list of people. The bound SearchPeopleBean is not read;
 * the people come from the list given to setData, so setData must precede binding. Each bind
 * copies the list into a new MultiTypeAdapter, where ItemPeopleHolder draws every
 * SearchPeopleBean.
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
import com.lorvavo.education.school.cloud.homepage.databinding.ItemRootRecyclerviewBinding;
import com.ys.jsst.pmis.commommodule.bean.SearchPeopleBean;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class MessagePeopleHolder extends ItemViewBinder<SearchPeopleBean, MessagePeopleHolder.HeadImgHolder> {
    private Context context;
    /**
     * Shared by every row this binder binds and replaced only by setData.
     */
    private List<SearchPeopleBean> personList;

    public MessagePeopleHolder(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    protected HeadImgHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return new HeadImgHolder(DataBindingUtil.inflate(layoutInflater, R.layout.item_root_recyclerview, viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull HeadImgHolder viewHolder, @NonNull SearchPeopleBean peopleBean) {
        // A new layout manager and adapter per bind keep a recycled row from showing an earlier
        // nested list.
        viewHolder.binding.rvContentList.setLayoutManager(new LinearLayoutManager(context));
        Items items = new Items();
        // Copies personList as it stands at bind time. Later additions appear only after a rebind,
        // and a null list makes addAll fail.
        items.addAll(personList);
        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        // The nested adapter registers SearchPeopleBean alone, so every element must be of that
        // type.
        adapter.register(SearchPeopleBean.class, new ItemPeopleHolder(context));
        viewHolder.binding.rvContentList.setAdapter(adapter);
    }

    public void setData(List<SearchPeopleBean> personList) {
        this.personList = personList;
    }

    public class HeadImgHolder extends RecyclerView.ViewHolder {
        ItemRootRecyclerviewBinding binding;

        HeadImgHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            binding = (ItemRootRecyclerviewBinding) viewDataBinding;
        }
    }
}
