/*
 * Binds contact and group items to rows and tracks which items are selected in pick mode. Pick
 * mode swaps the call and chat icons for a checkbox on person rows, and group rows show neither.
 * Selection lives in selectList, and fillData reads it to set each checkbox.
 */
package com.zentarel;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.common.adapter.BaseRecyclerViewAdapter;
import com.common.adapter.BaseViewHolderHelper;
import com.common.utils.Utils;
import com.zentarel.indexlib.IndexBar.bean.BaseIndexPinyinBean;
import com.renvovan.rainbowchat.R;

import java.util.ArrayList;

public class ContactsAdapter extends BaseRecyclerViewAdapter<BaseIndexPinyinBean> {

    private boolean isPickMode;
    private ArrayList<BaseIndexPinyinBean> selectList = new ArrayList<>();

    public ContactsAdapter(RecyclerView recyclerView, int defaultItemLayoutId) {
        super(recyclerView, defaultItemLayoutId);
    }

    @Override
    protected void onViewHolderCreated(BaseViewHolderHelper holderHelper, int viewType) {
        // The picker click listener is registered only when a holder is created, so pick mode must
        // be set before rows are inflated for the checkbox to be clickable.
        if (isPickMode) {
            holderHelper.setItemChildClickListener(R.id.contacts_picker);
        }
        holderHelper.setItemChildClickListener(R.id.image_call_phone);
        holderHelper.setItemChildClickListener(R.id.image_chat);
    }

    @Override
    protected void fillData(BaseViewHolderHelper helper, int position, BaseIndexPinyinBean model) {
        helper.setText(R.id.contacts_name, model.holdName());
        helper.setVisibility(R.id.contacts_picker, showPickBox(model) ? View.VISIBLE : View.GONE);
        // The call icon is also hidden on pad devices, while the chat icon is not.
        helper.setVisibility(R.id.image_call_phone, showPhoneIcon(model) && !Utils.isPad(mContext) ? View.VISIBLE : View.GONE);
        helper.setVisibility(R.id.image_chat, showPhoneIcon(model) ? View.VISIBLE : View.GONE);
        if (showPickBox(model)) {
            // The checked state uses List.contains, so it follows the item's equals method.
            helper.setChecked(R.id.contacts_picker, selectList.contains(model));
        }
        // Groups get a different default avatar, used as both the placeholder and the error image.
        int resId = R.drawable.morentouxiang;
        if (model.isContactsGroup()) {
            resId=R.drawable.tubiaoquanbubanji;
        }
        GlideHelper.loadImage(mContext,model.holdIconUrl(), helper.getImageView(R.id.image_head_pic),resId,resId);
    }

    public boolean isPickMode() {
        return isPickMode;
    }

    public void setPickMode(boolean pickMode) {
        isPickMode = pickMode;
    }

    /**
     * Adds with no duplicate check and no refresh; the caller must notify the adapter to redraw.
     */
    public void selectContact(BaseIndexPinyinBean bean) {
        selectList.add(bean);
    }

    public void removeContact(BaseIndexPinyinBean bean) {
        selectList.remove(bean);
    }

    /**
     * Selects every item in mData, groups included, and redraws.
     */
    public void selectAll() {
        selectList.clear();
        selectList.addAll(mData);
        notifyDataSetChanged();
    }

    public void cancelSelect() {
        selectList.clear();
        notifyDataSetChanged();
    }

    private boolean showPickBox(BaseIndexPinyinBean bean) {
        return isPickMode && !bean.isContactsGroup();
    }
    private boolean showPhoneIcon(BaseIndexPinyinBean bean) {
        return !isPickMode && !bean.isContactsGroup();
    }
}
