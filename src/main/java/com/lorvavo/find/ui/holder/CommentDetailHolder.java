/*
 * Binds one row of a comment detail list. An item whose getTatolSize() is above zero is a header:
 * it shows the all_comment count and ignores taps and long presses. Other items show the
 * commenter's text, in reply form when a target is set. Long press offers deletion, on every
 * comment when isDelete is true and otherwise only on the viewer's own. A tap opens AnwserDialog
 * to reply to someone else's comment. Both actions post ClassDetailEvent with the comment's stored
 * index, code 3 to delete and 8 to reply.
 */
package com.lorvavo.find.ui.holder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.lorvavo.find.R;
import com.lorvavo.find.bean.CommentBean;
import com.lorvavo.find.databinding.FindItemCommentBinding;
import com.lorvavo.find.eventbus.ClassDetailEvent;
import com.lorvavo.find.ui.dialog.AnwserDialog;
import com.lorvavo.find.ui.popwindow.DeleteItemPopupWindow;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.DisplayMetricsUtil;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.StringUtils;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

public class CommentDetailHolder extends ItemViewBinder<CommentBean, CommentDetailHolder.ViewHolder> {

    private Context mContext;

    /**
     * When true, long press offers deletion on any comment; when false, only on comments whose
     * commentor fk code matches the viewer's.
     */
    private boolean isDelete;//是否删除和回复

    public CommentDetailHolder(Context context, boolean isDelete) {
        this.mContext = context;
        this.isDelete = isDelete;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.find_item_comment, viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final CommentBean item) {
        if (item == null || holder == null || !(holder instanceof ViewHolder)) {
            return;
        }
        // A positive total marks a header row, whose text is all_comment with the total filled in;
        // a total of 12 shows 12 in that string.
        if (item.getTatolSize() > 0) {
            holder.binding.tvTitle.setText(String.format(mContext.getString(R.string.all_comment), item.getTatolSize()));
        } else {
            // Reply form needs both a target fk code and a target name; if either is empty, the
            // plain form is used.
            if (!StringUtils.isEmpty(item.getTarget_fk_code()) && !StringUtils.isEmpty(item.getTarget_name())) {
                holder.binding.tvTitle.setText(handleReplyComment(mContext, item));
            } else {
                holder.binding.tvTitle.setText(handleComment(mContext, item));
            }
        }

        holder.binding.activityAbout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Header rows do nothing on long press but still return true below.
                if (item.getTatolSize() <= 0) {
                    if (isDelete) {
                        // The row background stays changed while the popup is open and is set back
                        // to 0xffffffff when it is dismissed.
                        holder.binding.activityAbout.setBackgroundColor(0xffc4cad8);
                        DeleteItemPopupWindow deleteItemPopupWindow = new DeleteItemPopupWindow(mContext,
                                new DeleteItemPopupWindow.OnClickMessageListener() {
                                    @Override
                                    public void onCLick() {
                                        // Only posts the delete request; removing the row is up to
                                        // the subscriber of the event.
                                        EventBus.getDefault().post(new ClassDetailEvent(3, item.getIndex(), item));
                                    }
                                });
                        // Offsets come from tvTitle's centre in its parent's coordinates, shifted
                        // by dip2px of 25 horizontally and 68 vertically. With left 40 and right
                        // 640, x is 340 minus dip2px(mContext, 25).
                        deleteItemPopupWindow.showPopWindow(holder.binding.tvTitle,
                                (holder.binding.tvTitle.getLeft() + holder.binding.tvTitle.getRight()) / 2 - DisplayMetricsUtil.dip2px(mContext, 25),
                                (holder.binding.tvTitle.getTop() + holder.binding.tvTitle.getBottom()) / 2 - DisplayMetricsUtil.dip2px(mContext, 68));
                        deleteItemPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                holder.binding.activityAbout.setBackgroundColor(0xffffffff);
                            }
                        });
                    } else {
                        // Without isDelete, only the viewer's own comments get the delete popup;
                        // on any other comment the long press does nothing.
                        if (!StringUtils.isEmpty(SharedPreferenceUtils.getFkCode()) && SharedPreferenceUtils.getFkCode().equals(item.getCommentor_fk_code())) {
                            holder.binding.activityAbout.setBackgroundColor(0xffc4cad8);
                            DeleteItemPopupWindow deleteItemPopupWindow = new DeleteItemPopupWindow(mContext,
                                    new DeleteItemPopupWindow.OnClickMessageListener() {
                                        @Override
                                        public void onCLick() {
                                            EventBus.getDefault().post(new ClassDetailEvent(3, item.getIndex(), item));
                                        }
                                    });
                            deleteItemPopupWindow.showPopWindow(holder.binding.tvTitle,
                                    (holder.binding.tvTitle.getLeft() + holder.binding.tvTitle.getRight()) / 2 - DisplayMetricsUtil.dip2px(mContext, 25),
                                    (holder.binding.tvTitle.getTop() + holder.binding.tvTitle.getBottom()) / 2 - DisplayMetricsUtil.dip2px(mContext, 68));
                            deleteItemPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    holder.binding.activityAbout.setBackgroundColor(0xffffffff);
                                }
                            });
                        }
                    }
                }
                // Returning true consumes the long press, so the click listener does not also open
                // the reply dialog.
                return true;
            }
        });
        holder.binding.activityAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getTatolSize() <= 0) {
                    // Tapping your own comment does nothing. A viewer with an empty stored fk code
                    // never matches, so they can reply to every comment.
                    if (!StringUtils.isEmpty(SharedPreferenceUtils.getFkCode()) && SharedPreferenceUtils.getFkCode().equals(item.getCommentor_fk_code())) {
                        return;
                    }
                    // The background set here is restored from the dialog's onDismiss.
                    holder.binding.activityAbout.setBackgroundColor(0xffc4cad8);
                    AnwserDialog dialog = new AnwserDialog(mContext, new AnwserDialog.OnDialogListener() {
                        @Override
                        public void onDialogMessage(String str) {
                            LogUtil.d("");
                            // Code 8 carries the comment and the typed reply text.
                            EventBus.getDefault().post(new ClassDetailEvent(8, item.getIndex(), item, str));
                        }

                        @Override
                        public void onDismiss() {
                            holder.binding.activityAbout.setBackgroundColor(0xffffffff);
                        }
                    });
                    dialog.showDialog();
                }
            }
        });
    }

    /**
     * Returns "name：content" with the name and the full-width colon colored text_color_blue_00;
     * the content is appended after the span and stays uncolored, and null content becomes empty.
     */
    private SpannableStringBuilder handleComment(Context context, CommentBean item) {
        if (item == null) {
            return null;
        }
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder("");
        stringBuilder.append(item.getCommentor_name());
        stringBuilder.append("：");
        // With SPAN_EXCLUSIVE_EXCLUSIVE, text appended at the end stays outside the span.
        stringBuilder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_color_blue_00)), 0, stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.append(item.getContent() == null ? "" : item.getContent());

        return stringBuilder;
    }

    /**
     * Returns "name 回复target：content" with only the two names colored. Commenter A replying to B
     * with "hi" gives "A 回复B：hi", with spans over 0..1 and 4..5.
     */
    private SpannableStringBuilder handleReplyComment(Context context, CommentBean item) {
        if (item == null) {
            return null;
        }
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder("");
        stringBuilder.append(item.getCommentor_name());
        stringBuilder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_color_blue_00)), 0, stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.append(" 回复");

        // i marks where the target name starts, so the second span covers only that name.
        int i = stringBuilder.length();
        stringBuilder.append(item.getTarget_name());
        stringBuilder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_color_blue_00)), i, stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        stringBuilder.append("：");
        stringBuilder.append(item.getContent() == null ? "" : item.getContent());

        return stringBuilder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public FindItemCommentBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            // find_item_comment must be a data-binding layout for this to yield a
            // FindItemCommentBinding.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
