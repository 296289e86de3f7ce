/*
 * Binds a person chip in a selected-people list for the multitype adapter, with a delete button on
 * each chip. A tap on delete removes the person from the adapter list and from one list in the
 * shared LeaveJoinPeopleBean. The type from the constructor picks which list. Both lists must hold
 * the same people in the same order, because they are trimmed by the same index.
 */
package com.lorvavo.education.school.cloud.applicationmodule.apply.ui.holder;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.lorvavo.education.school.cloud.applicationmodule.apply.bean.LeaveJoinPeopleBean;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ItemSelectorPeopleBinding;
import com.ys.jsst.pmis.commommodule.bean.pubdoc.MemberListItem;
import com.ys.jsst.pmis.commommodule.presenter.TextViewPresenter;

import me.drakeet.multitype.ItemViewBinder;

public class SelectPeopleHolder extends ItemViewBinder<MemberListItem, SelectPeopleHolder.ViewHolder> {

    /**
     * A shared bean, edited in place on delete, so the caller sees the removals.
     */
    private LeaveJoinPeopleBean selectPeople;

    /**
     * 1 selects the work handover list, 2 the teaching list and 3 the other list. Any other value
     * changes only the adapter list.
     */
    private int type;

    public SelectPeopleHolder(LeaveJoinPeopleBean selectPeople,int type) {
        this.selectPeople = selectPeople;
        this.type=type;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemSelectorPeopleBinding binding= DataBindingUtil.inflate(inflater, R.layout.item_selector_people,parent,false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MemberListItem item) {
        TextViewPresenter.setText(holder.getBinding().tvName,item.getPersonnelName());

        holder.getBinding().ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time, not bind time, because earlier removals
                // shift the indexes. NO_POSITION means the holder has no current place in the
                // adapter, so nothing is removed.
                int position=getPosition(holder);
                if(position==RecyclerView.NO_POSITION){
                    return;
                }
                // The adapter item is removed first and the adapter is notified, then the same
                // index is removed from the bean list. For example, deleting position 1 of [A, B,
                // C] leaves [A, C] in both lists.
                getAdapter().getItems().remove(position);
                getAdapter().notifyItemRemoved(position);
                if(type==1){
                    selectPeople.getHandover_of_work_list().remove(position);
                }else if(type==2){
                    selectPeople.getTeach_school_list().remove(position);
                }else if(type==3){
                    selectPeople.getOther_list().remove(position);
                }
            }
        });
    }

    /**
     * Casts the inflated binding to ItemSelectorPeopleBinding. It assumes onCreateViewHolder
     * always inflates item_selector_people.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        private ItemSelectorPeopleBinding binding;
        public ViewHolder(ViewDataBinding itemView) {
            super(itemView.getRoot());
            binding= (ItemSelectorPeopleBinding) itemView;
        }

        public ItemSelectorPeopleBinding getBinding() {
            return binding;
        }
    }
}
