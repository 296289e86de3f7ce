/*
 * Shows one comment row in a list, either as a plain comment, as a reply to a named person, or as
 * a summary row with the total comment count. onBindViewHolder picks the text from the
 * CommentBean, and handleComment or handleReplyComment builds it with the names coloured blue. A
 * long press opens a delete popup if deletion is allowed or the comment is the user's own. A tap
 * on someone else's comment opens a reply dialog. Both actions post a ClassEvent on the default
 * EventBus, and the row is highlighted until the popup or dialog closes.
 */
package com.lorvavo.find.ui.holder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.lorvavo.find.R;
import com.lorvavo.find.bean.CommentBean;
import com.lorvavo.find.databinding.FindItemCommentBinding;
import com.lorvavo.find.eventbus.ClassEvent;
import com.lorvavo.find.ui.dialog.AnwserDialog;
import com.lorvavo.find.ui.popwindow.DeleteItemPopupWindow;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.DisplayMetricsUtil;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.StringUtils;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

/**
 * 发现
 * 评论
 */
public class CommentHolder extends ItemViewBinder<CommentBean, CommentHolder.ViewHolder> {

    /**
     * Used for string resources, colours, dp conversion and for building the popup and dialog, so
     * it must be a context that can show windows.
     */
    private Context mContext;

    // 是否可以删除
    private boolean isDelete;

    /**
     * When isDelete is true, every comment row gets the delete popup on long press. When it is
     * false, only comments whose commentor code matches the stored user code do.
     */
    public CommentHolder(Context context, boolean isDelete) {
        mContext = context;
        this.isDelete = isDelete;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still lets the layout params of the row apply.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.find_item_comment, viewGroup, false));

    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final CommentBean item) {
        // The holder is always this ViewHolder type, so in practice only a null item stops the
        // bind here.
        if (item == null || holder == null || !(holder instanceof  ViewHolder)) {
            return;
        }
        // A positive total marks the "all comments" summary row, e.g. 12 fills the all_comment
        // format with 12, and both listeners below ignore this row.
        if (item.getTatolSize() > 0) { //查看全部评论
            holder.binding.tvTitle.setText(String.format(mContext.getString(R.string.all_comment), item.getTatolSize()));
        } else {
            // Both the target code and the target name must be non-empty for the reply layout; if
            // either is missing the row falls back to a plain comment.
            if (!StringUtils.isEmpty(item.getTarget_fk_code()) && !StringUtils.isEmpty(item.getTarget_name())) {
                holder.binding.tvTitle.setText(handleReplyComment(mContext, item));
            } else {
                holder.binding.tvTitle.setText(handleComment(mContext, item));
            }
        }

        // Listeners are set again on every bind, which replaces those of a recycled view, so the
        // final item captured here is always the one shown.
        holder.binding.activityAbout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (item.getTatolSize() > 0) { //查看全部评论
                    return true;
                }
                if (isDelete) {
                    // The row is tinted while the popup is open, and the dismiss listener below
                    // restores white.
                    holder.binding.activityAbout.setBackgroundColor(Color.parseColor("#c4cad8"));
                    DeleteItemPopupWindow popupWindow = new DeleteItemPopupWindow(mContext, new DeleteItemPopupWindow.OnClickMessageListener() {
                        @Override
                        public void onCLick() {
                            // Posts a ClassEvent with type 3, the item's index and the item
                            // itself, so the subscriber can find the comment it acts on.
                            EventBus.getDefault().post(new ClassEvent(3, item.getIndex(), item));
                        }
                    });
                    // The anchor offset is the centre of tvTitle minus 25 dp across and 68 dp up,
                    // e.g. left 0 and right 200 give a centre of 100, from which the pixel value
                    // of 25 dp is taken.
                    popupWindow.showPopWindow(holder.binding.tvTitle, (holder.binding.tvTitle.getLeft() + holder.binding.tvTitle.getRight()) / 2 - DisplayMetricsUtil.dip2px(mContext, 25), (holder.binding.tvTitle.getTop() + holder.binding.tvTitle.getBottom()) / 2 - DisplayMetricsUtil.dip2px(mContext, 68));
                    popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            holder.binding.activityAbout.setBackgroundColor(Color.parseColor("#ffffff"));
                        }
                    });
                } else {
                    // Only the user who wrote the comment gets the popup here; an empty stored
                    // code never matches.
                    if (!StringUtils.isEmpty(SharedPreferenceUtils.getFkCode())
                            && SharedPreferenceUtils.getFkCode().equals(item.getCommentor_fk_code())) {
                        holder.binding.activityAbout.setBackgroundColor(Color.parseColor("#c4cad8"));
                        DeleteItemPopupWindow popupWindow = new DeleteItemPopupWindow(mContext, new DeleteItemPopupWindow.OnClickMessageListener() {
                            @Override
                            public void onCLick() {
                                EventBus.getDefault().post(new ClassEvent(3, item.getIndex(), item));
                            }
                        });
                        popupWindow.showPopWindow(holder.binding.tvTitle, (holder.binding.tvTitle.getLeft() + holder.binding.tvTitle.getRight()) / 2 - DisplayMetricsUtil.dip2px(mContext, 25), (holder.binding.tvTitle.getTop() + holder.binding.tvTitle.getBottom()) / 2 - DisplayMetricsUtil.dip2px(mContext, 68));
                        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                holder.binding.activityAbout.setBackgroundColor(Color.parseColor("#ffffff"));
                            }
                        });
                    }
                }
                // Returning true consumes the long press, so a tap is not also handled when the
                // finger lifts.
                return true;
            }
        });

        holder.binding.activityAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item.getTatolSize() > 0) { //查看全部评论
                    return;
                }
                // Users cannot reply to their own comments, so a tap on one does nothing.
                if (!StringUtils.isEmpty(SharedPreferenceUtils.getFkCode()) && SharedPreferenceUtils.getFkCode().equals(item.getCommentor_fk_code())) {
                    return;
                }
                holder.binding.activityAbout.setBackgroundColor(Color.parseColor("#c4cad8"));
                AnwserDialog dialog = new AnwserDialog(mContext, new AnwserDialog.OnDialogListener() {
                    @Override
                    public void onDialogMessage(String message) {
                        LogUtil.d("");
                        // Posts type 8 with the index, the item and the typed reply text.
                        EventBus.getDefault().post(new ClassEvent(8, item.getIndex(), item, message));
                    }
                    @Override
                    public void onDismiss() {
                        holder.binding.activityAbout.setBackgroundColor(Color.parseColor("#ffffff"));
                    }
                });
                dialog.showDialog();
            }
        });
    }

    /**
     * Binds the inflated row once at creation, so binding is never rebuilt for recycled rows.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        public FindItemCommentBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * 评论
     * @param context
     * @param item
     * @return
     */
    private SpannableStringBuilder handleComment(Context context, CommentBean item) {
        // Builds "name：content", e.g. "A" and "hi" give "A：hi" with the blue span over "A：" at
        // [0,2).
        if ( item == null) {
            return null;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder("");
        builder.append(item.getCommentor_name()); //姓名
        builder.append("：");
        //设置颜色
        ForegroundColorSpan blueSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_color_blue_00));
        // EXCLUSIVE_EXCLUSIVE keeps text appended after the span end out of it, which is why the
        // content stays in the default colour.
        builder.setSpan(blueSpan, 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A null content becomes an empty string, so the row shows just the coloured name and
        // colon.
        builder.append(item.getContent() == null ? "" : item.getContent());
        return builder;
    }

    /**
     * 回复评论
     * @param context
     * @param item
     * @return
     */
    private SpannableStringBuilder handleReplyComment(Context context, CommentBean item) {
        if ( item == null) {
            return null;
        }

        // Builds "name 回复target：content", e.g. "A", "B", "hi" give "A 回复B：hi" with blue spans at
        // [0,1) and [4,5).
        SpannableStringBuilder builder = new SpannableStringBuilder("");
        builder.append(item.getCommentor_name()); //姓名
        ForegroundColorSpan blueSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_color_blue_00));
        builder.setSpan(blueSpan, 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(" 回复");
        // Records where the target name starts, here 4, which is 1 for "A" plus 3 for " 回复", so
        // the second span covers only the target name.
        int length = builder.length();
        builder.append(item.getTarget_name());
        //设置颜色
        builder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_color_blue_00)), length, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append("：");
        builder.append(item.getContent() == null ? "" : item.getContent());
        return builder;
    }
}
