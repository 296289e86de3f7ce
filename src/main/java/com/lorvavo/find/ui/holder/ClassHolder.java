/*
 * Binds one class-dynamic entry of a MultiType list: author, relative time, avatar, text, a nested
 * image grid, a praise line and a nested comment list. Nothing here changes the data itself.
 * Delete, praise, unpraise and comment each post a ClassEvent carrying a code, the row's position
 * and the item, and the list owner applies the change and rebinds. The logged-in user's fk code
 * from SharedPreferenceUtils decides three things: whether the row shows as praised, whether the
 * delete button shows, and which mode the comment binder gets. The separator line is set last
 * because it depends on the praise and comment visibility chosen before it.
 */
package com.lorvavo.find.ui.holder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvavo.find.R;
import com.lorvavo.find.bean.ClassBynamicBean;
import com.lorvavo.find.bean.CommentBean;
import com.lorvavo.find.bean.PraiseBean;
import com.lorvavo.find.databinding.FindItemClassBinding;
import com.lorvavo.find.eventbus.ClassEvent;
import com.lorvavo.find.ui.dialog.AnwserDialog;
import com.ys.jsst.pmis.commommodule.base.ImageHolder;
import com.ys.jsst.pmis.commommodule.constant.HttpConstant;
import com.ys.jsst.pmis.commommodule.presenter.GlidePresenter;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.ui.dialog.DefaultDialog;
import com.ys.jsst.pmis.commommodule.util.DateTimeUtils;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.StringUtils;
import com.ys.jsst.pmis.commommodule.utils.HeadPortraitUtil;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

public class ClassHolder extends ItemViewBinder<ClassBynamicBean, ClassHolder.ViewHolder> {

   /**
    * Inflates and loads through this one context for every row this binder draws, including the
    * nested image and comment binders, dialogs and string resources.
    */
   private Context mContext;

    public ClassHolder(Context context) {
        this.mContext = context;
    }


    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        // The passed inflater goes unused; inflating from the parent's context with attachToRoot
        // false leaves attaching the view to the RecyclerView.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.find_item_class, viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final ClassBynamicBean item) {
        // A null item or holder returns before any view is touched, so the row keeps whatever it
        // last showed.
        if (item == null || holder == null || !(holder instanceof ViewHolder)) {
            return;
        }
        holder.binding.tvName.setText(item.getClassDynamic().getCreator_name());
        holder.binding.tvTime.setText(DateTimeUtils.getDiffTime2(item.getClassDynamic().getCreate_time(), DateTimeUtils.getDate()));
        LogUtil.d("item.getClassDynamic().getCreator_image() : "+item.getClassDynamic().getCreator_image());
        // The avatar path goes through HttpConstant.getFilePath, with the default portrait passed
        // alongside for the Glide load.
        GlidePresenter.loadRectImage(mContext, HttpConstant.getFilePath(item.getClassDynamic().getCreator_image()),
                HeadPortraitUtil.getDefaultHeadPortait(), holder.binding.ivHead);
        holder.binding.tvMessage.setText(item.getClassDynamic().getPublish_content());
        List<String> imageList = new ArrayList<>();
        try {
            // image_url holds a JSON array of strings. Malformed JSON is caught and logged,
            // leaving the empty list. Gson returns null for null input, and the check below turns
            // that into an empty list.
            imageList = new Gson().fromJson(item.getClassDynamic().getImage_url(), new TypeToken<List<String>>() {
            }.getType());
        } catch (Exception e) {
            LogUtil.e("onBindViewHolder", e);
        }
        if (imageList == null) {
            imageList = new ArrayList<>();
        }
        Items items = new Items();
        items.addAll(imageList);
        // A fresh adapter is built on every bind because the holder is reused across rows; each
        // URL string is drawn by ImageHolder.
        final MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        adapter.register(String.class, new ImageHolder(mContext));
        // Every count except four uses 3 columns; exactly four uses 2, so they form a 2 by 2
        // block, while 5 images lay out as 3 then 2.
        if (items.size() == 1) {
            holder.binding.ngImage.setLayoutManager(new GridLayoutManager(mContext, 3));
        } else if (items.size() == 4) {
            holder.binding.ngImage.setLayoutManager(new GridLayoutManager(mContext, 2));
        } else {
            holder.binding.ngImage.setLayoutManager(new GridLayoutManager(mContext, 3));
        }
        // The grid is made visible even when the list is empty; it then just has no cells.
        holder.binding.ngImage.setVisibility(View.VISIBLE);
        holder.binding.ngImage.setAdapter(adapter);
        // The praise found at bind time is captured for the click listener, so a click unpraises
        // when the user is already in the list and praises otherwise. The icon and this choice
        // only change after the owner rebinds.
        final PraiseBean praiseBean = isPraise(SharedPreferenceUtils.getFkCode(), item.getListPrise());
        if (praiseBean == null) {
            holder.binding.ivPraise.setImageResource(R.drawable.find_praise_u);
        } else {
            holder.binding.ivPraise.setImageResource(R.drawable.find_praise_p);
        }
        //处理点赞
        SpannableStringBuilder praise = handlePraise(praiseBean, item.getListPrise());
        // handlePraise returns null only for a null or empty praise list, and that case hides the
        // praise text.
        if (praise == null) {
            holder.binding.tvPraise.setVisibility(View.GONE);
        } else {
            holder.binding.tvPraise.setVisibility(View.VISIBLE);
            holder.binding.tvPraise.setText(praise);
        }
        //点赞事件
        holder.binding.ivPraise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The praise animation plays first; the event is posted only once it ends.
                setPraiseVisibility(mContext, holder, holder.binding.ivPraise, praiseBean, item);
            }
        });
        //删除按钮是否显示
        if (StringUtils.isNotEmpty(SharedPreferenceUtils.getFkCode()) && SharedPreferenceUtils.getFkCode().equals(item.getClassDynamic().getCreator_fk_code())) {
            holder.binding.ivDelete.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ivDelete.setVisibility(View.GONE);
        }
        //点击删除按钮事件
        holder.binding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final DefaultDialog dialog = new DefaultDialog(mContext);
                dialog.setOnDefaultDialogListener(new DefaultDialog.OnDefaultDialogListener() {
                    @Override
                    public void onOk() {
                        // Code 1 is posted only after the dialog's OK, and getPosition is read at
                        // that moment, not at bind time.
                        EventBus.getDefault().post(new ClassEvent(1, getPosition(holder), item));
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                dialog.showdialog();
                dialog.setContentText(mContext.getString(R.string.delete_dyn));
            }
        });
        //评论按钮事件
        holder.binding.ivComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnwserDialog dialog = new AnwserDialog(mContext, new AnwserDialog.OnDialogListener() {
                    @Override
                    public void onDialogMessage(String str) {
                        // Code 7 carries the text typed in the dialog as its fourth argument.
                        EventBus.getDefault().post(new ClassEvent(7, getPosition(holder), item, str));
                    }

                    @Override
                    public void onDismiss() {

                    }
                });
                dialog.showDialog();
            }
        });
        //评论
        items = new Items();
        for (int i = 0; i < item.getListComment().size(); i++) {
            // Each comment is stamped with this row's position as read during bind, so comment
            // rows can refer back to this dynamic.
            item.getListComment().get(i).setIndex(getPosition(holder));
            items.add(item.getListComment().get(i));
        }
        if (items.size() == 0) {
            holder.binding.rvComment.setVisibility(View.GONE);
        } else {
            MultiTypeAdapter adapter1 = new MultiTypeAdapter(items);
            // Uses the same creator check as the delete icon: the dynamic's creator gets
            // CommentHolder with true, every other viewer false.
            if (StringUtils.isNotEmpty(SharedPreferenceUtils.getFkCode()) && SharedPreferenceUtils.getFkCode().equals(item.getClassDynamic().getCreator_fk_code())) {
                adapter1.register(CommentBean.class, new CommentHolder(mContext,true));
            } else {
                adapter1.register(CommentBean.class, new CommentHolder(mContext,false));
            }
            holder.binding.rvComment.setLayoutManager(new LinearLayoutManager(mContext));
            holder.binding.rvComment.setAdapter(adapter1);
            holder.binding.rvComment.setVisibility(View.VISIBLE);
        }
        // The divider shows if either the praise text or the comment list is visible, so this must
        // run after both are set above.
        if (holder.binding.tvPraise.getVisibility() == View.GONE && holder.binding.rvComment.getVisibility() == View.GONE) {
            holder.binding.tvLine.setVisibility(View.GONE);
        } else {
            holder.binding.tvLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the first praise whose creator matches fk, or null when the list is null or has no
     * match. If fk is null or empty, null is returned.
     */
    public PraiseBean isPraise(String fk, List<PraiseBean> list) {
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                // An empty fk fails the test on every element, so a viewer with no stored code
                // never counts as having praised.
                if (StringUtils.isNotEmpty(fk) && fk.equals(list.get(i).getCreator_fk_code())) {
                    return list.get(i);
                }
            }
        }
        return null;
    }

    /**
     * Builds the praise line as icon, a space string, names joined by "、", then praise_total
     * formatted with the count. For praises by A and B it reads icon, space, "A、B", then the total
     * string filled with 2.
     */
    private SpannableStringBuilder handlePraise(PraiseBean praiseBean, List<PraiseBean> list) {
        if (list == null || list.size() == 0) {
            return null;
        }
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder("");
        try {
            // "a" is a one-character placeholder that the ImageSpan over 0..1 draws as the small
            // praise icon instead of the letter.
            stringBuilder.append("a");
            if (praiseBean == null) {//无我
                stringBuilder.setSpan(new ImageSpan(mContext, R.drawable.find_praise_small, ImageSpan.ALIGN_BASELINE), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                stringBuilder.setSpan(new ImageSpan(mContext, R.drawable.find_praise_small, ImageSpan.ALIGN_BASELINE), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            stringBuilder.append(mContext.getString(R.string.space));
            for (int i = 0; i < list.size(); i++) {
                stringBuilder.append(list.get(i).getCreator_name());
                if (i < list.size() - 1) {
                    stringBuilder.append("、");
                }
            }
            stringBuilder.append(String.format(mContext.getString(R.string.praise_total), list.size()));
        } catch (Exception e) {
            LogUtil.e("handlePraise", e);
        }
        return stringBuilder;
    }

    /**
     * Runs prise_anim on the praise icon with its duration forced to 800 ms and posts from
     * onAnimationEnd, so the owner's refresh waits for the animation.
     */
    private void setPraiseVisibility(Context mContext, final ViewHolder holder, ImageView view, final PraiseBean praiseBean, final ClassBynamicBean item) {
        //加载动画
        Animation shake = AnimationUtils.loadAnimation(mContext, R.anim.prise_anim);
        //动画时间
        shake.setDuration(800);
        shake.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // With no praise by this user, code 6 praises; otherwise code 2 carries the found
                // PraiseBean to unpraise.
                if (praiseBean == null) {//点赞
                    EventBus.getDefault().post(new ClassEvent(6, getPosition(holder), item));
                } else {//取消点赞
                    EventBus.getDefault().post(new ClassEvent(2, getPosition(holder), item, praiseBean));
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(shake);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public FindItemClassBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            // find_item_class must be a data-binding layout for this to yield a
            // FindItemClassBinding.
            binding = DataBindingUtil.bind(itemView);
        }

    }
}
