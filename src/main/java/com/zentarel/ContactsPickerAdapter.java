/*
 * Binds contact rows, showing a checkbox only in pick mode, and keeps two lists: pickerList holds
 * picked Contacts, and signPikerList holds the user ids of locked rows. A row is locked when its
 * id is in signPikerList or equals the signed-in user's id; such rows get a fixed drawable instead
 * of the selector. Each bind sets the checkbox state from pickerList, so recycled rows show the
 * current picks.
 */
package com.zentarel;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import com.common.adapter.BaseRecyclerViewAdapter;
import com.common.adapter.BaseViewHolderHelper;
import com.zentarel.indexlib.IndexBar.bean.Contacts;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.logic.personalmsginfo.MsgInfoHelper;

import java.util.ArrayList;

public class ContactsPickerAdapter extends BaseRecyclerViewAdapter<Contacts> {
  private boolean isPickMode  = false;
  /**
   * Owned here but returned as is by getPickerList; the activity changes it only through
   * selectAction.
   */
  private ArrayList<Contacts> pickerList = new ArrayList<>();
  // signPikerList ,  only contain user_id string
  private ArrayList<String>  signPikerList= new ArrayList<>();

  public ContactsPickerAdapter(RecyclerView recyclerView, int defaultItemLayoutId) {
    super(recyclerView, defaultItemLayoutId);
  }

  @Override
  protected void fillData(BaseViewHolderHelper helper, int position, Contacts model) {
    // Outside pick mode the checkbox is hidden and no check state is set.
    helper.setVisibility(R.id.contacts_picker, isPickMode ? View.VISIBLE : View.GONE);
    helper.setText(R.id.text_picked_name, model.getName());
    GlideHelper.loadImage(mContext, model.getAvatar(), helper.getImageView(R.id.image_picker_icon), R.drawable.morentouxiang, R.drawable.morentouxiang);
    if(isPickMode) {
      CheckBox picked = (CheckBox) helper.getView(R.id.contacts_picker);
      boolean signFlag = isPickLocked(model.getUser_id());
      if(signFlag){
        picked.setButtonDrawable(R.drawable.yixuanzhong) ;
      }else{
        picked.setButtonDrawable(R.drawable.contacts_item_selector);
      }
      // Set on every bind because row views are recycled; contains compares by equals.
      picked.setChecked(pickerList.contains(model));
    }
  }

  /**
   * The position indexes the current data, which may be a filtered list. The caller passes the
   * checkbox's new state.
   */
  public void selectAction(boolean isPicked, int position) {
    Contacts contactsBean = mData.get(position);
    if (isPicked) {
      pickerList.add(contactsBean);
    } else {
      pickerList.remove(contactsBean);
    }
  }

  ArrayList<Contacts> getPickerList() {
    return pickerList;
  }

  public boolean isPickMode() {
    return isPickMode;
  }

  void setPickMode(boolean pickMode) {
    isPickMode = pickMode;
  }

  /**
   * Null or empty input leaves the current ids as they are instead of clearing them.
   */
  void setSignPikerList(ArrayList<String> signPikerList) {
    if(signPikerList == null || signPikerList.isEmpty()){
      return;
    }
    this.signPikerList.clear();
    this.signPikerList.addAll(signPikerList);
  }

  /**
   * Looks up the row's user id, then applies the id-based rule.
   */
  boolean isPickLocked(int position) {
    return isPickLocked(getItem(position).getUser_id());
  }

  private boolean isPickLocked(String userId){
    // TextUtils.equals treats two nulls as equal and never throws, and the signed-in user's own
    // row is always locked.
    return signPikerList.contains(userId)|| TextUtils.equals(MsgInfoHelper.getSelfUserId(),userId);
  }
}
