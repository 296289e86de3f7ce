/*
 * Binds one student's attendance record for a day to a list row and lets the user ask for a
 * make-up check-in on irregular records. onBindViewHolder maps the record's state to a status
 * badge, time text and the visibility of a supplement button. The button opens a confirmation
 * dialog, and confirming sends the record's key and the holder's time through
 * AttendPresenter.attendTips. When the server answers with code OK, the record is changed in place
 * to the normal state and the whole adapter is refreshed, so the row rebinds through the normal
 * branch.
 */
package com.lorvavo.attendance.holder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dialog.AttendTipsDialog;
import com.lorvavo.attendance.R;
import com.lorvavo.attendance.bean.AttendDetailBean;
import com.lorvavo.attendance.databinding.AttendDetailHolderBinding;
import com.lorvavo.attendance.presenter.AttendPresenter;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;

import me.drakeet.multitype.ItemViewBinder;

public class AttendDetailHolder extends ItemViewBinder<AttendDetailBean.DataBean.RecordsBean, AttendDetailHolder.ViewHolder> {
    private Context mContext;
    /**
     * One time value shared by every row this binder binds; it is sent with each make-up request
     * and written into the record on success.
     */
    private String time;

    public AttendDetailHolder(Context context, String time) {

        mContext = context;
        this.time = time;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        // The row is inflated with attachToRoot false because RecyclerView adds it to the list
        // itself.
        return new AttendDetailHolder.ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.attend_detail_holder, viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull AttendDetailHolder.ViewHolder holder, @NonNull AttendDetailBean.DataBean.RecordsBean item) {

        if (item == null || holder == null) {

            return;
        }

        // State codes: "1" hides the supplement button. "2" and "3" show the record's time. "4"
        // and "5" repeat the status text in the time field. Any other state, or a null state,
        // shows the name only, with blank status and time and no supplement button.
        if ("1".equals(item.getState())) {

            holder.binding.tvState.setBackgroundResource(R.drawable.attend_roud_blue_bg);

            holder.binding.tvState.setText("正常");

            holder.binding.tvName.setText(item.getStudentName());

            holder.binding.tvTime.setText(item.getAttenadnceTime());

            holder.binding.tvSupplement.setVisibility(View.GONE);

        } else if ("2".equals(item.getState())) {

            holder.binding.tvState.setBackgroundResource(R.drawable.attend_red_bg);

            holder.binding.tvState.setText("迟到");

            holder.binding.tvTime.setText(item.getAttenadnceTime());

            holder.binding.tvName.setText(item.getStudentName());

            holder.binding.tvSupplement.setVisibility(View.VISIBLE);


        } else if ("3".equals(item.getState())) {

            holder.binding.tvState.setBackgroundResource(R.drawable.attend_red_bg);

            holder.binding.tvState.setText("早退");

            holder.binding.tvTime.setText(item.getAttenadnceTime());

            holder.binding.tvName.setText(item.getStudentName());

            holder.binding.tvSupplement.setVisibility(View.VISIBLE);


        } else if ("4".equals(item.getState())) {
            holder.binding.tvState.setBackgroundResource(R.drawable.attend_gray_bg);

            holder.binding.tvState.setText("未签到");

            holder.binding.tvTime.setText("未签到");

            holder.binding.tvName.setText(item.getStudentName());

            holder.binding.tvSupplement.setVisibility(View.VISIBLE);


        } else if ("5".equals(item.getState())) {

            holder.binding.tvState.setBackgroundResource(R.drawable.attend_gray_bg);

            holder.binding.tvState.setText("未签退");

            holder.binding.tvTime.setText("未签退");

            holder.binding.tvName.setText(item.getStudentName());

            holder.binding.tvSupplement.setVisibility(View.VISIBLE);

        } else {

            // Resource id 0 clears the badge background, so a recycled row that showed a coloured
            // badge does not keep it.
            holder.binding.tvState.setBackgroundResource(0);

            holder.binding.tvState.setText("");

            holder.binding.tvTime.setText("");

            holder.binding.tvName.setText(item.getStudentName());

            holder.binding.tvSupplement.setVisibility(View.GONE);

        }

        // The listener is set on every bind and replaces the one from the row's previous item, so
        // a click always acts on the record bound last.
        holder.binding.tvSupplement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new dialog is created for each tap, and nothing is sent until onConfirm fires.
                AttendTipsDialog dialog = new AttendTipsDialog(mContext, true);
                dialog.show();
                dialog.setOnDefaultDialogListener(new AttendTipsDialog.onDefaultDialogListener() {
                    @Override
                    public void onConfirm() {

                        // The request carries the shared time and this record's key; the loading,
                        // network and error callbacks are empty, so a failed request changes
                        // nothing on screen.
                        AttendPresenter.attendTips(time, item.getAttRecordStudentFkCode(), new OnRequestListener<BaseBean>() {
                            @Override
                            public void onShowLoading() {

                            }

                            @Override
                            public void onHideLoading() {

                            }

                            @Override
                            public void onSuccessAndUpdateUI(int what, BaseBean baseBean) {

                                // Only code OK counts as success; any other code leaves the record
                                // and row as they were.
                                if ("OK".equals(baseBean.getCode())) {

                                    // The bean the adapter holds is changed in place, and
                                    // notifyDataSetChanged then rebinds every row; this record now
                                    // takes the state 1 branch, showing the shared time and hiding
                                    // the supplement button.
                                    item.setState("1");

                                    item.setAttenadnceTime(time);

                                    getAdapter().notifyDataSetChanged();

                                    ToastUtil.showShortToast(mContext, "补签成功");


                                }

                            }

                            @Override
                            public void onNoNetwork() {

                            }

                            @Override
                            public void onError(String s) {

                            }
                        });
                    }

                    @Override
                    public void onCancle() {

                    }
                });
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Generated binding for the detail row layout, filled once in the constructor.
         */
        public AttendDetailHolderBinding binding;

        public ViewHolder(View v) {
            super(v);
            binding = DataBindingUtil.bind(v);

        }
    }


}
