/*
 * Binds schedule search results into swipeable list rows. Each row shows the converted start time,
 * the title and the address, opens a detail screen on tap, and has a swipe-revealed action area.
 * The Activity given to the constructor is the one context that all listeners use to start screens
 * and show toasts. Deletion is sent to the server only for type 1 items. After an "OK" response,
 * the item is removed from the adapter's list and the adapter is notified; other types only get a
 * toast.
 */
package com.lorvavo.education.school.cloud.voicemodule.ui.holder;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvavo.education.school.cloud.voicemodule.R;
import com.lorvavo.education.school.cloud.voicemodule.bean.SearchSchBean;
import com.lorvavo.education.school.cloud.voicemodule.presenter.SearchPresenter;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.param.DeleteScheduleParam;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.DateTimeUtils;
import com.ys.jsst.pmis.commommodule.view.SwipeLayout;

import me.drakeet.multitype.ItemViewBinder;

public class VoiceScheduleHolder extends ItemViewBinder<SearchSchBean.DataBean, VoiceScheduleHolder.ViewHolder> {

    /**
     * Held for the binder's lifetime; every row's click listeners use it to start activities and
     * show toasts.
     */
    private Activity mActivity;

    public VoiceScheduleHolder(Activity activity){
        this.mActivity=activity;
    }
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        // Inflates with the parent's context and attachToRoot false, because the RecyclerView
        // attaches the row itself.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.voice_sch_my_date_item, viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SearchSchBean.DataBean item) {
        // Types 1 and 2 both use the label icon; the type 3 branch sets no image.
        if (item.getType()==1){
            holder.mIvDateIcon.setImageResource(R.drawable.sch_icon_label);
        }else if (item.getType()==2){
            holder.mIvDateIcon.setImageResource(R.drawable.sch_icon_label);
        }else if (item.getType()==3){

        }
        String start_time = item.getStart_time();
        String end_time = item.getEnd_time();
        // Only the start time is shown, after DateTimeUtils.changeYearMonthDay2 converts it for
        // display.
        String startTime= DateTimeUtils.changeYearMonthDay2(start_time);
        holder.mTvTime.setText(startTime);
        holder.mTvTitle.setText(item.getDesc_name());
        holder.tvPlace.setText(item.getAddress());
        // The listener is replaced on every bind so that it captures the item currently bound to
        // this recycled row.
        holder.mItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent();
                // The target screen is named as a string, so it is resolved only at runtime and
                // needs the fk_code and type extras.
                intent.setClassName(mActivity, "com.lorvavo.schedule.ui.activity.SchDetailActivity");
                intent.putExtra("fk_code",item.getFk_code());
                intent.putExtra("type",item.getType());
                mActivity.startActivity(intent);
            }
        });
        // Type 2 rows show the call action and hide delete; every other type shows delete and
        // hides call.
        if(item.getType()==2){
            holder.callView.setVisibility(View.VISIBLE);
            holder.delete.setVisibility(View.GONE);
        }else{
            holder.callView.setVisibility(View.GONE);
            holder.delete.setVisibility(View.VISIBLE);
        }
        // Assumes the swipe layout's delete view is a LinearLayout whose second child (index 1) is
        // the tappable action; another layout would throw ClassCastException or give null here.
        LinearLayout deleteVeiw = (LinearLayout) holder.swipelayout_butto.getDeleteView();
        View delete_view = deleteVeiw.getChildAt(1);
        delete_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only type 1 is deleted on the server; every other type gets the "published
                // meeting cannot be deleted" toast instead.
                if(item.getType()==1){

                    DeleteScheduleParam param=new DeleteScheduleParam();
                    param.setFk_code(item.getFk_code());
                    param.setSch_type(item.getType());
                    // Credentials are read from SharedPreferenceUtils when the user taps, not when
                    // the row is bound.
                    param.setToken(SharedPreferenceUtils.getToken());
                    param.setUser_account(SharedPreferenceUtils.getUser_id());
                    param.setUser_fk_code(SharedPreferenceUtils.getUserCode());
                    SearchPresenter.deleteSchedule(param, new OnRequestListener<BaseBean>() {
                        // Both loading callbacks are empty, so no progress is shown while the
                        // request runs.
                        @Override
                        public void onShowLoading() {

                        }

                        @Override
                        public void onHideLoading() {

                        }

                        @Override
                        public void onSuccessAndUpdateUI(int requestID, BaseBean result) {
                            // Any code other than "OK" leaves the row in place and shows nothing.
                            if("OK".equals(result.getCode())){
                                // The position is looked up from the item when the response arrives,
                                // not captured at bind time.
                                int index = getAdapter().getItems().indexOf(item);
                                // The index is -1 if the item is already gone, for example when a
                                // second delete response arrives for the same item.
                                if (index >= 0) {
                                    getAdapter().getItems().remove(index);
                                    getAdapter().notifyItemRemoved(index);
                                }
                            }
                        }

                        @Override
                        public void onNoNetwork() {
                            Toast.makeText(mActivity,"无网络连接，请检查网络",Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onError(String message) {
                            // The server's message is ignored; the user always sees the same
                            // generic failure text.
                            Toast.makeText(mActivity,"抱歉，删除日程出现未知错误",Toast.LENGTH_SHORT).show();
                        }
                    });

                }else{//其他

                    Toast.makeText(mActivity,"抱歉，已发布的会议无法删除！",Toast.LENGTH_SHORT).show();

                }
            }
        });
    }
    /**
     * Looks up the row's views once per inflated row; mTvPlace and tvPlace both refer to the
     * R.id.tv_place view, and binding writes through tvPlace.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView mIvDateIcon;
        final TextView mTvTitle;
        final TextView mTvPlace;
        final TextView mTvTime;
        final RelativeLayout mItem;
        SwipeLayout swipelayout_butto;//测滑布局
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
            mItem=itemView.findViewById(R.id.rl_date_item);
            swipelayout_butto = itemView.findViewById(R.id.swipelayout_button);
            deleteVeiw = itemView.findViewById(R.id.ly_delete_view);
            delete = itemView.findViewById(R.id.swipe_delete);
            callView = itemView.findViewById(R.id.swipe_call);
            tvPlace = itemView.findViewById(R.id.tv_place);
        }
    }
}
