/*
 * Binds a SearchPeopleBean into the shared contact row, showing its name, index letter, first
 * subject with a teacher suffix, and a head image loaded through Glide. When type is 0, the index
 * letter and the tvLine2 view appear only on the first row of each run of equal letters, found by
 * comparing with the previous adapter item; any other type hides both. The row, phone icon and
 * message icon each store the bound position as a view tag. On click, each one reads the item back
 * from the adapter list, so it acts on the list as it is at click time. Phone and message clicks
 * record the contact through LatelyPresenter.latelyInsert before dialing or opening ChatActivity,
 * and a row click opens DetailActivity.
 */
package com.mail.mailv2module.holder;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.mail.mailv2module.R;
import com.mail.mailv2module.activity.ChatActivity;
import com.mail.mailv2module.activity.DetailActivity;
import com.ys.jsst.pmis.commommodule.bean.SearchPeopleBean;
import com.ys.jsst.pmis.commommodule.constant.HttpConstant;
import com.ys.jsst.pmis.commommodule.databinding.ItemContactNormalBinding;
import com.ys.jsst.pmis.commommodule.param.LatelyInsertParam;
import com.ys.jsst.pmis.commommodule.presenter.GlidePresenter;
import com.ys.jsst.pmis.commommodule.presenter.LatelyPresenter;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.ui.holder.BaseHolderWithClick;
import com.ys.jsst.pmis.commommodule.util.IntegerUtil;
import com.ys.jsst.pmis.commommodule.util.ListUtil;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.PhoneUtil;
import com.ys.jsst.pmis.commommodule.util.StringUtils;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;
import com.ys.jsst.pmis.commommodule.utils.HeadPortraitUtil;

public class ItemNormalContactHolder extends BaseHolderWithClick<SearchPeopleBean, ItemNormalContactHolder.ViewHolder, ItemContactNormalBinding> {
    /**
     * Set once in the constructor; only 0 turns on the grouped letter headers, and every other
     * value hides them.
     */
    private int type = 0;

    public ItemNormalContactHolder(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_contact_normal;
    }

    @Override
    protected ViewHolder createNewViewHolder(ItemContactNormalBinding binding) {
        return new ViewHolder(binding);
    }

    @Override
    protected void onViewOperation(@NonNull final ViewHolder holder, @NonNull final SearchPeopleBean item) {
        // Both arguments are annotated non-null, but this check still skips binding entirely if
        // either is null.
        if (holder != null && item != null) {
            holder.binding.tvName.setText(item.getName());
            holder.binding.tvChar.setText(item.getChar());
            // Only the first subject is shown, so ["Math", "Art"] gives "Math老师"; the else branch
            // clears the text so a recycled row does not keep the previous contact's subject.
            if (!ListUtil.isEmpty(item.getSubject_list())) {
                holder.binding.tvTeacher.setVisibility(View.VISIBLE);
                holder.binding.tvTeacher.setText(item.getSubject_list().get(0) + "老师");
            } else {
                holder.binding.tvTeacher.setVisibility(View.GONE);
                holder.binding.tvTeacher.setText("");
            }
            // This one position drives the header comparison below and is stored as the tag that
            // all three click handlers read back.
            final int position = getPosition(holder);
            LogUtil.d("加载item：" + position);
            {
                holder.binding.ivHeadImage.setVisibility(View.VISIBLE);
                holder.binding.ivHeadTitle.setVisibility(View.GONE);
                // The stored head_image value is turned into a full path by
                // HttpConstant.getFilePath, and the default portrait is given as the fallback
                // image.
                GlidePresenter.loadRectImage(mContext, HttpConstant.getFilePath(item.getHead_image()),
                        HeadPortraitUtil.getDefaultHeadPortait(),
                        holder.binding.ivHeadImage);
            }
            if (type == 0) {
                // Position 0 always starts a group, so its letter shows and tvLine2 stays hidden.
                if (position == 0) {
                    holder.binding.tvLine2.setVisibility(View.GONE);
                    holder.binding.tvChar.setVisibility(View.VISIBLE);
                } else {
                    // The cast assumes every item in the adapter list is a SearchPeopleBean.
                    // Grouping only works if items with the same letter are next to each other:
                    // previous "A" and current "A" hides both views, while previous "A" and
                    // current "B" shows both.
                    SearchPeopleBean lastItem = (SearchPeopleBean)(getAdapter().getItems().get(position - 1));
                    if (TextUtils.equals(lastItem.getChar(), item.getChar())) {
                        holder.binding.tvLine2.setVisibility(View.GONE);
                        holder.binding.tvChar.setVisibility(View.GONE);
                    } else {
                        holder.binding.tvLine2.setVisibility(View.VISIBLE);
                        holder.binding.tvChar.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                holder.binding.tvLine2.setVisibility(View.GONE);
                holder.binding.tvChar.setVisibility(View.GONE);
            }

            // The tag key R.string.tag_forposition is shared by the root, phone and message views
            // so each listener can find the item.
            holder.binding.getRoot().setTag(R.string.tag_forposition, position);
            holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) v.getTag(R.string.tag_forposition);
                    SearchPeopleBean item = (SearchPeopleBean) getAdapter().getItems().get(position);
                    Intent intent = new Intent(mContext, DetailActivity.class);
                    // The identity is concatenated into a String, so a null identity reaches
                    // DetailActivity as the text "null".
                    intent.putExtra("identity", "" + item.getIdentity());
                    intent.putExtra("personFkCode", item.getFk_code());
                    // For identity "1" the second putExtra with the same key replaces fk_code with
                    // the id, so DetailActivity receives the id for these contacts.
                    if(TextUtils.equals(item.getIdentity(),"1")){
                        intent.putExtra("personFkCode", item.getId());
                    }
                    mContext.startActivity(intent);
                }
            });

            //打电话按钮
            holder.binding.ivPhoto.setTag(R.string.tag_forposition, position);
            holder.binding.ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) v.getTag(R.string.tag_forposition);
                    SearchPeopleBean item = (SearchPeopleBean) getAdapter().getItems().get(position);
                    // With no phone number only a toast is shown, and no recent contact is
                    // recorded.
                    if(StringUtils.isEmpty(item.getPhone())){
                        ToastUtil.showShortToast(mContext, "该用户暂无号码");
                    }else {
                        //更新最近浏览
                        LatelyInsertParam param = new LatelyInsertParam();
                        param.setUser_fk_code(SharedPreferenceUtils.getUserCode());
                        param.setContack_fk_code(item.getFk_code());
                        // The identity string is converted to an integer with IntegerUtil before
                        // it goes into the request.
                        param.setContack_identity(IntegerUtil.getInteger(item.getIdentity()));
                        LatelyPresenter.latelyInsert(param, null);

                        PhoneUtil.callPhono(mContext, item.getPhone());
                    }
                }
            });
            //进入聊天页面按钮
            holder.binding.ivMessage.setTag(R.string.tag_forposition, position);
            holder.binding.ivMessage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The message button records a recent contact on every click, whether or not
                    // the contact has a phone number.
                    int position = (int) v.getTag(R.string.tag_forposition);
                    SearchPeopleBean item = (SearchPeopleBean) getAdapter().getItems().get(position);
                    //更新最近浏览
                    LatelyInsertParam param = new LatelyInsertParam();
                    param.setUser_fk_code(SharedPreferenceUtils.getUserCode());
                    param.setContack_fk_code(item.getFk_code());
                    param.setContack_identity(IntegerUtil.getInteger(item.getIdentity()));
                    LatelyPresenter.latelyInsert(param, null);

                    Intent intent = new Intent(mContext, ChatActivity.class);
                    intent.putExtra("title", item.getName());
                    // The whole bean is passed as the "data" extra, so ChatActivity gets every
                    // field, while the name also goes separately as the title.
                    intent.putExtra("data", item);
                    mContext.startActivity(intent);
                }
            });
        }
    }

    /**
     * Only wraps the binding, and the base class's generic type ties it to
     * ItemContactNormalBinding.
     */
    class ViewHolder extends BaseHolderWithClick.ViewHolder<ItemContactNormalBinding> {
        public ViewHolder(ItemContactNormalBinding binding) {
            super(binding);
        }
    }
}
