/*
 * Binds a row that holds its own vertical RecyclerView of agency results. The bound
 * SearchAgencyBean is never read. The nested rows come from the list passed to setData, so setData
 * has to run before the first bind. Each bind copies that list into a new MultiTypeAdapter, which
 * draws SearchAgencyBean rows with ItemAgencyMessageHolder.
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
import com.lorvavo.education.school.cloud.homepage.bean.SearchAgencyBean;
import com.lorvavo.education.school.cloud.homepage.databinding.ItemRootRecyclerviewBinding;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class MessageAgencyHolder extends ItemViewBinder<SearchAgencyBean, MessageAgencyHolder.HeadImgHolder> {
    private Context context;
    /**
     * Shared by every row this binder binds. The field is typed loosely, but setData accepts only
     * SearchAgencyBean lists, the one type the nested adapter registers.
     */
    private List<?> auditList;

    public MessageAgencyHolder(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    protected HeadImgHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return new HeadImgHolder(DataBindingUtil.inflate(layoutInflater, R.layout.item_root_recyclerview, viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull HeadImgHolder viewHolder, @NonNull SearchAgencyBean agencyBean) {
        // Each bind creates a new layout manager and adapter, so a recycled row never keeps the
        // previous nested list.
        viewHolder.binding.rvContentList.setLayoutManager(new LinearLayoutManager(context));
        Items items = new Items();
        // Copies the current contents, so later changes to auditList appear only after the next
        // bind. If setData was never called, the null list makes addAll fail.
        items.addAll(auditList);
        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        adapter.register(SearchAgencyBean.class, new ItemAgencyMessageHolder(context));
        viewHolder.binding.rvContentList.setAdapter(adapter);
    }

    public void setData(List<SearchAgencyBean> auditList) {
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
