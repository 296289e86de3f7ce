/*
 * Binds a question row: user nickname, round avatar, formatted creation time and collapsible
 * content text. The expanded state lives on the data item, so it survives recycling. The content
 * view reports through callbacks whether the text is expanded, collapsed or needs no toggle, and
 * the toggle label follows. Tapping the label flips the stored state and pushes it back to the
 * content view.
 */
package com.lorvavo.education.school.cloud.informationmodule.adapter.holder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvavo.education.school.cloud.informationmodule.R;
import com.lorvavo.education.school.cloud.informationmodule.bean.CourseIssueQuestionBean;
import com.lorvavo.education.school.cloud.informationmodule.databinding.ViewQuestionerItemBinding;
import com.ys.jsst.pmis.commommodule.presenter.GlidePresenter;
import com.ys.jsst.pmis.commommodule.util.DateTimeUtils;
import com.ys.jsst.pmis.commommodule.view.ExpandTextView;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 描述 ：问答Item
 */
public class QuestionerItemHolder extends ItemViewBinder<CourseIssueQuestionBean.ResultData, QuestionerItemHolder.ViewHolder> {

    private Context mContext;

    public QuestionerItemHolder(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(DataBindingUtil.inflate(inflater, R.layout.view_questioner_item, parent,
                false));
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final CourseIssueQuestionBean.ResultData item) {
        holder.binding.tvUserName.setText(item.getUserInfo().getNickname());
        // A 10-digit value is taken as seconds and multiplied by 1000 to give milliseconds. Any
        // other length passes unchanged, so a 13-digit millisecond value also works. Dashes in the
        // formatted result become dots.
        String createTime = DateTimeUtils.getDate1(String.valueOf(item.getCreatedTime()).length() == 10 ?
                item.getCreatedTime() * 1000L : item.getCreatedTime()).replaceAll("-", ".");
        holder.binding.tvPutForwardTime.setText(createTime);
        holder.binding.tvContent
                .setText(item.getOnlyTextContent(), item.ismTextIsUnwind(), new ExpandTextView.CallBack() {
                    @Override
                    public void onExpand() {//展开
                        // onLoss may have hidden the label during an earlier bind of this recycled
                        // row, so the label is made visible again before its text changes.
                        if (holder.binding.tvContentChange.getVisibility() == View.GONE) {
                            holder.binding.tvContentChange.setVisibility(View.VISIBLE);
                        }
                        holder.binding.tvContentChange.setText(mContext.getResources().getString(R.string.pack_up));
                    }

                    @Override
                    public void onCollapse() {//收起
                        if (holder.binding.tvContentChange.getVisibility() == View.GONE) {
                            holder.binding.tvContentChange.setVisibility(View.VISIBLE);
                        }
                        holder.binding.tvContentChange.setText(mContext.getResources().getString(R.string.unwind));
                    }

                    @Override
                    public void onLoss() {//隐藏
                        holder.binding.tvContentChange.setVisibility(View.GONE);
                    }
                });
        GlidePresenter.loadRoundImage(mContext, item.getUserInfo().getAvatar(), R.drawable.ic_yuan2, holder.binding.ivUserHead);

        holder.binding.tvContentChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                item.setmTextIsUnwind(!item.ismTextIsUnwind());//切换展开状态并记录到数据中
                // The view is told the new state directly, without rebinding the row.
                holder.binding.tvContent.setChanged(item.ismTextIsUnwind());
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ViewQuestionerItemBinding binding;

        public ViewHolder(ViewDataBinding itemView) {
            super(itemView.getRoot());
            binding = (ViewQuestionerItemBinding) itemView;
        }
    }
}
