/*
 * Binds each selected class into a row that shows its grade and class name, followed by a bracket
 * listing which audiences are ticked, and lets the user remove the row. onCreateViewHolder
 * inflates the row and the ViewHolder attaches its data binding. onBindViewHolder builds the label
 * and wires the delete icon. A delete first removes the item from the adapter's shared list, then
 * tells the adapter about the removal, then posts a DeleteClassEvent so other parts of the screen
 * can react.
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
import com.lorvavo.find.databinding.FindItemSelectClassBinding;
import com.lorvavo.find.eventbus.DeleteClassEvent;
import com.ys.jsst.pmis.commommodule.bean.LoginClassBeanBoBean;
import com.ys.jsst.pmis.commommodule.presenter.TextViewPresenter;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

//  describe ：右侧已选班级列表
//

public class SelectClassHolder extends ItemViewBinder<LoginClassBeanBoBean, SelectClassHolder.ViewHolder> {

    public static String ADD = "add";

    public class ViewHolder extends RecyclerView.ViewHolder {
        public FindItemSelectClassBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    private Context mContext;

    public SelectClassHolder(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        View root = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.find_item_select_class, viewGroup, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull LoginClassBeanBoBean classItem) {
        // The whole row is left unbound when either argument is null.
        if (classItem != null && holder != null) {

            StringBuilder builder = new StringBuilder();
            // The label is built from both names and the two flags. Example: grade "G1", class
            // "C2" and both flags equal to 1 gives "G1C2(student、patriarch)". When neither flag is
            // 1, the label ends in an empty "()".
            builder.append(classItem.getGrade_Name()).append(classItem.getClass_Name()).append("(");
            if (classItem.isStudentSelect() == 1) {
                builder.append(mContext.getResources().getString(R.string.student));
            }
            if (classItem.isPatriarchSelect() == 1) {
                // The separator is added only when the student text is already present, so a
                // single audience has no leading "、".
                if (classItem.isStudentSelect() == 1) {
                    builder.append("、");
                }
                builder.append(mContext.getResources().getString(R.string.patriarch));
            }
            builder.append(")");
            TextViewPresenter.setText(holder.binding.name, builder.toString());

            holder.binding.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not at bind time, so it reflects rows
                    // removed since the last bind. It is NO_POSITION while the holder is detached
                    // or awaiting layout.
                    int position = getPosition(holder);
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // List.remove(int) removes by index. It runs before notifyItemRemoved so the
                    // adapter's item count already matches when RecyclerView processes the
                    // removal.
                    getAdapter().getItems().remove(position);
                    getAdapter().notifyItemRemoved(position);
                    EventBus.getDefault().post(new DeleteClassEvent());
                }
            });
        }
    }
}
