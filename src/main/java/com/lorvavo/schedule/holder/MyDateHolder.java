/*
 * Binds schedule list entries into swipeable rows of the sch_my_date_item layout, for a list tied
 * to a MyDateDialog. Each bind sets an icon by entry type and formats the start and end times into
 * one label. It also attaches two click handlers. Tapping the row opens the detail screen and
 * closes the dialog. The swipe action sends a delete request for type 1 entries only. A successful
 * delete does not change the list here: it is announced as a DialogDeleteEvent on the default
 * EventBus, so removing the row depends on whoever subscribes to that event.
 */
package com.lorvavo.schedule.holder;

import android.app.Activity;
import android.content.Context;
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
import com.lorvavo.schedule.ui.dialog.MyDateDialog;
import com.lorvavo.schedule.ui.widget.SwipeLayout;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.param.DeleteScheduleParam;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.DateTimeUtils;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

public class MyDateHolder extends ItemViewBinder<GetScheduleListBean.DataBean, MyDateHolder.ViewHolder> {
    /**
     * Dialog closed after a row tap opens the detail screen; the row listener dereferences it, so
     * it must not be null when a row can be tapped.
     */
    private MyDateDialog mMyDateDialog;
    /**
     * Context used to launch the detail activity and to show the delete toasts.
     */
    private Context mContext;
    private Activity mActivity;


    public MyDateHolder(Context context, MyDateDialog myDateDialog,Activity activity) {
        mActivity = activity;
        mContext = context;
        mMyDateDialog = myDateDialog;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        // Inflates against the parent without attaching, so RecyclerView can add the row itself;
        // the inflater passed in is not used, and the parent's context is used instead.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.sch_my_date_item, viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final GetScheduleListBean.DataBean item) {

        // Type 1 and type 2 get distinct icons; type 3 and any other value leave the icon
        // untouched.
        if (item.getType() == 1) {
            holder.mIvDateIcon.setImageResource(R.drawable.sch_icon_label);
        } else if (item.getType() == 2) {
            holder.mIvDateIcon.setImageResource(R.drawable.sch_meeting);
        } else if (item.getType() == 3) {
            //TODO 暂无
        }

        String startTime = item.getStart_time();
        String endTime = item.getEnd_time();
        // Compares the calendar day of both ends. When they match, the day is printed once before
        // both times, as day, start time, "——", end time. Otherwise each time is printed after its
        // own day.
        if(DateTimeUtils.changeYearMonthDay(startTime).equals(DateTimeUtils.changeYearMonthDay(endTime))){
            String monthDay = DateTimeUtils.changeMonthDay(startTime);
            String start_time = DateTimeUtils.changeToHourMinute(startTime);
            String end_time =DateTimeUtils.changeToHourMinute(endTime);
            holder.mTvTime.setText(monthDay+start_time+"——"+end_time);
        }else{
            String start_monthDay = DateTimeUtils.changeMonthDay(startTime);
            String end_monthDay = DateTimeUtils.changeMonthDay(endTime);
            String start_time = DateTimeUtils.changeToHourMinute(startTime);
            String end_time =DateTimeUtils.changeToHourMinute(endTime);
            holder.mTvTime.setText(start_monthDay+start_time+"——"+end_monthDay+end_time);
        }
        holder.mTvTitle.setText(item.getDesc_name());

        // The listener captures this bind's item, so a recycled row opens whatever entry it was
        // last bound to.
        holder.mItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Targets the detail activity by class name, passing fk_code and type so that
                // screen can load the entry.
                intent.setClassName(mContext, "com.lorvavo.schedule.ui.activity.SchDetailActivity");
                intent.putExtra("fk_code",item.getFk_code());
                intent.putExtra("type",item.getType());
                mContext.startActivity(intent);
                // Dismissed only after startActivity, so the dialog closes as the detail screen
                // opens.
                mMyDateDialog.dismiss();
            }
        });

        // Type 2 rows show the call action in place of the delete action; every other type shows
        // delete.
        if(item.getType() == 2){
            holder.callView.setVisibility(View.VISIBLE);
            holder.delete.setVisibility(View.GONE);
        }else{
            holder.callView.setVisibility(View.GONE);
            holder.delete.setVisibility(View.VISIBLE);
        }
        ((LinearLayout)holder.swipelayout_butto.getDeleteView()).getChildAt(1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This handler sits on child index 1 of the swipe layout's delete view. Only type
                // 1 entries are sent to the server; every other type gets a toast saying published
                // meetings cannot be deleted.
                if(item.getType() == 1){
                    // The request identifies the entry by fk_code and type. It adds the saved
                    // session token, user id and user code from shared preferences.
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
                            // Only a response code of exactly "OK" posts the event. Any other code
                            // is dropped with no message, and the row stays.
                            if("OK".equals(t.getCode())){
                                EventBus.getDefault().post(new DialogDeleteEvent(item));
                                Log.d("delete"," shanchu   MyDateHolder");
                            }
                        }



                        @Override
                        public void onNoNetwork() {
                            // Shown when the request reports no network; the server is not
                            // reached, so nothing is deleted.
                            Toast.makeText(mContext,"无网络连接，请检查网络",Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onError(String message) {
                            // The error message from the request is discarded; the user sees one
                            // fixed toast.
                            Toast.makeText(mContext,"抱歉，删除日程出现未知错误",Toast.LENGTH_SHORT).show();
                        }
                    });
                }else{
                    Toast.makeText(mContext,"抱歉，已发布的会议无法删除！",Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    /**
     * Caches the row's subviews, looked up by id once per inflated row, so binds reuse them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView mIvDateIcon;
        final TextView mTvTitle;
        final TextView mTvTime;
        final RelativeLayout mItem;
        /**
         * Swipe container whose delete view holds the call and delete actions; bind reaches into
         * it by child index.
         */
        SwipeLayout swipelayout_butto;
        LinearLayout deleteVeiw;
        TextView  delete;
        TextView  callView;

        public ViewHolder(View itemView) {
            super(itemView);
            mIvDateIcon = (ImageView) itemView.findViewById(R.id.iv_icon);
            mTvTitle = (TextView) itemView.findViewById(R.id.tv_type_title);
            mTvTime = (TextView) itemView.findViewById(R.id.tv_time);
            mItem = (RelativeLayout) itemView.findViewById(R.id.rl_date_item);
            swipelayout_butto = (SwipeLayout) itemView.findViewById(R.id.swipelayout_button);
            deleteVeiw = (LinearLayout) itemView.findViewById(R.id.ly_delete_view);
            delete = (TextView) itemView.findViewById(R.id.swipe_delete);
            callView = (TextView) itemView.findViewById(R.id.swipe_call);



        }
    }
}
