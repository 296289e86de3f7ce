/*
 * Binds search results, which may be contacts or groups, through the shared BaseIndexPinyinBean
 * name and icon, with the default avatar as both placeholder and error image.
 */
package com.zentarel;

import android.support.v7.widget.RecyclerView;

import com.common.adapter.BaseRecyclerViewAdapter;
import com.common.adapter.BaseViewHolderHelper;
import com.zentarel.indexlib.IndexBar.bean.BaseIndexPinyinBean;
import com.renvovan.rainbowchat.R;

public class ContactsSearchAdapter extends BaseRecyclerViewAdapter<BaseIndexPinyinBean> {

  public ContactsSearchAdapter(RecyclerView recyclerView, int defaultItemLayoutId) {
    super(recyclerView, defaultItemLayoutId);
  }

  @Override
  protected void fillData(BaseViewHolderHelper helper, int position, BaseIndexPinyinBean model) {
    helper.setText(R.id.contacts_name, model.holdWrapperName());
    GlideHelper.loadImage(mContext, model.holdIconUrl(),  helper.getImageView(R.id.contacts_head_icon),
        R.drawable.morentouxiang, R.drawable.morentouxiang);
  }
}
