/*
 * Binds class notice items into a swipeable row and handles both opening and deleting them. The
 * notice status drives the row. Status 2 shows a draft marker, enables swiping to reveal the
 * delete menu, and opens the publish screen with the whole bean. Other statuses open the detail
 * screen with the code and status joined in one string, and status 1 also hides the marker and
 * disables swiping. Pressing the right-hand menu sends a delete request through SearchPresenter;
 * on an OK reply the item is removed from the adapter's list and the adapter is notified.
 */
package com.lorvavo.education.school.cloud.voicemodule.ui.holder;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvavo.education.school.cloud.voicemodule.R;
import com.lorvavo.education.school.cloud.voicemodule.databinding.ItemClassNoticeBinding;
import com.lorvavo.education.school.cloud.voicemodule.presenter.SearchPresenter;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.bean.ClassNoticeBean;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;

import me.drakeet.multitype.ItemViewBinder;

/********************************************************************************
 *
 * <p>Description: class notice item holder </p>
 */

public class VoiceClassNoticeHolder extends ItemViewBinder<ClassNoticeBean.DataBean, VoiceClassNoticeHolder.ViewHolder> {

    private Context mContext;

    public VoiceClassNoticeHolder(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_class_notice, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final ClassNoticeBean.DataBean item) {

        if(item == null || holder == null){
            return;
        }

        holder.binding.content.tvNoticeTitle.setText(item.getNoticeName());
        holder.binding.content.tvTime.setText(item.getPublishTime());
        holder.binding.content.tvName.setText(item.getPublisherName());
        holder.binding.content.tvSubTitle.setText(item.getNoticeContent());
        // Statuses other than 1 and 2 change neither the draft marker nor the swipe setting, so a
        // recycled row keeps whatever the previous item set.
        if (item.getStatus() == 2) {
            holder.binding.content.ivDraft.setVisibility(View.VISIBLE);
            holder.binding.swipeLayout.setSwipeEnable(true);
        } else if (item.getStatus() == 1) {
            holder.binding.content.ivDraft.setVisibility(View.GONE);
            holder.binding.swipeLayout.setSwipeEnable(false);
        }


        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转详情&编辑页面
                if (item.getStatus() != 2) {
                    LogUtil.d("noticeFK...." + item.getNoticeFkCode() + "   type " + item.getStatus());
                    Intent intent = new Intent();
                    // The extra is the notice code, a space and the status; for example, code ABC
                    // with status 1 gives "ABC 1".
                    intent.putExtra("data", item.getNoticeFkCode() + " " + item.getStatus());
                    intent.setClassName(mContext, "com.lorvavo.find.ui.activity.ClassNoticeDetailActivity");
                    mContext.startActivity(intent);
                } else {

                    Intent intent = new Intent();
                    // Drafts open the publish screen with the whole bean as the extra rather than
                    // a code string.
                    intent.putExtra("databean", item);
                    intent.setClassName(mContext, "com.lorvavo.find.ui.activity.PublishClassNoticeActivity");
                    mContext.startActivity(intent);

                }
            }
        });


        // 删除班级公告
        holder.binding.rightMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete is keyed by notice code; the loading, no-network and error callbacks
                // are empty, so the row changes only when onSuccessAndUpdateUI runs.
                SearchPresenter.deleteNotice(item.getNoticeFkCode(), new OnRequestListener<BaseBean>() {
                    @Override
                    public void onShowLoading() {

                    }

                    @Override
                    public void onHideLoading() {

                    }

                    @Override
                    public void onSuccessAndUpdateUI(int requestCode, BaseBean t) {
                        if ("OK".equals(t.getCode())) {  // 成功返回
                            // The index is looked up again when the reply arrives instead of
                            // reusing a bind-time position, because earlier removals may have
                            // shifted the list; -1 means the item is already gone, and then
                            // nothing is removed.
                            int position = getAdapter().getItems().indexOf(item);
                            if (position >= 0) {
                                getAdapter().getItems().remove(position);
                                // Calling notifyItemRemoved after removing the item from the
                                // backing list keeps the adapter's count in step with the list and
                                // lets the row animate out.
                                getAdapter().notifyItemRemoved(position);
                            }
                        } else {
                            // Any code other than OK shows the server message as a long toast and
                            // leaves the list unchanged.
                            ToastUtil.showLongToast(mContext, t.getMsg());
                        }
                    }

                    @Override
                    public void onNoNetwork() {

                    }

                    @Override
                    public void onError(String msg) {

                    }
                });
            }
        });



    }

    /**
     * Provides a reference to the views for each data item
     * Complex data labels may need more than one view per item, and
     * you provide access to all the views for a data item in a view holder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ItemClassNoticeBinding binding;

        public ViewHolder(View v) {
            super(v);
            binding = DataBindingUtil.bind(v);
        }
    }
}
