/*
 * Binds one class-dynamic entry (ClassBynamicBean) into a RecyclerView row: author name, relative
 * time, avatar, text, an image grid parsed from a JSON string, a praise line and a nested comment
 * list. Praise, delete and comment actions are not carried out here; each posts a ClassDetailEvent
 * on the default EventBus with a numeric code, the row's adapter position and the item. isPraise
 * looks up the current user's praise entry by the stored fk code, and that one result drives the
 * praise icon, the praise text and which event the praise animation posts. Every bind rebuilds the
 * row from the item, with fresh adapters for both nested lists.
 */
package com.lorvavo.find.ui.holder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.DynamicDrawableSpan;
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
import com.lorvavo.find.eventbus.ClassDetailEvent;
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

/**
 * 首页循环holer
 */

public class ClassDetailHolder extends ItemViewBinder<ClassBynamicBean, ClassDetailHolder.ViewHolder> {

    /**
     * Context from the constructor, reused for image loading, layout managers, dialogs and string
     * lookups in every bind.
     */
    private Context mContext;

    public ClassDetailHolder(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflates with the parent's context rather than the supplied inflater; attachToRoot is
        // false because RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.find_item_class, parent, false));
    }

    /**
     * 赋值
     *
     * @param holder 控件
     * @param item   数据
     */
    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final ClassBynamicBean item) {
        // Items and holders are @NonNull here, so these guards only return early if a null slips
        // through anyway.
        if (item == null) {
            return;
        }
        if (holder == null || !(holder instanceof ViewHolder)) {
            return;
        }
        final ViewHolder viewHolder = holder;
        viewHolder.binding.tvName.setText(item.getClassDynamic().getCreator_name());
        // Time is shown as the difference between the create time and the current date from
        // DateTimeUtils.getDate().
        viewHolder.binding.tvTime.setText(DateTimeUtils.getDiffTime2(item.getClassDynamic().getCreate_time(), DateTimeUtils.getDate()));

        LogUtil.d("item.getClassDynamic().getCreator_image() : " + item.getClassDynamic().getCreator_image());

        // The stored avatar value is turned into a full file address by HttpConstant.getFilePath,
        // with the default portrait passed as the fallback image.
        GlidePresenter.loadRectImage(mContext, HttpConstant.getFilePath(item.getClassDynamic().getCreator_image()),
                HeadPortraitUtil.getDefaultHeadPortait(), viewHolder.binding.ivHead);//头像

        viewHolder.binding.tvMessage.setText(item.getClassDynamic().getPublish_content());

        //图片列表
        List<String> image_url = new ArrayList<>();
        // image_url holds a JSON array of strings; on a parse error the failure is logged, the
        // list stays empty and the grid is hidden below.
        try {
            image_url = new Gson().fromJson(item.getClassDynamic().getImage_url(), new TypeToken<List<String>>() {
            }.getType());
        } catch (Exception e) {
            LogUtil.e("onBindViewHolder", e);
        }

        // Gson returns null for null or empty input, so this keeps the size check below from
        // failing.
        if (image_url == null) {
            image_url = new ArrayList<>();
        }
        if (image_url.size() == 0) {
            viewHolder.binding.ngImage.setVisibility(View.GONE);
        } else {
            Items goods = new Items();
            goods.addAll(image_url);
            MultiTypeAdapter adapter = new MultiTypeAdapter(goods);

            adapter.register(String.class, new ImageHolder(mContext));
            
            // Column choice: 4 images get 2 columns for a 2x2 square; any other count, including a
            // single image, gets 3 columns, so 5 images show as rows of 3 and 2.
            if (goods.size() == 1) {
                viewHolder.binding.ngImage.setLayoutManager(new GridLayoutManager(mContext, 3));
            } else if (goods.size() == 4) {
                viewHolder.binding.ngImage.setLayoutManager(new GridLayoutManager(mContext, 2));
            } else {
                viewHolder.binding.ngImage.setLayoutManager(new GridLayoutManager(mContext, 3));
            }

            viewHolder.binding.ngImage.setVisibility(View.VISIBLE);

            viewHolder.binding.ngImage.setAdapter(adapter);
        }

        //点赞列表
        final PraiseBean praiseBean = isPraise(SharedPreferenceUtils.getFkCode(), item.getListPrise());

        // A non-null praiseBean means the current user already praised this entry, so the pressed
        // icon is shown.
        if (praiseBean == null) {//未点赞
            viewHolder.binding.ivPraise.setImageResource(R.drawable.find_praise_u);
        } else {
            viewHolder.binding.ivPraise.setImageResource(R.drawable.find_praise_p);
        }

        // handlePraise returns null only for a null or empty praise list, which hides the praise
        // line.
        SpannableStringBuilder builder = handlePraise(praiseBean, item.getListPrise());
        if (builder == null) {
            viewHolder.binding.tvPraise.setVisibility(View.GONE);
        } else {
            viewHolder.binding.tvPraise.setVisibility(View.VISIBLE);
            viewHolder.binding.tvPraise.setText(builder);
        }

        //点赞
        viewHolder.binding.ivPraise.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // praiseBean and item are the values captured at bind time, so the click acts on
                // the state of the last bind.
                ClassDetailHolder.this.setPraiseVisibility(mContext, holder, viewHolder.binding.ivPraise, praiseBean, item);
            }
        });

        //删除动态
        if (StringUtils.isNotEmpty(SharedPreferenceUtils.getFkCode()) && SharedPreferenceUtils.getFkCode().equals(item.getClassDynamic().getCreator_fk_code())) {
            // The delete icon is shown only when the stored fk code is non-empty and equals the
            // creator's fk code.
            viewHolder.binding.ivDelete.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.ivDelete.setVisibility(View.GONE);
        }
        viewHolder.binding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirmation dialog: only onOk posts the event (code 1, current position, item);
                // cancel does nothing.
                final DefaultDialog dialog = new DefaultDialog(mContext);
                dialog.setOnDefaultDialogListener(new DefaultDialog.OnDefaultDialogListener() {
                    @Override
                    public void onOk() {
                        EventBus.getDefault().post(new ClassDetailEvent(1, getPosition(holder), item));
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                // The content text is set after showdialog is called.
                dialog.showdialog();
                dialog.setContentText(mContext.getString(R.string.delete_dyn));
            }
        });

        //发布评论
        viewHolder.binding.ivComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Text entered in the dialog is posted with code 7 together with the current
                // position and the item.
                AnwserDialog dialog = new AnwserDialog(mContext, new AnwserDialog.OnDialogListener() {
                    @Override
                    public void onDialogMessage(String text) {
                        EventBus.getDefault().post(new ClassDetailEvent(7, getPosition(holder), item, text));
                    }

                    @Override
                    public void onDismiss() {

                    }
                });
                dialog.showDialog();
            }
        });

        //评论列表
        Items goods = new Items();
        // Each comment bean is stamped with this row's adapter position through setIndex before
        // being added; the beans in the item are modified themselves.
        for (int i = 0; i < item.getListComment().size(); i++) {
            item.getListComment().get(i).setIndex(getPosition(holder));
            goods.add(item.getListComment().get(i));
        }
        if (goods.size() == 0) {
            viewHolder.binding.rvComment.setVisibility(View.GONE);
        } else {
            MultiTypeAdapter placeAdapter = new MultiTypeAdapter(goods);
            // CommentDetailHolder gets true only when the current user is the creator of this
            // dynamic, using the same fk code check as the delete icon.
            if (StringUtils.isNotEmpty(SharedPreferenceUtils.getFkCode()) && SharedPreferenceUtils.getFkCode().equals(item.getClassDynamic().getCreator_fk_code())) {
                placeAdapter.register(CommentBean.class, new CommentDetailHolder(mContext, true));
            } else {
                placeAdapter.register(CommentBean.class, new CommentDetailHolder(mContext, false));
            }


            viewHolder.binding.rvComment.setLayoutManager(new LinearLayoutManager(mContext));
            viewHolder.binding.rvComment.setAdapter(placeAdapter);
            viewHolder.binding.rvComment.setVisibility(View.VISIBLE);
        }

        // The divider is hidden only when both the praise line and the comment list are hidden;
        // this reads visibilities set earlier in this bind, so it must stay last.
        if (viewHolder.binding.tvPraise.getVisibility() == View.GONE
                && viewHolder.binding.rvComment.getVisibility() == View.GONE) {
            viewHolder.binding.tvLine.setVisibility(View.GONE);
        } else {
            viewHolder.binding.tvLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 查找是否点赞
     *
     * @param fkcode       用户唯一编码(服务员:服务员唯一编码,用户:用户唯一编码...)
     * @param listPraiseBo 点赞结合(备份)
     * @return 是否点赞
     */
    public PraiseBean isPraise(String fkcode, List<PraiseBean> listPraiseBo) {
        // Returns the first entry whose creator code equals fkcode, or null when the list is null
        // or has no match. If fkcode is empty, no entry counts as a match.
        if (listPraiseBo != null) {
            for (int i = 0; i < listPraiseBo.size(); i++) {
                if (StringUtils.isNotEmpty(fkcode) && fkcode.equals(listPraiseBo.get(i).getCreator_fk_code())) {
                    return listPraiseBo.get(i);
                }
            }
        }
        return null;
    }

    /**
     * 点赞内容
     *
     * @param praiseBean 点赞人（有:点赞人,无:null）
     * @param list       点赞列表
     * @return 点赞内容
     */
    private SpannableStringBuilder handlePraise(PraiseBean praiseBean, List<PraiseBean> list) {
        // Null or empty list gives null so the caller hides the praise line.
        if (list == null || list.size() == 0) {
            return null;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder("");
        try {
            // The single character "a" is the anchor the ImageSpan covers (range 0 to 1), so the
            // small praise icon is drawn in its place.
            builder.append("a");
            if (praiseBean == null) {
                builder.setSpan(new ImageSpan(mContext, R.drawable.find_praise_small, DynamicDrawableSpan.ALIGN_BASELINE),
                        0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                builder.setSpan(new ImageSpan(mContext, R.drawable.find_praise_small, DynamicDrawableSpan.ALIGN_BASELINE),
                        0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            builder.append(mContext.getString(R.string.space));
            // Names are joined with "、"; for two praisers A and B the text becomes icon, space,
            // "A、B", then praise_total formatted with 2.
            for (int i = 0; i < list.size(); i++) {
                builder.append(list.get(i).getCreator_name());
                if (i < list.size() - 1) {
                    builder.append("、");
                }
            }
            // praise_total is a format string that receives the total number of praise entries.
            builder.append(String.format(mContext.getString(R.string.praise_total), list.size()));
        } catch (Exception e) {
            LogUtil.e("handlePraise", e);
        }
        return builder;
    }

    /**
     * 点赞/取消点赞动画
     *
     * @param holder   控件本身
     * @param view     控件列表
     * @param bean     点赞人信息（有：点赞人，没有：null）
     */
    private void setPraiseVisibility(Context activity, @NonNull final ViewHolder holder, final ImageView view,
                                     final PraiseBean bean, final ClassBynamicBean item) {
        // Loads prise_anim and sets its duration to 800 ms; the event is posted in onAnimationEnd,
        // so it waits for the animation to finish.
        final Animation animation = AnimationUtils.loadAnimation(activity, R.anim.prise_anim);
        animation.setDuration(800);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // No existing praise posts code 6 with the item; an existing one posts code 2 with
                // the item and that praise entry. The position is read when the animation ends,
                // not at the click.
                if (bean == null) {
                    EventBus.getDefault().post(new ClassDetailEvent(6, getPosition(holder), item));
                } else {
                    EventBus.getDefault().post(new ClassDetailEvent(2, getPosition(holder), item, bean));
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(animation);
    }

    /**
     * 对应的图片控件操作类
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Data binding for find_item_class, read directly by onBindViewHolder.
         */
        public FindItemClassBinding binding;

        public ViewHolder(View binding) {
            super(binding);
            // Binds the already inflated row view to its generated binding class.
            this.binding = DataBindingUtil.bind(binding);
        }
    }
}
