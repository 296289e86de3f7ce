/*
 * Binds top-level contact directory entries, choosing a left icon and divider by the entry's type,
 * and routes taps to the next screen for that type. Type 1 shows a group icon and opens
 * ListChatActivity. Types 2 and 3 show a person icon; type 2 opens ListMailActivity only for one
 * exact label, and type 3 opens ListClassActivity. Type 0 shows an org icon and either opens
 * MailActivity one level down or lists the department's contacts, depending on whether it has
 * children.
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
import com.lorvavo.mail.bean.DepartmentBean;
import com.lorvavo.mail.databinding.MailItemMail1Binding;
import com.lorvavo.mail.ui.activity.ListChatActivity;
import com.lorvavo.mail.ui.activity.ListClassActivity;
import com.lorvavo.mail.ui.activity.ListMailActivity;
import com.ys.jsst.pmis.commommodule.util.DrawableLeftUtil;

import java.util.ArrayList;

import me.drakeet.multitype.ItemViewBinder;

public class MailItemHolder extends ItemViewBinder<DepartmentBean.DataBean, MailItemHolder.ViewHolder> {
    private Context mContext;
    public MailItemHolder(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    protected MailItemHolder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mail_item_mail1, viewGroup, false);
        return new ViewHolder(inflate);
    }

    @Override
    protected void onBindViewHolder(@NonNull MailItemHolder.ViewHolder holder, @NonNull DepartmentBean.DataBean item) {
        if (item != null) {
            if (holder != null && holder instanceof ViewHolder) {
                // Icon and tvLine2 are set only for types 0 to 3; any other type leaves both as
                // the reused row last had them, while the text below is still updated.
                if (item.getType() == 1) {
                    holder.binding.tvLine2.setVisibility(View.VISIBLE);
                    DrawableLeftUtil.setLeftDrawable(mContext, R.drawable.mail_bt_group, holder.binding.tvItem);
                } else if (item.getType() == 2 || item.getType() == 3) {
                    DrawableLeftUtil.setLeftDrawable(mContext, R.drawable.mail_bt_person, holder.binding.tvItem);
                    holder.binding.tvLine2.setVisibility(View.VISIBLE);
                } else if (item.getType() == 0) {
                    DrawableLeftUtil.setLeftDrawable(mContext, R.drawable.mail_bt_org, holder.binding.tvItem);
                    holder.binding.tvLine2.setVisibility(View.GONE);
                }
                holder.binding.tvItem.setText(item.getText());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.getType() == 1) {//群
                            Intent intent = new Intent(mContext, ListChatActivity.class);
                            intent.putExtra("title", item.getText());
                            mContext.startActivity(intent);
                        } else if (item.getType() == 2) {
                            // Only the row whose text equals this exact label opens the full
                            // contact list with flag 2; other type 2 rows do nothing on tap.
                            if ("全部联系人".equals(item.getText())) {
                                Intent intent = new Intent(mContext, ListMailActivity.class);
                                intent.putExtra("title", item.getText());
                                intent.putExtra("flag", 2);
                                mContext.startActivity(intent);
                            }
                        } else if (item.getType() == 3) {//班级
                            Intent intent = new Intent(mContext, ListClassActivity.class);
                            intent.putExtra("title", item.getText());
                            // ListClassActivity gets type 3 here, whereas MailClassItemHolder
                            // sends 4 for its entries.
                            intent.putExtra("type", 3);
                            mContext.startActivity(intent);
                        } else if (item.getType() == 0) {//部门
                            // An entry with children opens MailActivity again one level down,
                            // passing the whole item as "data" and flag 0; putExtra with the bean
                            // compiles only because DataBean is Serializable or Parcelable.
                            if (item.isHaveChildrens()) {
                                Intent intent = new Intent(mContext, MailActivity.class);
                                intent.putExtra("title", item.getText());
                                intent.putExtra("data", item);
                                intent.putExtra("flag", 0);//部门
                                mContext.startActivity(intent);
                            } else {
                                // A leaf department lists its own contacts: its id goes into a
                                // one-element department_fk_code_list, e.g. id "12" becomes
                                // ["12"].
                                Intent intent = new Intent(mContext, ListMailActivity.class);
                                intent.putExtra("title", item.getText());
                                ArrayList<String> class_Array = new ArrayList<>();
                                class_Array.add(item.getId());
                                intent.putStringArrayListExtra("department_fk_code_list", class_Array);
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
