/*
 * Binds one member row of a contact picker. It highlights the search keyword in the name, shows
 * either campus plus department or an alphabet index header, loads the avatar, and toggles
 * selection when the row is tapped. Selection state is kept on each MemberListItem. The shared
 * MainActivity.instance supplies the single-choice flag, the already-selected members and the
 * maximum count, so it must be set before any row is bound or clicked. In single-choice mode a
 * click clears every other item and refreshes the whole list. In multi-choice mode a click checks
 * for duplicates and the limit before selecting one row, then passes the click on to
 * mOnItemClickLisenter.
 */
package com.mail.mailv2module.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.mail.mailv2module.R;
import com.mail.mailv2module.activity.MainActivity;
import com.mail.mailv2module.databinding.ItemContactSelectBinding;
import com.ys.jsst.pmis.commommodule.bean.pubdoc.MemberListItem;
import com.ys.jsst.pmis.commommodule.constant.HttpConstant;
import com.ys.jsst.pmis.commommodule.presenter.GlidePresenter;
import com.ys.jsst.pmis.commommodule.ui.holder.BaseHolderWithClick;
import com.ys.jsst.pmis.commommodule.util.ListUtil;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.StringUtils;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;
import com.ys.jsst.pmis.commommodule.utils.HeadPortraitUtil;

import java.util.List;

public class ItemOrgContactHolder extends BaseHolderWithClick<MemberListItem, ItemOrgContactHolder.ViewHolder, ItemContactSelectBinding> {
    /**
     * Controls click behaviour only: true makes a click deselect every other item in the list. The
     * checkbox display instead follows MainActivity's own single-choice flag.
     */
    private boolean isSingleChose;
    /**
     * True shows the department line and hides the letter header and divider; false hides the
     * department line and shows letter headers that group rows by getmChar().
     */
    private boolean showDepartment;

    /**
     * 搜索的关键字（待匹配）
     */
    private String searhContent;

    public ItemOrgContactHolder(Context context, boolean isSingleChose, boolean showDepartment) {
        super(context);
        this.isSingleChose = isSingleChose;
        this.showDepartment = showDepartment;
    }

    /**
     * Defaults to showing the department line.
     */
    public ItemOrgContactHolder(Context context, boolean isSingleChose) {
        this(context, isSingleChose, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_contact_select;
    }

    @Override
    protected ItemOrgContactHolder.ViewHolder createNewViewHolder(ItemContactSelectBinding viewDataBinding) {
        return new ItemOrgContactHolder.ViewHolder(viewDataBinding);
    }

    public String getSearhContent() {
        return searhContent;
    }

    /**
     * Takes effect on rows bound after this call, so the adapter must be refreshed for visible
     * rows to pick up the new highlight.
     */
    public void setSearhContent(String searhContent) {
        this.searhContent = searhContent;
    }

    @Override
    protected void onViewOperation(@NonNull final ItemOrgContactHolder.ViewHolder holder, @NonNull final MemberListItem item) {
        if (holder == null || item == null) {
            return;
        }
        holder.binding.tvName.setText(item.getPersonnelName());
        // Replaces the plain name set just above with a version where the matched keyword is drawn
        // in blue.
        holder.binding.tvName.setText(StringUtils.makePartColor(item.getPersonnelName(), searhContent, mContext.getResources().getColor(R.color.color_397ff9)));
        // Campus and department are joined with no separator, and a missing part adds nothing; for
        // example campus "East" with no department gives "East".
        String departmentStr = (StringUtils.isEmpty(item.getPersonnelCampus()) ? "" : item.getPersonnelCampus())
                + (StringUtils.isEmpty(item.getPersonnelDepartment()) ? "" : item.getPersonnelDepartment());
        if (showDepartment) {
            holder.binding.tvDepartment.setVisibility(View.VISIBLE);
            holder.binding.tvDepartment.setText(departmentStr);
        } else {
            holder.binding.tvDepartment.setVisibility(View.GONE);
        }

        // Rows are recycled, so the box is reset first; without this a row could keep the checked
        // state of the item it showed before.
        holder.binding.cbChecked.setChecked(false);

        MainActivity mainActivity = MainActivity.instance;

        if (mainActivity.isSingleChose()) {
            // In single-choice mode the box shows item.isSelected() only when the selected list is
            // non-empty and its first member has this item's personnel code; otherwise it stays
            // unchecked from the reset above.
            if (!(ListUtil.isEmpty(mainActivity.getSelectMembers()) || !mainActivity.getSelectMembers().get(0).getPersonnelFkCode().equals(item.getPersonnelFkCode())))
                holder.binding.cbChecked.setChecked(item.isSelected());
        } else {
            holder.binding.cbChecked.setChecked(item.isSelected());
        }
        // The checkbox does not take taps itself, so every tap reaches the root listener and all
        // selection rules run in one place.
        holder.binding.cbChecked.setClickable(false);
        //如果当前是可以选择的，则设置checkBox显示，并且设置点击监听
        if (item.isCanSelect()) {
            holder.binding.tvName.setTextColor(mContext.getResources().getColor(R.color.text_color_gray_33));
            holder.binding.cbChecked.setVisibility(View.VISIBLE);

            holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the row position that was stored as an Integer tag on the root view;
                    // the cast fails if no such tag is present.
                    int position = (int) v.getTag(R.string.tag_forposition);

                    List<MemberListItem> listItems = (List<MemberListItem>) getAdapter().getItems();

                    //单选时刷新组内所有的
                    if (isSingleChose) {
                        // Toggles the clicked item and clears all others, so at most one item is
                        // selected; tapping the selected item again leaves none selected.
                        for (int i = 0, size = listItems.size(); i < size; i++) {
                            MemberListItem memberListItem = listItems.get(i);
                            if (position == i) {
                                memberListItem.setSelected(!memberListItem.isSelected());
                            } else {
                                memberListItem.setSelected(false);
                            }

                        }
                        // The whole list is refreshed because any other row may have just been
                        // cleared.
                        getAdapter().notifyDataSetChanged();
                        //单独刷新当前的
                    } else {

                        final MemberListItem memberListItem = listItems.get(position);

                        //如果之前是未选中状态，则检查选中数量限制
                        if (!memberListItem.isSelected()) {

                            //已选中的个数
                            int selectSize = MainActivity.instance.getSelectMembers().size();

                            //已经选过同一个人则提示
                            for (int i = 0; i < selectSize; i++) {
                                // A person already in MainActivity's selected list, matched by
                                // personnel code, is rejected with a toast; the early return also
                                // skips the external listener.
                                if (TextUtils.equals(MainActivity.instance.getSelectMembers().get(i).getPersonnelFkCode(), memberListItem.getPersonnelFkCode())) {
                                    ToastUtil.showShortToast(mContext, "你已经选了该人了");
                                    return;
                                }
                            }

                            /**
                             * 达到最大数量限制（0 为不限）则提示最多只能选择?个人
                             */
                            if (MainActivity.instance.getMemberMax() != 0 && selectSize >= MainActivity.instance.getMemberMax()) {
                                // For example, with a maximum of 5 and 5 already selected, 5 >= 5,
                                // so a sixth pick shows "最多只能选择5个人" and selects nothing.
                                ToastUtil.showShortToast(mContext, "最多只能选择" + MainActivity.instance.getMemberMax() + "个人");
                                return;
                            }

                            memberListItem.setSelected(true);
                            getAdapter().notifyItemChanged(position);

                        } else {
                            // The item was selected, so this always deselects it, with no checks.
                            memberListItem.setSelected(!memberListItem.isSelected());
                            getAdapter().notifyItemChanged(position);
                        }
                    }

                    //执行外部监听事件
                    if(mOnItemClickLisenter!=null){
                        // Runs after the local state has changed, so the listener sees the updated
                        // isSelected(); the early returns above never reach it.
                        mOnItemClickLisenter.onClick(v,position);
                    }
                }
            });

        } else {
            // Rows that can't be selected get grey text, an invisible checkbox that still keeps
            // its space, and no click listener, so a recycled view drops its old handler.
            holder.binding.tvName.setTextColor(mContext.getResources().getColor(R.color.commonTvAssistColor));
            holder.binding.cbChecked.setVisibility(View.INVISIBLE);
            holder.binding.getRoot().setOnClickListener(null);
        }


        final int position = getPosition(holder);
        LogUtil.d("加载item：" + position);
        holder.binding.ivHeadImage.setVisibility(View.VISIBLE);
        holder.binding.ivHeadTitle.setVisibility(View.GONE);

        GlidePresenter.loadRectImage(mContext,
                HttpConstant.getFilePath(item.getImgUrl()),
                HeadPortraitUtil.getDefaultHeadPortait(), holder.binding.ivHeadImage);
        if (showDepartment) {
            holder.binding.tvLine2.setVisibility(View.GONE);
            holder.binding.tvChar.setVisibility(View.GONE);
        } else {
            // The first row always shows its letter. A later row shows the letter and the divider
            // only when its letter differs from the previous item's. For example, letters A, A, B
            // give a header on rows 0 and 2 only. This relies on the position indexing the
            // adapter's own item list.
            holder.binding.tvChar.setText(item.getmChar());
            if (position == 0) {
                holder.binding.tvLine2.setVisibility(View.GONE);
                holder.binding.tvChar.setVisibility(View.VISIBLE);
            } else {
                MemberListItem lastItem = (MemberListItem) getAdapter().getItems().get(position - 1);
                if (TextUtils.equals(lastItem.getmChar(), item.getmChar())) {
                    holder.binding.tvLine2.setVisibility(View.GONE);
                    holder.binding.tvChar.setVisibility(View.GONE);
                } else {
                    holder.binding.tvLine2.setVisibility(View.VISIBLE);
                    holder.binding.tvChar.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    /**
     * 有点类似Adapter的 VH
     * 继承BaseHolderWithClick.ViewHolder
     * 这个ViewHolder 就是。。。就是一个简单的 ViewHolder
     * 泛型就是我们的Binding
     */
    class ViewHolder extends BaseHolderWithClick.ViewHolder<ItemContactSelectBinding> {
        public ViewHolder(ItemContactSelectBinding binding) {
            super(binding);
        }
    }



}
