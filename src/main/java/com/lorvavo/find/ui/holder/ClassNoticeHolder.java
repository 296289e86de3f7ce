/*
 * Binds one class notice row inside a swipe layout, showing title, publish time, publisher and
 * content. Status 2 marks a draft: it shows the draft icon and delete area, and a tap opens
 * PublishClassNoticeActivity with the whole item. Any other status opens ClassNoticeDetailActivity
 * with the fk code and status. The swipe delete view's second child sends a delete request through
 * FindPresenter, and the outcome is reported through an event or a toast.
 */
package com.lorvavo.find.ui.holder;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lorvavo.find.R;
import com.lorvavo.find.bean.DeleteNoticeBean;
import com.lorvavo.find.databinding.FindItemClassNoticeBinding;
import com.lorvavo.find.eventbus.ClassNoticeDeleteEvent;
import com.lorvavo.find.presenter.FindPresenter;
import com.ys.jsst.pmis.commommodule.bean.ClassNoticeBean;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;
import com.ys.jsst.pmis.commommodule.view.SwipeLayout;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

public class ClassNoticeHolder extends ItemViewBinder<ClassNoticeBean.DataBean, ClassNoticeHolder.ViewHolder> {

    /**
     * Used to start the activities and to show the toasts.
     */
    private Context mContext;

    public ClassNoticeHolder(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        // The passed inflater goes unused; attachToRoot false leaves attaching to the
        // RecyclerView.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.find_item_class_notice, viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final ClassNoticeBean.DataBean item) {
        if (item == null || holder == null || !(holder instanceof ViewHolder)) {//如果item为空或者holder为空或者holder类型不是holder
            return;
        }
        //通知名字
        holder.binding.tvNoticeTitle.setText(item.getNoticeName());
        //发布时间
        holder.binding.tvTime.setText(item.getPublishTime());
        //发布者
        holder.binding.tvName.setText(item.getPublisherName());
        //通知内容
        holder.binding.tvSubTitle.setText(item.getNoticeContent());
        //是否草稿
        if (item.getStatus() == 2) {
            holder.binding.ivDraft.setVisibility(View.VISIBLE);
            holder.binding.llDelete.setVisibility(View.VISIBLE);
        } else if (item.getStatus() == 1) {
            holder.binding.ivDraft.setVisibility(View.GONE);
            holder.binding.llDelete.setVisibility(View.INVISIBLE);
        }
        //点击通知事件
        holder.binding.swipelayoutButton.setOnSwipeLayoutClickListener(new SwipeLayout.OnSwipeLayoutClickListener() {
            @Override
            public void onClick() {
                // Non-draft notices open the detail screen, which is addressed by a class name
                // string rather than a class reference.
                if (item.getStatus() != 2) {//已发布
                    LogUtil.d("noticeFK...." + item.getNoticeFkCode() + "   type " + item.getStatus());
                    Intent intent = new Intent();
                    // Fk code and status are packed into one space-separated string, so code X
                    // with status 1 gives "X 1"; the receiver has to split on the space.
                    intent.putExtra("data", item.getNoticeFkCode() + " " + item.getStatus());
                    intent.setClassName(mContext, "com.lorvavo.find.ui.activity.ClassNoticeDetailActivity");
                    // NEW_TASK lets startActivity work even when mContext is not an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                } else {//草稿
                    Intent intent = new Intent();
                    // The draft bean itself is passed, so DataBean has to be Parcelable or
                    // Serializable for this putExtra call to compile.
                    intent.putExtra("databean", item);
                    intent.setClassName(mContext, "com.lorvavo.find.ui.activity.PublishClassNoticeActivity");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                }
            }
        });
        //删除通知
        LinearLayout layout = (LinearLayout) holder.binding.swipelayoutButton.getDeleteView();
        View delete = layout.getChildAt(1);
        delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The request is keyed by the notice fk code only; the row stays on screen
                        // until a subscriber handles the posted event.
                        FindPresenter.deleteNotice(item.getNoticeFkCode(), new OnRequestListener<DeleteNoticeBean>() {
                            @Override
                            public void onShowLoading() {

                            }

                            @Override
                            public void onHideLoading() {

                            }

                            @Override
                            public void onSuccessAndUpdateUI(int resultCode, DeleteNoticeBean data) {
                                // Only code "OK" removes the row, through ClassNoticeDeleteEvent;
                                // any other code shows the server message. The loading callbacks
                                // do nothing; no-network and error show a toast.
                                if ("OK".equals(data.getCode())) {
                                    EventBus.getDefault().post(new ClassNoticeDeleteEvent(item));
                                } else {
                                    // A null code also lands here, because "OK".equals returns
                                    // false for null.
                                    ToastUtil.showLongToast(mContext, data.getMsg());
                                }
                            }

                            @Override
                            public void onNoNetwork() {
                                ToastUtil.showLongToast(mContext, "网络不可用，删除失败");
                            }

                            @Override
                            public void onError(String error) {
                                // The error string from the request is shown as is.
                                ToastUtil.showLongToast(mContext, error);
                            }
                        });
                    }
                }
        );


    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public FindItemClassNoticeBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            // find_item_class_notice must be a data-binding layout for this to yield a
            // FindItemClassNoticeBinding.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
