/*
 * Shows one comment under a class dynamic in a nested list, as a plain comment or as a reply. The
 * constructor fixes the outer list position and the dynamic's code, and onBindViewHolder adds the
 * row's own position. handleComment and handleReplyComment build the coloured text. A long press
 * can delete, and a tap can reply. Both post a ClassDynamicsPriseEvent that carries these
 * positions, so the subscriber can find the comment in the outer and the inner list. The row stays
 * highlighted while the popup or dialog is open.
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
import com.lorvavo.find.bean.ClassDynListBean;
import com.lorvavo.find.databinding.FindItemCommentBinding;
import com.lorvavo.find.eventbus.ClassDynamicsPriseEvent;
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
public class CommentHolder1 extends ItemViewBinder<ClassDynListBean.RecordsEntity.ListCommentEntity, CommentHolder1.ViewHolder> {

    private Context mContext;

    // 是否可以删除
    private boolean isDelete;

    /**
     * This is the index of the dynamic in the outer list. All rows built by this binder share it,
     * so one binder is needed per dynamic.
     */
    private int mPosition; //大的位置position

    /**
     * This is the code of the dynamic, not of the comment. It is sent only with replies, while
     * deletes send the comment's own code.
     */
    private String fkCode; //评论的动态的 fkCode

    /**
     * When isDelete is true, every row can be deleted. Otherwise only rows whose commentor code
     * equals the stored user code can be.
     */
    public CommentHolder1(Context context, boolean isDelete, String fkCode, int position) {
        mContext = context;
        this.isDelete = isDelete;
        this.fkCode = fkCode;
        mPosition = position;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        // Inflates the same layout as CommentHolder, so both binders share the
        // FindItemCommentBinding fields.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.find_item_comment, viewGroup, false));

    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final ClassDynListBean.RecordsEntity.ListCommentEntity item) {
        if (item == null || holder == null || !(holder instanceof  ViewHolder)) {
            return;
        }
        // The position is taken once at bind time and captured by the listeners below. Events
        // therefore carry the index the row had when it was last bound.
        final int position = getPosition(holder);
        // The reply format is used only when both the target code and the target name are
        // non-empty.
        if (!StringUtils.isEmpty(item.getTargetFkCode()) && !StringUtils.isEmpty(item.getTargetName())) {
            holder.binding.tvTitle.setText(handleReplyComment(mContext, item));
        } else {
            holder.binding.tvTitle.setText(handleComment(mContext, item));
        }

        // Setting listeners on each bind replaces those of a recycled view, so the captured item
        // and position always belong to the shown row.
        holder.binding.activityAbout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (isDelete) {
                    // The row is tinted while the popup is open, and onDismiss sets it back to
                    // white.
                    holder.binding.activityAbout.setBackgroundColor(Color.parseColor("#c4cad8"));
                    DeleteItemPopupWindow popupWindow = new DeleteItemPopupWindow(mContext, new DeleteItemPopupWindow.OnClickMessageListener() {
                        @Override
                        public void onCLick() {
                            // A type 3 event carries the comment's code and both positions. It has
                            // no message.
                            ClassDynamicsPriseEvent event = new ClassDynamicsPriseEvent();
                            event.setType(3);
                            event.setFkCode(item.getFkCode());
                            event.setBigPosition(mPosition);
                            event.setPosition(position);
                            EventBus.getDefault().post(event);
                        }
                    });
                    // The popup offset is the centre of tvTitle minus 25 dp across and 68 dp up.
                    // For example, top 0 and bottom 80 give a vertical centre of 40, from which
                    // the pixel value of 68 dp is taken.
                    popupWindow.showPopWindow(holder.binding.tvTitle, (holder.binding.tvTitle.getLeft() + holder.binding.tvTitle.getRight()) / 2 - DisplayMetricsUtil.dip2px(mContext, 25), (holder.binding.tvTitle.getTop() + holder.binding.tvTitle.getBottom()) / 2 - DisplayMetricsUtil.dip2px(mContext, 68));
                    popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            holder.binding.activityAbout.setBackgroundColor(Color.parseColor("#ffffff"));
                        }
                    });
                } else {
                    // The owner is matched by getUserCode here. An empty stored code never
                    // matches, so anonymous users get no popup.
                    if (!StringUtils.isEmpty(SharedPreferenceUtils.getUserCode())
                            && SharedPreferenceUtils.getUserCode().equals(item.getCommentorFkCode())) {
                        holder.binding.activityAbout.setBackgroundColor(Color.parseColor("#c4cad8"));
                        DeleteItemPopupWindow popupWindow = new DeleteItemPopupWindow(mContext, new DeleteItemPopupWindow.OnClickMessageListener() {
                            @Override
                            public void onCLick() {
                                ClassDynamicsPriseEvent event = new ClassDynamicsPriseEvent();
                                event.setType(3);
                                event.setBigPosition(mPosition);
                                event.setFkCode(item.getFkCode());
                                event.setPosition(position);
                                EventBus.getDefault().post(event);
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
                // Returning true consumes the long press, so no tap follows it. This holds even
                // when no popup was shown.
                return true;
            }
        });

        holder.binding.activityAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A reply dialog opens only when there is no stored user code or the comment
                // belongs to someone else. Tapping your own comment does nothing.
                if (StringUtils.isEmpty(SharedPreferenceUtils.getUserCode())
                        || !SharedPreferenceUtils.getUserCode().equals(item.getCommentorFkCode())) {
                    holder.binding.activityAbout.setBackgroundColor(Color.parseColor("#c4cad8"));
                    AnwserDialog dialog = new AnwserDialog(mContext, new AnwserDialog.OnDialogListener() {
                        @Override
                        public void onDialogMessage(String message) {
                            LogUtil.d("");
                            // A type 2 event carries the tapped comment, the reply text, both
                            // positions and the dynamic's fkCode. This lets the subscriber attach
                            // the reply to the right dynamic.
                            ClassDynamicsPriseEvent event = new ClassDynamicsPriseEvent();
                            event.setType(2);
                            event.setPosition(position);
                            event.setBigPosition(mPosition);
                            event.setListComment(item);
                            event.setMessage(message);
                            event.setFkCode(fkCode);
                            EventBus.getDefault().post(event);
                        }
                        @Override
                        public void onDismiss() {
                            holder.binding.activityAbout.setBackgroundColor(Color.parseColor("#ffffff"));
                        }
                    });
                    dialog.showDialog();
                }
            }
        });
    }

    /**
     * binding is set once when the holder is created and is reused every time the view is
     * recycled.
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
    private SpannableStringBuilder handleComment(Context context, ClassDynListBean.RecordsEntity.ListCommentEntity item) {
        // This builds "name：content". For example, "A" and "hi" give "A：hi", with blue over [0,2).
        if ( item == null) {
            return null;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder("");
        builder.append(item.getCommentorName()); //姓名
        builder.append("：");
        //设置颜色
        ForegroundColorSpan blueSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_color_blue_00));
        // EXCLUSIVE_EXCLUSIVE keeps the content appended next from taking on the blue colour.
        builder.setSpan(blueSpan, 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(item.getContent() == null ? "" : item.getContent());
        return builder;
    }

    /**
     * 回复评论
     * @param context
     * @param item
     * @return
     */
    private SpannableStringBuilder handleReplyComment(Context context, ClassDynListBean.RecordsEntity.ListCommentEntity item) {
        if ( item == null) {
            return null;
        }

        // This builds "name 回复target：content". For example, "A", "B" and "hi" give "A 回复B：hi",
        // with blue over [0,1) and [4,5).
        SpannableStringBuilder builder = new SpannableStringBuilder("");
        builder.append(item.getCommentorName()); //姓名
        ForegroundColorSpan blueSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_color_blue_00));
        builder.setSpan(blueSpan, 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(" 回复");
        // The target name starts at the current length, so the second span covers only the target
        // name and leaves " 回复" uncoloured.
        int length = builder.length();
        builder.append(item.getTargetName());
        //设置颜色
        builder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_color_blue_00)), length, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append("：");
        builder.append(item.getContent() == null ? "" : item.getContent());
        return builder;
    }
}
