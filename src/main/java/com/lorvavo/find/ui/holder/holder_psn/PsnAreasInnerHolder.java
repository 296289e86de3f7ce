/*
 * Binds one selected school as a grid cell that shows its campus name and a delete button. A
 * delete tap reports the cell's adapter position to the OnDeleteClickLisenter given in the
 * constructor or set later through setOnDeleteClickLisenter.
 */
package com.lorvavo.find.ui.holder.holder_psn;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvavo.find.R;
import com.lorvavo.find.bean.SchoolSelectBean;
import com.lorvavo.find.databinding.FindItemSelectSchoolRangeBinding;
import com.ys.jsst.pmis.commommodule.presenter.TextViewPresenter;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 可投放范围学校的显示
 */
public class PsnAreasInnerHolder extends ItemViewBinder<SchoolSelectBean, PsnAreasInnerHolder.ViewHolder> {
    private OnDeleteClickLisenter onDeleteClickLisenter;
    private Context mContext;
    public static String ADD="add";

    public PsnAreasInnerHolder(Context context, OnDeleteClickLisenter onDeleteClickLisenter) {
        this.mContext = context;
        this.onDeleteClickLisenter = onDeleteClickLisenter;

    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        // Inflates with the parent's context and attachToRoot false, which leaves adding the view
        // to the RecyclerView.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.find_item_select_school_range, viewGroup, false));
    }
    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull SchoolSelectBean item) {
        // A null item or holder leaves the cell unbound instead of throwing.
        if (item == null) {
            return;
        }
        if (holder == null) {
            return;
        }
        TextViewPresenter.setText(holder.binding.name, item.getCampusName());
        holder.binding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDeleteClickLisenter != null) {
                    // The position is read when the button is tapped, not when the cell is bound,
                    // so it reflects the cell's current place in the inner adapter. A null
                    // listener makes the tap do nothing.
                    onDeleteClickLisenter.onDele(getPosition(holder));
                }
            }
        });


    }

    public void setOnDeleteClickLisenter(OnDeleteClickLisenter onDeleteClickLisenter) {
        this.onDeleteClickLisenter = onDeleteClickLisenter;
    }

    public interface OnDeleteClickLisenter {
        void onDele(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public FindItemSelectSchoolRangeBinding binding;

        public ViewHolder(View v) {
            super(v);
            // Attaches the generated binding to the inflated view so that name and ivDelete can be
            // reached through it.
            binding = DataBindingUtil.bind(v);
        }
    }

}
