/*
 * Binds classes as checkable rows for choosing who receives a notice. Row 0 acts as the select-all
 * row: its spacer and its student/patriarch sub-options are hidden. Each checkbox's selected state
 * mirrors a flag on the bean. A click updates only the bean and posts a ClassInformSelectEvent
 * carrying the row index, the new value and a kind: 0 for the group box, 1 for student, 2 for
 * patriarch. The checkbox views themselves keep their old selected state until the row is rebound.
 */
package com.lorvavo.find.ui.holder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvavo.find.R;
import com.lorvavo.find.databinding.FindClassItemSelectBinding;
import com.lorvavo.find.eventbus.ClassInformSelectEvent;
import com.ys.jsst.pmis.commommodule.bean.LoginClassBeanBoBean;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

//  describe ：选择接收的班级
//

public class SelectHolder extends ItemViewBinder<LoginClassBeanBoBean, SelectHolder.ViewHolder> {

    private static final String TAG = SelectHolder.class.getSimpleName();

    public class ViewHolder extends RecyclerView.ViewHolder {
        public FindClassItemSelectBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    private Context mContext;

    public SelectHolder(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        View root = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.find_class_item_select, viewGroup, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull LoginClassBeanBoBean classItem) {
        if (classItem != null && holder != null && holder instanceof ViewHolder) {
            // Rows are recycled, so both branches must set visibility explicitly. Otherwise a
            // reused row 0 view would keep its hidden sub-options.
            if (getPosition(holder) == 0) {
                holder.binding.tvSpace.setVisibility(View.GONE);
                holder.binding.llChildCheckLayout.setVisibility(View.GONE);
            } else {
                holder.binding.tvSpace.setVisibility(View.VISIBLE);
                holder.binding.llChildCheckLayout.setVisibility(View.VISIBLE);
            }

            holder.binding.cbGroup.setSelected(classItem.isSelect());
            // Only the value 1 counts as selected. Any other value, including the 2 written on
            // deselect below, shows the box unselected.
            holder.binding.cbStudent.setSelected(classItem.isStudentSelect() == 1 ? true : false);
            holder.binding.cbPatriarch.setSelected(classItem.isPatriarchSelect() == 1 ? true : false);

            holder.binding.cbGroup.setText(classItem.getGrade_Name() + classItem.getClass_Name());
            // Captured once at bind time, so the listeners report the position this row had when
            // it was last bound.
            final int index = getPosition(holder);
            holder.binding.cbGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //第一条全选
                    if (index == 0) {
                        // The new value is the inverse of the view's current state. Example: the
                        // box shows selected, so the bean gets false and the event carries false
                        // with kind 0.
                        classItem.setSelect(holder.binding.cbGroup.isSelected() ? false : true);
                        EventBus.getDefault().post(new ClassInformSelectEvent(index, holder.binding.cbGroup.isSelected() ? false : true, 0));
                    } else {
                        classItem.setSelect(!holder.binding.cbGroup.isSelected());
                        EventBus.getDefault().post(new ClassInformSelectEvent(index, holder.binding.cbGroup.isSelected() ? false : true, 0));
                    }
                }
            });

            holder.binding.cbStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Row 0 ignores the student box. Its sub-option layout is hidden there anyway.
                    if (index > 0) {
                        // Selected state is stored as 1 and deselected as 2. Example: the box
                        // currently shows selected, so 2 is stored and the event carries false
                        // with kind 1.
                        classItem.setStudentSelect(holder.binding.cbStudent.isSelected() ? 2 : 1);
                        EventBus.getDefault().post(new ClassInformSelectEvent(index, !holder.binding.cbStudent.isSelected(), 1));
                    }

                }
            });
            holder.binding.cbPatriarch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (index > 0) {
                        // Uses the same 1/2 encoding as the student box, with kind 2 in the event.
                        classItem.setPatriarchSelect(holder.binding.cbPatriarch.isSelected() ? 2 : 1);
                        EventBus.getDefault().post(new ClassInformSelectEvent(index, holder.binding.cbPatriarch.isSelected() ? false : true, 2));
                    }
                }
            });
        }
    }
}
