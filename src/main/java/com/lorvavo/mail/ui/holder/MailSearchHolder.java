/*
 * Binds the search row shown in several contact screens and, on tap, opens SearchActivity with
 * filters taken from whichever Activity hosts the list. The host is found by testing the held
 * Context's class in turn: ListMailActivity passes its class, department and family_type values,
 * ListClassActivity passes its class codes, and MailActivity passes the school code plus, under
 * some titles, its departments. Inside ListChatActivity, or under any other host, a tap builds the
 * intent but starts nothing.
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

import com.lorvavo.mail.MailActivity;
import com.lorvavo.mail.R;
import com.lorvavo.mail.bean.SearchBean;
import com.lorvavo.mail.databinding.MailActivityMailBinding;
import com.lorvavo.mail.databinding.MailItemSearchBinding;
import com.lorvavo.mail.ui.activity.ListChatActivity;
import com.lorvavo.mail.ui.activity.ListClassActivity;
import com.lorvavo.mail.ui.activity.ListMailActivity;
import com.lorvavo.mail.ui.activity.SearchActivity;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;

import me.drakeet.multitype.ItemViewBinder;

public class MailSearchHolder extends ItemViewBinder<SearchBean, MailSearchHolder.ViewHolder> {
    /**
     * Has to be the hosting Activity itself for a tap to do anything, because onClick matches and
     * casts it to read that Activity's fields.
     */
    private Context mContext;
    public MailSearchHolder(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    protected MailSearchHolder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mail_item_search, viewGroup, false);
        return new ViewHolder(inflate);
    }

    @Override
    protected void onBindViewHolder(@NonNull MailSearchHolder.ViewHolder holder, @NonNull SearchBean item) {
        if (item != null) {
            if (holder != null && holder instanceof ViewHolder) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, SearchActivity.class);
                        if (mContext instanceof ListChatActivity) {//群组
                        } else if (mContext instanceof ListMailActivity) {
                            intent.putStringArrayListExtra("class_fk_list", ((ListMailActivity) mContext).class_fk_list);
                            intent.putExtra("shool_fk_code", SharedPreferenceUtils.getShoolFkCode());
                            // Concatenation turns family_type into a String extra, the same form
                            // MailClassItemHolder sends.
                            intent.putExtra("family_type", ((ListMailActivity) mContext).family_type + "");
                            intent.putStringArrayListExtra("department_fk_code_list", ((ListMailActivity) mContext).department_fk_code_list);
                            mContext.startActivity(intent);
                        } else if (mContext instanceof ListClassActivity) {
                            // ListClassActivity keeps its codes in class_fk_code, but
                            // SearchActivity receives them under class_fk_list, the key every
                            // sender here uses.
                            intent.putStringArrayListExtra("class_fk_list",((ListClassActivity)mContext).class_fk_code);
                            mContext.startActivity(intent);
                        } else if (mContext instanceof MailActivity) {
                            intent.putExtra("shool_fk_code", SharedPreferenceUtils.getShoolFkCode());
                            // When the toolbar title equals this exact text, no department list is
                            // sent; any other title adds the list built by handleDepartment.
                            CharSequence text = ((MailActivityMailBinding) ((MailActivity) mContext).mViewBinding).toolBar.toolBarTitle.getText();
                            if (!text.equals("通讯录")) {
                                intent.putStringArrayListExtra("department_fk_code_list", ((MailActivity) mContext).handleDepartment());
                            }
                            mContext.startActivity(intent);
                        }
                    }
                });

            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Binding generated for mail_item_search.
         */
        public MailItemSearchBinding binding;

        public ViewHolder(View v) {
            super(v);
            binding = DataBindingUtil.bind(v);
        }
    }
}
