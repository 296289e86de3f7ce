/*
 * Binds a list of schedule beans to swipeable RecyclerView rows and handles the two touch actions
 * on each row. Every row shows a type label with the optional address, the start time and the
 * title, and its swipe menu shows either a call view for type 2 or a delete view for other types.
 * A tap on the swipe menu's second child sends a delete request through SchdeulePresenter for
 * type-1 rows, then posts a DialogDeleteEvent and removes the bean from the list. A tap on the row
 * body opens SchDetailActivity for that schedule. The list passed in is held by reference, not
 * copied, so removals here also show in the caller's list.
 */
package com.lorvavo.schedule.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvavo.schedule.R;
import com.lorvavo.schedule.bean.DeleteScheduleBean;
import com.lorvavo.schedule.bean.GetScheduleListBean;
import com.lorvavo.schedule.eventbus.DialogDeleteEvent;
import com.lorvavo.schedule.presenter.SchdeulePresenter;
import com.lorvavo.schedule.ui.activity.SchDetailActivity;
import com.lorvavo.schedule.ui.widget.SwipeLayout;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.param.DeleteScheduleParam;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.LogUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ScheduleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list, shared with the caller; getItemCount reads its size directly, so it must never
     * be null.
     */
    private List<GetScheduleListBean.DataBean> mSchedules;
    private Context mContext;
    public ScheduleAdapter(Context context, List<GetScheduleListBean.DataBean> schedules) {
        this.mContext = context;
        this.mSchedules = schedules;
    }
/**
 * Swaps in a new list and redraws every row; the log call reads the new list's size, so a null
 * argument throws after the field is already replaced.
 */
public void setData(List<GetScheduleListBean.DataBean> schedules){
    this.mSchedules=schedules;
    this.notifyDataSetChanged();
    LogUtil.d("holderSchedule",schedules.size()+"setData");
}
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent for correct layout params but with attachToRoot false, since
        // RecyclerView attaches rows itself.
        return new ScheduleViewHolder(LayoutInflater.from(mContext).inflate(R.layout.sch_item_schedule, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        LogUtil.d("holderSchedule",mSchedules.size()+"onBindViewHolder");
        // onCreateViewHolder only ever builds ScheduleViewHolder, so this check passes for every
        // row here.
        if (holder instanceof ScheduleViewHolder) {
            final GetScheduleListBean.DataBean model = mSchedules.get(position);

            final ScheduleViewHolder viewHolder = (ScheduleViewHolder) holder;
            // Type 1 gets the first label and any other type the second; with a null address only
            // the label and its trailing spaces are shown.
            String addr = model.getType() == 1 ? "日程  " : "会议  ";
            if (model.getAddress() != null) {

                ((ScheduleViewHolder) holder).tvAddress.setText(addr + model.getAddress());
            } else {
                ((ScheduleViewHolder) holder).tvAddress.setText(addr);
            }
            ((ScheduleViewHolder) holder).tvTime.setText(model.getStart_time());
            ((ScheduleViewHolder) holder).tvTitle.setText(model.getDesc_name());

            // Both branches set both views because holders are recycled, so a row reused from
            // another type would otherwise keep its old visibility.
            if(model.getType()==2){
                ((ScheduleViewHolder) holder).callView.setVisibility(View.VISIBLE);
                ((ScheduleViewHolder) holder).delete.setVisibility(View.GONE);
            }else {
                ((ScheduleViewHolder) holder).callView.setVisibility(View.GONE);
                ((ScheduleViewHolder) holder).delete.setVisibility(View.VISIBLE);
            }

            ((LinearLayout) ((ScheduleViewHolder) holder).swipelayout_butto.getDeleteView()).getChildAt(1).setOnClickListener(new View.OnClickListener() {
                // The listener sits on child index 1 of the swipe menu's LinearLayout, so
                // reordering views in that layout changes which button fires it.
                @Override
                public void onClick(View v) {
                    // Only type-1 rows send a request; any other type just shows a toast and the
                    // list stays unchanged.
                    if(model.getType()==1){
                        // The request combines the row's fk_code and type with the token, user id
                        // and user code stored in SharedPreferenceUtils.
                        final DeleteScheduleParam param = new DeleteScheduleParam();
                        param.setFk_code(model.getFk_code());
                        param.setSch_type(model.getType()); // 1是日程  2是会议
                        param.setToken(SharedPreferenceUtils.getToken());
                        param.setUser_account(SharedPreferenceUtils.getUser_id());
                        param.setUser_fk_code(SharedPreferenceUtils.getUserCode());
                        // Loading callbacks are empty, so no progress indicator appears while the
                        // request runs.
                        SchdeulePresenter.deleteSchedule(param, new OnRequestListener<DeleteScheduleBean>() {
                            @Override
                            public void onShowLoading() {

                            }

                            @Override
                            public void onHideLoading() {

                            }

                            @Override
                            public void onSuccessAndUpdateUI(int resultCode, DeleteScheduleBean resultBean) {
                                // Only an "OK" code changes the list. The event carries the
                                // deleted bean itself, and that bean is removed wherever it now
                                // sits in the list.
                                if("OK".equals(resultBean.getCode())){
                                    EventBus.getDefault().post(new DialogDeleteEvent(model));
                                    Log.d("delete","shanchu99999999"+model);
                                    // List.remove(Object) drops the first element equal to the
                                    // bean and does nothing if it is already gone; the full redraw
                                    // then shifts later rows up.
                                    mSchedules.remove(model);
                                    notifyDataSetChanged();
                                }

                            }

                            // Network and other failures only show a toast; neither touches the
                            // list.
                            @Override
                            public void onNoNetwork() {
                                Toast.makeText(mContext,"无网络连接，请检查网络",Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onError(String errorBean) {
                                Toast.makeText(mContext,"抱歉，删除日程出现未知错误",Toast.LENGTH_SHORT).show();
                            }
                        });
                    }else {
                        Toast.makeText(mContext,"抱歉，已发布的会议无法删除！",Toast.LENGTH_SHORT).show();
                    }


                }
            });

            // A tap on the row body, not the swipe menu, opens the detail screen with the
            // schedule's fk_code and type as extras.
            viewHolder.swipelayout_butto.setOnSwipeLayoutClickListener(new SwipeLayout.OnSwipeLayoutClickListener() {
                @Override
                public void onClick() {
                    Intent intent = new Intent(mContext, SchDetailActivity.class);
                    intent.putExtra("fk_code", mSchedules.get(position).getFk_code());
                    intent.putExtra("type",mSchedules.get(position).getType());
                    mContext.startActivity(intent);

                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // Row count always follows the current list, including removals made by the delete
        // callback.
        return mSchedules.size();
    }

    /**
     * Caches each row's views once per inflation so binding does not search the view tree again.
     */
    protected class ScheduleViewHolder extends RecyclerView.ViewHolder {

        protected TextView tvTitle;
        protected TextView tvTime;
        protected TextView tvAddress;
        LinearLayout deleteVeiw;
        TextView delete;
        TextView callView;
        SwipeLayout swipelayout_butto;

        public ScheduleViewHolder(View itemView) {
            super(itemView);


            this.tvTitle = itemView.findViewById(R.id.tv_title);
            this.tvTime = itemView.findViewById(R.id.tv_time);
            this.tvAddress = itemView.findViewById(R.id.tv_address);
            swipelayout_butto = itemView.findViewById(R.id.swipelayout_button);
            deleteVeiw = itemView.findViewById(R.id.ly_delete_view);
            delete = itemView.findViewById(R.id.swipe_delete);
            callView = itemView.findViewById(R.id.swipe_call);
        }
    }

}
