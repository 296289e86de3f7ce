/*
 * Renders rows keyed by an Integer, with no data bound into the row's views. Tapping a row whose
 * value is 1 opens a search activity in another module by class name, passing the school code and
 * keyword read from SharedPreferenceUtils. Tapping a row with any other value does nothing.
 */
package com.lorvavo.education.school.cloud.voicemodule.ui.holder;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvavo.education.school.cloud.voicemodule.R;
import com.lorvavo.education.school.cloud.voicemodule.databinding.VoiceItemMoreBinding;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.StringUtils;

import me.drakeet.multitype.ItemViewBinder;

public class MoreItemHolder extends ItemViewBinder<Integer, MoreItemHolder.ViewHolder> {

    /** 上下文 */
    private Context mContext;

    public MoreItemHolder(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        // Inflates with the parent's context; attachToRoot is false because RecyclerView attaches
        // the row.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.voice_item_more, viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Integer item) {
        if (null != item && null != holder && holder instanceof ViewHolder) {
            // The listener is replaced on each bind, so a recycled row reacts to its current
            // value.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The Integer is unboxed for the comparison, which cannot fail because the
                    // guard above has ruled out null.
                    if (item == 1) {
                        Intent intent = new Intent();
                        intent.setClassName(mContext, "com.lorvavo.mail.ui.activity.SearchActivity");
                        // Preference values are read at tap time, not bind time, so the search
                        // uses whatever is stored when the row is tapped.
                        intent.putExtra("shool_fk_code", SharedPreferenceUtils.getShoolFkCode());
                        intent.putExtra("keyword", SharedPreferenceUtils.geteKeyword());
                        mContext.startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * Returns the first char of the name, or "" when StringUtils.isEmpty reports it empty. For
     * example, "Lee" gives "L" and "A" comes back unchanged.
     */
    private String handleName(String name) {
        if (StringUtils.isEmpty(name)) {
            return "";
        } else {
            if (name.length() > 1) {
                return name.substring(0, 1);
            } else {
                return name;
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public VoiceItemMoreBinding binding;

        public ViewHolder(View v) {
            super(v);
            binding = DataBindingUtil.bind(v);
        }
    }
}
