/*
 * Fills the same contact row layout from a PeopleBean, using its getFinal* accessors for the name,
 * course, head picture, phone and sex-specific default portrait. The type field picks the
 * behaviour. Type 3 hides the index letters. Other types group rows by comparing mChar with the
 * previous item, and treat a neighbour that is not a PeopleBean as the start of a new group. Type
 * also decides the identity written into the bean before DetailActivity opens or a recent contact
 * is recorded: 0 or 1 become 3, and 2 becomes 1 and sends the id as personFkCode. The phone and
 * message clicks both call latelyInsert, so they use the same identity mapping.
 */
package com.mail.mailv2module.holder;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.mail.mailv2module.R;
import com.mail.mailv2module.activity.DetailActivity;
import com.mail.mailv2module.bean.PeopleBean;
import com.ys.jsst.pmis.commommodule.constant.HttpConstant;
import com.ys.jsst.pmis.commommodule.databinding.ItemContactNormalBinding;
import com.ys.jsst.pmis.commommodule.param.LatelyInsertParam;
import com.ys.jsst.pmis.commommodule.presenter.GlidePresenter;
import com.ys.jsst.pmis.commommodule.presenter.LatelyPresenter;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.ui.holder.BaseHolderWithClick;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.PhoneUtil;
import com.ys.jsst.pmis.commommodule.util.StringUtils;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;
import com.ys.jsst.pmis.commommodule.utils.HeadPortraitUtil;

public class ItemNormalContactHolder2 extends BaseHolderWithClick<PeopleBean, ItemNormalContactHolder2.ViewHolder, ItemContactNormalBinding> {
    /**
     * Set in the constructor and read by binding, the row click and latelyInsert: 3 turns off the
     * letter headers, and 0, 1 and 2 change the identity.
     */
    private int type = 0;

    public ItemNormalContactHolder2(Context context, int type) {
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
    protected void onViewOperation(@NonNull final ViewHolder holder, @NonNull final PeopleBean item) {
        if (holder != null && item != null) {
            holder.binding.tvName.setText(item.getFinalName());
            holder.binding.tvChar.setText(item.getmChar());

            String course = item.getFinalSingleCourse();
            // An empty course hides the label; setText still runs, so a recycled row ends up with
            // this item's course or an empty label.
            holder.binding.tvTeacher.setVisibility(StringUtils.isEmpty(course) ?  View.GONE:View.VISIBLE);
            holder.binding.tvTeacher.setText(course);
            final int position = getPosition(holder);
            LogUtil.d("加载item：" + position);
            {
                holder.binding.ivHeadImage.setVisibility(View.VISIBLE);
                holder.binding.ivHeadTitle.setVisibility(View.GONE);
                // The sex value picks the default portrait that is used when the head picture
                // cannot be loaded.
                GlidePresenter.loadRectImage(mContext, HttpConstant.getFilePath(item.getFinalHeadPic()),
                        HeadPortraitUtil.getDefaultHeadPortait(item.getFinalSex()),
                        holder.binding.ivHeadImage);
            }

            if(type == 3){
                holder.binding.tvLine2.setVisibility(View.GONE);
                holder.binding.tvChar.setVisibility(View.GONE);
            }else {
                if (position == 0) {
                    holder.binding.tvLine2.setVisibility(View.GONE);
                    holder.binding.tvChar.setVisibility(View.VISIBLE);
                } else {
                    // The adapter list may hold other item types; when the row above is not a
                    // PeopleBean, this row is treated like position 0, with the letter shown and
                    // tvLine2 hidden.
                    if (getAdapter().getItems().get(position - 1) instanceof PeopleBean) {
                        PeopleBean lastItem = (PeopleBean) (getAdapter().getItems().get(position - 1));
                        if (TextUtils.equals(lastItem.getmChar(), item.getmChar())) {
                            holder.binding.tvLine2.setVisibility(View.GONE);
                            holder.binding.tvChar.setVisibility(View.GONE);
                        } else {
                            holder.binding.tvLine2.setVisibility(View.VISIBLE);
                            holder.binding.tvChar.setVisibility(View.VISIBLE);
                        }
                    } else { //其他条目
                        holder.binding.tvLine2.setVisibility(View.GONE);
                        holder.binding.tvChar.setVisibility(View.VISIBLE);
                    }
                }
            }

            holder.binding.getRoot().setTag(R.string.tag_forposition, position);
            holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position comes from the tag set at bind time, and the item is fetched
                    // again from the list at click time.
                    int position = (int) v.getTag(R.string.tag_forposition);
                    PeopleBean item = (PeopleBean) getAdapter().getItems().get(position);
                    Intent intent = new Intent(mContext, DetailActivity.class);
                    intent.putExtra("personFkCode", item.getFinalFkCode());
                    // setIdentity changes the list item itself, so the new identity stays on the
                    // bean for later clicks and for latelyInsert; type 3 leaves it unchanged.
                    if(type == 1 || type == 0){
                        item.setIdentity(3);
                    }
                    if(type == 2){
                        item.setIdentity(1);
                        // For type 2, the later putExtra replaces the fk code with the id, just as
                        // the identity is set to 1.
                        intent.putExtra("personFkCode", item.getId());
                    }
                    // The identity is read after the overrides above, so the extra matches the
                    // value just written into the bean.
                    intent.putExtra("identity", "" + item.getIdentity());
                    mContext.startActivity(intent);
                }
            });

            //打电话按钮
            holder.binding.ivPhoto.setTag(R.string.tag_forposition, position);
            holder.binding.ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) v.getTag(R.string.tag_forposition);
                    PeopleBean item = (PeopleBean) getAdapter().getItems().get(position);
                    // With an empty number the user only gets a toast, and latelyInsert is not
                    // called.
                    if(StringUtils.isEmpty(item.getFinalTel())){
                        ToastUtil.showShortToast(mContext, "该用户暂无号码");
                    }else {
                        //更新最近浏览
                        latelyInsert(item);

                        PhoneUtil.callPhono(mContext, item.getFinalTel());
                    }
                }
            });
            //消息按钮
            holder.binding.ivMessage.setTag(R.string.tag_forposition, position);
            holder.binding.ivMessage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the item from the adapter list using the position tag, in the same way
                    // as the other two listeners.
                    int position = (int) v.getTag(R.string.tag_forposition);
                    PeopleBean item = (PeopleBean) getAdapter().getItems().get(position);

                    //更新最近浏览
                    latelyInsert(item);


                }
            });
        }
    }

    //更新最近浏览
    private void latelyInsert(PeopleBean item){
        // Uses the same type-to-identity mapping as the row click, so the recorded identity
        // matches what DetailActivity would get; the contact code always comes from
        // getFinalFkCode, including for type 2.
        if(type == 1 || type == 0){
            item.setIdentity(3);
        }
        if(type == 2){
            item.setIdentity(1);
        }
        LatelyInsertParam param = new LatelyInsertParam();
        param.setUser_fk_code(SharedPreferenceUtils.getUserCode());
        param.setContack_fk_code(item.getFinalFkCode());
        // The identity here is the int already set on the bean, with no string conversion as in
        // ItemNormalContactHolder.
        param.setContack_identity(item.getIdentity());
        LatelyPresenter.latelyInsert(param, null);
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
