/*
 * Binds schedule list entries into rows of the same sch_my_date_item layout, for use inside an
 * activity rather than a dialog. A bind shows the title, the address and only the formatted start
 * time. It also attaches two handlers. A row tap opens the detail screen by class name. The swipe
 * action sends a delete request for type 1 entries. As in the dialog variant, a successful delete
 * only posts a DialogDeleteEvent on the default EventBus, leaving removal of the row to a
 * subscriber. No dialog is closed after a tap.
 */
package com.lorvavo.schedule.holder;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvavo.schedule.R;
import com.lorvavo.schedule.bean.DeleteScheduleBean;
import com.lorvavo.schedule.bean.GetScheduleListBean;
import com.lorvavo.schedule.eventbus.DialogDeleteEvent;
import com.lorvavo.schedule.presenter.SchdeulePresenter;
import com.lorvavo.schedule.ui.widget.SwipeLayout;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.param.DeleteScheduleParam;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.DateTimeUtils;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

public class MyDateHolder1 extends ItemViewBinder<GetScheduleListBean.DataBean, MyDateHolder1.ViewHolder> {
    /**
     * Serves both as the context that starts the detail activity and as the context for delete
     * toasts.
     */
    private Activity mActivity;


    public MyDateHolder1(Activity activity) {
        mActivity = activity;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        // Inflates without attaching to the parent, leaving that to RecyclerView; the inflater
        // argument goes unused.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.sch_my_date_item, viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final GetScheduleListBean.DataBean item) {

        // Types 1 and 2 share the same label icon here; type 3 and other values leave the icon as
        // it was.
        if (item.getType() == 1) {
            holder.mIvDateIcon.setImageResource(R.drawable.sch_icon_label);
        } else if (item.getType() == 2) {
            holder.mIvDateIcon.setImageResource(R.drawable.sch_icon_label);
        } else if (item.getType() == 3) {
            //TODO 暂无
        }

        String startTime = item.getStart_time();
        String endTime = item.getEnd_time();
        // Only the start time is shown, formatted by changeYearMonthDay2; the end time is read but
        // never displayed.
        String start_time = DateTimeUtils.changeYearMonthDay2(startTime);
        holder.mTvTime.setText(start_time);

        holder.mTvTitle.setText(item.getDesc_name());
        // The address goes into the place field, which the layout must therefore contain.
        holder.tvPlace.setText(item.getAddress());

        holder.mItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Opens the detail activity with fk_code and type extras, the same extras the
                // dialog variant sends.
                intent.setClassName(mActivity, "com.lorvavo.schedule.ui.activity.SchDetailActivity");
                intent.putExtra("fk_code", item.getFk_code());
                intent.putExtra("type", item.getType());
                mActivity.startActivity(intent);
            }
        });

        // Type 2 shows the call action and hides delete; all other types show delete.
        if (item.getType() == 2) {
            holder.callView.setVisibility(View.VISIBLE);
            holder.delete.setVisibility(View.GONE);
        } else {
            holder.callView.setVisibility(View.GONE);
            holder.delete.setVisibility(View.VISIBLE);
        }
        ((LinearLayout) holder.swipelayout_butto.getDeleteView()).getChildAt(1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Bound to child index 1 of the swipe delete view. Only type 1 entries reach the
                // server; others get a toast saying published meetings cannot be deleted.
                if (item.getType() == 1) {
                    // Built from the entry's fk_code and type plus the saved token, user id and
                    // user code.
                    DeleteScheduleParam param = new DeleteScheduleParam();
                    param.setFk_code(item.getFk_code());
                    param.setSch_type(item.getType());
                    param.setToken(SharedPreferenceUtils.getToken());
                    param.setUser_account(SharedPreferenceUtils.getUser_id());
                    param.setUser_fk_code(SharedPreferenceUtils.getUserCode());
                    SchdeulePresenter.deleteSchedule(param, new OnRequestListener<DeleteScheduleBean>() {
                        @Override
                        public void onShowLoading() {

                        }

                        @Override
                        public void onHideLoading() {

                        }

                        @Override
                        public void onSuccessAndUpdateUI(int code, DeleteScheduleBean t) {
                            // The event is posted only for code "OK"; other codes are ignored
                            // silently.
                            if ("OK".equals(t.getCode())) {
                                EventBus.getDefault().post(new DialogDeleteEvent(item));
                                Log.d("delete", " shanchu   MyDateHolder");
                            }
                        }


                        @Override
                        public void onNoNetwork() {
                            // No request reached the server, so the entry remains.
                            Toast.makeText(mActivity, "无网络连接，请检查网络", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onError(String message) {
                            // The error message is discarded in favour of a fixed toast.
                            Toast.makeText(mActivity, "抱歉，删除日程出现未知错误", Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    Toast.makeText(mActivity, "抱歉，已发布的会议无法删除！", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    /**
     * Holds the row's subviews, found once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView mIvDateIcon;
        final TextView mTvTitle;
        /**
         * Both this field and tvPlace look up the same tv_place id; bind writes through tvPlace.
         */
        final TextView mTvPlace;
        final TextView mTvTime;
        final RelativeLayout mItem;
        /**
         * Swipe container whose delete view children are addressed by index during bind.
         */
        SwipeLayout swipelayout_butto;
        LinearLayout deleteVeiw;
        TextView delete;
        TextView callView;
        TextView tvPlace;

        public ViewHolder(View itemView) {
            super(itemView);
            mIvDateIcon = (ImageView) itemView.findViewById(R.id.iv_icon);
            mTvTitle = (TextView) itemView.findViewById(R.id.tv_type_title);
            mTvPlace = (TextView) itemView.findViewById(R.id.tv_place);
            mTvTime = (TextView) itemView.findViewById(R.id.tv_time);
            mItem = (RelativeLayout) itemView.findViewById(R.id.rl_date_item);
            swipelayout_butto = (SwipeLayout) itemView.findViewById(R.id.swipelayout_button);
            deleteVeiw = (LinearLayout) itemView.findViewById(R.id.ly_delete_view);
            delete = (TextView) itemView.findViewById(R.id.swipe_delete);
            callView = (TextView) itemView.findViewById(R.id.swipe_call);
            tvPlace = (TextView) itemView.findViewById(R.id.tv_place);


        }
    }
}
