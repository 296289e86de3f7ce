/*
 * Binds one contact (SearchPeopleBean) into a row of a multi-type RecyclerView list, showing an
 * optional index-letter header, the name, the first subject, the head portrait and three actions.
 * onCreateViewHolder inflates mail_item_mail2 and binds it once per recycled row, then
 * onBindViewHolder runs for each item shown in that row. Each bind sets again every visibility,
 * text and listener it touches, so a reused row does not keep the previous contact's state.
 * Tapping the row opens DetailActivity; the phone and message icons first record the contact as
 * recent through LatelyPresenter, then dial or open ChatActivity, all through the Context given to
 * the constructor.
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
import com.lorvavo.mail.databinding.MailItemMail2Binding;
import com.lorvavo.mail.ui.activity.ChatActivity;
import com.lorvavo.mail.ui.activity.DetailActivity;
import com.ys.jsst.pmis.commommodule.bean.SearchPeopleBean;
import com.ys.jsst.pmis.commommodule.constant.HttpConstant;
import com.ys.jsst.pmis.commommodule.param.LatelyInsertParam;
import com.ys.jsst.pmis.commommodule.presenter.GlidePresenter;
import com.ys.jsst.pmis.commommodule.presenter.LatelyPresenter;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.IntegerUtil;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.PhoneUtil;
import com.ys.jsst.pmis.commommodule.util.StringUtils;
import com.ys.jsst.pmis.commommodule.utils.HeadPortraitUtil;

import me.drakeet.multitype.ItemViewBinder;

public class MaildetaiListlHolder extends ItemViewBinder<SearchPeopleBean, MaildetaiListlHolder.ViewHolder> {

    /**
     * Context kept for the binder's lifetime; every image load and every activity start in the
     * click handlers goes through it.
     */
    private Context mContext;

    /**
     * Wraps the generated binding for mail_item_mail2 so binding code reaches the row's views as
     * fields instead of looking them up.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        public MailItemMail2Binding binding;

        public ViewHolder(View v) {
            super(v);
            // Attaches a binding to the already inflated view, which only works if mail_item_mail2
            // is a data-binding layout.
            binding = DataBindingUtil.bind(v);
        }
    }

    public MaildetaiListlHolder(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflates with the parent's context and attachToRoot false, so the parent's layout params
        // apply while RecyclerView adds the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mail_item_mail2, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SearchPeopleBean item) {
        if (item == null || holder == null) return;
        // Debug trace of the adapter position being bound.
        LogUtil.d("加载item：" + getPosition(holder));

        if(holder instanceof ViewHolder) {

            // With no index letter the header is hidden, and the divider shows only when
            // getAllSize() is 1; for example an empty char with allSize 3 leaves both tvChar and
            // tvLine2 GONE.
            if(StringUtils.isEmpty(item.getChar())){
                holder.binding.tvChar.setVisibility(View.GONE);

                if(item.getAllSize() == 1){
                    holder.binding.tvLine2.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.tvLine2.setVisibility(View.GONE);
                }
            } else {
                // A row that carries a letter hides its divider only at adapter position 1 and
                // shows it at any other position.
                if(getPosition(holder) == 1){
                    holder.binding.tvLine2.setVisibility(View.GONE);
                } else {
                    holder.binding.tvLine2.setVisibility(View.VISIBLE);
                }
                holder.binding.tvChar.setVisibility(View.VISIBLE);
            }

            holder.binding.tvName.setText(item.getName());
            // The letter text is set even when tvChar is hidden, so the view always holds the
            // current item's value.
            holder.binding.tvChar.setText(item.getChar());

            // Only the first subject is shown, with a fixed suffix; a null or empty list clears
            // the text so a recycled row shows nothing stale.
            if(item.getSubject_list() != null && item.getSubject_list().size() > 0) {
                holder.binding.tvTeacher.setText(item.getSubject_list().get(0) + "老师");
            } else {
                holder.binding.tvTeacher.setText("");
            }

            holder.binding.ivHeadImage.setVisibility(View.VISIBLE);
            holder.binding.ivHeadTitle.setVisibility(View.GONE);
            // The path is resolved through HttpConstant.getFilePath, and a default portrait chosen
            // by sex is passed as the fallback image.
            GlidePresenter.loadRectImage(mContext, HttpConstant.getFilePath(item.getHead_image()),
                    HeadPortraitUtil.getDefaultHeadPortait(item.getSex()),
                    holder.binding.ivHeadImage);

            // The listener is replaced on every bind and captures this item, so a recycled row
            // opens the contact it currently shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, DetailActivity.class);
                    intent.putExtra("data", item);
                    mContext.startActivity(intent);
                }
            });

            // The contact is recorded as recent before dialing; the null callback means nothing
            // here reacts to the insert, and dialing follows straight after.
            holder.binding.ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    LatelyInsertParam param = new LatelyInsertParam();
                    param.setUser_fk_code(SharedPreferenceUtils.getUserCode());
                    param.setContack_fk_code(item.getFk_code());
                    param.setContack_identity(IntegerUtil.getInteger(item.getIdentity()));
                    LatelyPresenter.latelyInsert(param, null);

                    PhoneUtil.callPhono(mContext, item.getPhone());
                }
            });

            // Same recent-contact insert as the phone icon, then the chat screen gets the name as
            // "title" and the whole bean as "data".
            holder.binding.ivMessage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    LatelyInsertParam param = new LatelyInsertParam();
                    param.setUser_fk_code(SharedPreferenceUtils.getUserCode());
                    param.setContack_fk_code(item.getFk_code());
                    param.setContack_identity(IntegerUtil.getInteger(item.getIdentity()));
                    LatelyPresenter.latelyInsert(param, null);

                    Intent intent = new Intent(mContext, ChatActivity.class);
                    intent.putExtra("title", item.getName());
                    intent.putExtra("data", item);
                    mContext.startActivity(intent);
                }
            });
        }
    }

    /**
     * Returns the first UTF-16 char of a non-empty name, or "" for an empty one; "Zhang" gives
     * "Z", and "A" gives "A".
     */
    private String handleName(String name){
        String str = "";
        if(StringUtils.isEmpty(name)){
            str = "";
        } else if(name.length() > 1){
            str = name.substring(0, 1);
        } else {
            str = name;
        }
        return str;
    }
}
