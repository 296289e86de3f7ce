/*
 * Binds LoginClassBeanBoBean items as selectable rows in a multitype RecyclerView list, each
 * backed by a data-bound ViewHolder. Tapping a row flips the item's select flag. The first row
 * reports its new state as a ClassSelectEvent on the default EventBus, while other rows update
 * their own radio button at once.
 */
package com.lorvavo.school.notice.ui.holder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvavo.school.notice.R;
import com.lorvavo.school.notice.databinding.SchoolItemSelectBinding;
import com.lorvavo.school.notice.eventbus.ClassSelectEvent;
import com.ys.jsst.pmis.commommodule.bean.LoginClassBeanBoBean;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

public class SelectHolder extends ItemViewBinder<LoginClassBeanBoBean, SelectHolder.ViewHolder> {

    private Context mContext;

    public SelectHolder(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflates with the parent's context and without attaching, because RecyclerView attaches
        // the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.school_item_select, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final LoginClassBeanBoBean item) {
        if (null != item && null != holder && holder instanceof ViewHolder) {
            // Holders are recycled, so the spacer is set on every bind; a view that moves away
            // from position 0 shows tvSpace again.
            if (getPosition(holder) == 0) {
                holder.binding.tvSpace.setVisibility(View.GONE);
            } else {
                holder.binding.tvSpace.setVisibility(View.VISIBLE);
            }
            holder.binding.rb1.setChecked(item.isSelect());
            holder.binding.rb1.setText(item.getGrade_Name()+item.getClass_Name());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the row is clicked, not when it is bound, so a row
                    // that has moved is judged by where it is now. The first row posts
                    // ClassSelectEvent(1) after selecting and ClassSelectEvent(0) after
                    // deselecting, and does not touch rb1 here.
                    if (getPosition(holder) == 0) {
                        if (item.isSelect()) {
                            item.setSelect(false);
                            EventBus.getDefault().post(new ClassSelectEvent(0));
                        } else {
                            item.setSelect(true);
                            EventBus.getDefault().post(new ClassSelectEvent(1));
                        }
                    } else {
                        if (item.isSelect()) {
                            item.setSelect(false);
                        } else {
                            item.setSelect(true);
                        }
                        // For every other row, the toggled flag is pushed straight into rb1, so
                        // the view matches without a rebind.
                        holder.binding.rb1.setChecked(item.isSelect());
                    }
                }
            });
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public SchoolItemSelectBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binds the generated layout class once per holder, so onBindViewHolder reaches rb1
            // and tvSpace through fields.
            binding = DataBindingUtil.bind(itemView);
        }
    }


}
