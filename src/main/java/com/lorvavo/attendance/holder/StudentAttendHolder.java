/*
 * Binds one scheduled check point of a school day, arrival or departure, to a card showing its
 * time, the signed-in count over the total, and the missing and late counts. The card colour
 * alternates in pairs by list position. The detail button is styled as enabled only once the row's
 * date and time have passed. A tap then reports the row's position to the listener given to
 * setOnAttendDetailClick.
 */
package com.lorvavo.attendance.holder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvavo.attendance.R;
import com.lorvavo.attendance.bean.StudentAttendBean;
import com.lorvavo.attendance.databinding.StudentAttendHolderBinding;
import com.ys.jsst.pmis.commommodule.util.DateTimeUtils;
import com.ys.jsst.pmis.commommodule.util.LogUtil;

import me.drakeet.multitype.ItemViewBinder;

public class StudentAttendHolder extends ItemViewBinder<StudentAttendBean.DataBean.ListBean, StudentAttendHolder.ViewHolder> {
    private Context mContext;

    /**
     * Date prefix shared by all rows and joined to each row's set time before parsing, so setTime
     * must run before rows bind.
     */
    private String mTime;

    public onAttendDetailClick mOnAttendDetailClick;

    public StudentAttendHolder(Context context) {

        mContext = context;

    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        return new StudentAttendHolder.ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.student_attend_holder, viewGroup, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onBindViewHolder(@NonNull StudentAttendHolder.ViewHolder holder, @NonNull StudentAttendBean.DataBean.ListBean item) {

        if (item == null || holder == null) {

            return;
        }

        int position = getPosition(holder);

        // The remainder by 4 groups rows in pairs: positions 0 and 1 are green, 2 and 3 yellow,
        // and position 6 gives 2, so it is yellow too. A negative position gives a negative
        // remainder that matches neither branch, so the background stays as it was.
        position = position % 4;
        LogUtil.d("position" + position);

        if (position == 0 || position == 1) {

            holder.binding.llBg.setBackground(mContext.getResources().getDrawable(R.drawable.green_bg));
        } else if (position == 2 || position == 3) {

            holder.binding.llBg.setBackground(mContext.getResources().getDrawable(R.drawable.yellow_bg));

        }

        if (item.getSignInType() == 1) {

            //到校
            holder.binding.tvState.setText("到校");
        } else if (item.getSignInType() == 2) {
            //离校
            holder.binding.tvState.setText("离校");

        }

        holder.binding.tvTime.setText(item.getSetTime());

        holder.binding.tvAttendCount.setText(item.getSignInStudents() + "/" + item.getAllStudents());

        holder.binding.tvNoAttend.setText(item.getNotSignInStudents() + "");

        holder.binding.tvLate.setText(item.getBeLateStudents() + "");


        // Both times are taken at bind time and captured by the click listener, so the button
        // reflects the moment the row was last bound, not the moment of the tap.
        final long inSchoolTime = DateTimeUtils.parseMillis(mTime + item.getSetTime());

        final long currentTime = DateTimeUtils.getMillis();
        if (inSchoolTime > currentTime) {

            holder.binding.tvAttendDetail.setClickable(false);

            holder.binding.tvAttendDetail.setBackgroundResource(R.drawable.attend_gray3_bg);

            holder.binding.tvAttendDetail.setTextColor(mContext.getResources().getColor(R.color.color_888a97));

        } else {

            holder.binding.tvAttendDetail.setClickable(true);

            holder.binding.tvAttendDetail.setBackgroundResource(R.drawable.attend_blue_bg);

            holder.binding.tvAttendDetail.setTextColor(mContext.getResources().getColor(R.color.white));


        }

        holder.binding.tvAttendDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The handler repeats the time check, so a tap reports only a row whose time has
                // passed; the position is read again here because the row may have moved since it
                // was bound.
                if (inSchoolTime < currentTime) {

                    mOnAttendDetailClick.onClick(getPosition(holder));

                }

            }
        });

    }

    public void setTime(String time) {

        mTime = time;

    }

    public void setOnAttendDetailClick(onAttendDetailClick onAttendDetailClick) {

        this.mOnAttendDetailClick = onAttendDetailClick;
    }

    /**
     * Callback for the detail button; it receives the position of the tapped row.
     */
    public interface onAttendDetailClick {

        void onClick(int position);

    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public StudentAttendHolderBinding binding;

        public ViewHolder(View v) {
            super(v);
            binding = DataBindingUtil.bind(v);

        }
    }


}
