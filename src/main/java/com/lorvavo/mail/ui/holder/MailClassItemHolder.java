/*
 * Binds organisation entries to rows with an org icon and a title, and on tap opens a screen
 * chosen by the entry's type. Type 3 opens ListClassActivity with type 4 and the entry id as a
 * one-element class_fk_code list. Type 4 opens SearchActivity for the first row and
 * ListMailActivity for any other row, passing the id, the school code and the row position as
 * family_type. Entries of other types do nothing when tapped.
 */
package com.lorvavo.mail.ui.holder;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvavo.mail.R;
import com.lorvavo.mail.bean.DepartmentBean;
import com.lorvavo.mail.databinding.MailItemMail1Binding;
import com.lorvavo.mail.ui.activity.ListClassActivity;
import com.lorvavo.mail.ui.activity.ListMailActivity;
import com.lorvavo.mail.ui.activity.SearchActivity;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.DrawableLeftUtil;

import java.util.ArrayList;

import me.drakeet.multitype.ItemViewBinder;

public class MailClassItemHolder extends ItemViewBinder<DepartmentBean.DataBean, MailClassItemHolder.ViewHolder> {
    private Context mContext;

    public MailClassItemHolder(Context mContext) {
        this.mContext = mContext;

    }


    @NonNull
    @Override
    protected MailClassItemHolder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        // Inflates with the parent's context and attachToRoot false, because RecyclerView adds the
        // row to its parent itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mail_item_mail1, viewGroup, false);
        return new ViewHolder(inflate);
    }

    @Override
    protected void onBindViewHolder(@NonNull MailClassItemHolder.ViewHolder holder, @NonNull DepartmentBean.DataBean item) {
        if (item != null) {
            if (holder != null && holder instanceof ViewHolder) {
                DrawableLeftUtil.setLeftDrawable(mContext, R.drawable.mail_bt_org, holder.binding.tvItem);
                // tvLine2 is hidden on every bind, so a reused row never keeps a visible divider
                // from an earlier bind.
                holder.binding.tvLine2.setVisibility(View.GONE);
                holder.binding.tvItem.setText(item.getText());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Type is read at tap time from the item captured at bind time; any type
                        // other than 3 or 4 falls through with no action.
                        if (item.getType() == 3) {
                            ArrayList<String> class_Array = new ArrayList<>();
                            class_Array.add(item.getId());
                            Intent intent = new Intent(mContext, ListClassActivity.class);
                            intent.putExtra("title", item.getText());
                            intent.putStringArrayListExtra("class_fk_code", class_Array);
                            // ListClassActivity receives 4 here, while MailItemHolder sends 3 for
                            // its class entries.
                            intent.putExtra("type", 4);
                            mContext.startActivity(intent);

                        } else if (item.getType() == 4) {
                            // getPosition is evaluated on each tap, so the choice follows the
                            // row's position at that moment: position 0 goes to SearchActivity,
                            // position 2 goes to ListMailActivity with family_type "2".
                            if (getPosition(holder) == 0) {
                                Intent intent = new Intent(mContext, SearchActivity.class);
                                intent.putExtra("title", item.getText());
                                ArrayList<String> class_Array = new ArrayList<>();
                                class_Array.add(item.getId());
                                // SearchActivity and ListMailActivity both read the id list
                                // under "class_fk_list".
                                intent.putStringArrayListExtra("class_fk_list", class_Array);
                                // School code is read from SharedPreferenceUtils when tapped, not
                                // taken from the item.
                                intent.putExtra("shool_fk_code", SharedPreferenceUtils.getShoolFkCode());
                                // Concatenation stores the position as a String extra, e.g. 0
                                // becomes "0".
                                intent.putExtra("family_type", getPosition(holder) + "");
                                mContext.startActivity(intent);
                            } else {
                                Intent intent = new Intent(mContext, ListMailActivity.class);
                                intent.putExtra("title", item.getText());
                                ArrayList<String> class_Array = new ArrayList<>();
                                class_Array.add(item.getId());
                                intent.putStringArrayListExtra("class_fk_list", class_Array);
                                intent.putExtra("shool_fk_code", SharedPreferenceUtils.getShoolFkCode());
                                intent.putExtra("family_type", getPosition(holder) + "");
                                mContext.startActivity(intent);
                            }
                        }


                    }
                });
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Binding generated for mail_item_mail1, giving typed access to tvItem and tvLine2.
         */
        public MailItemMail1Binding binding;

        public ViewHolder(View v) {
            super(v);
            binding = DataBindingUtil.bind(v);
        }
    }
}
