/*
 * Binds one question-circle record (ClassDynListBean.RecordsEntity) into a row in four steps:
 * image grid, comment list, praise summary, then text fields and click handlers. Praise clicks
 * change the record in place (the praise flag and listPrise), post a ClassDynamicsPriseEvent of
 * type 0 and ask the adapter to re-bind this position, so setPrise redraws from the changed list.
 * Delete and comment actions post events of types 1 and 2 carrying the row position. The expand
 * state of the text is kept on the ClassDynamicEntity, so a recycled row shows each record's own
 * state.
 */
package com.lorvavo.find.ui.holder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.lorvavo.find.R;
import com.lorvavo.find.bean.ClassDynListBean;
import com.lorvavo.find.databinding.FindItemClassDynamicsBinding;
import com.lorvavo.find.eventbus.ClassDynamicsPriseEvent;
import com.lorvavo.find.ui.dialog.AnwserDialog;
import com.ys.jsst.pmis.commommodule.base.ImageHolder;
import com.ys.jsst.pmis.commommodule.constant.HttpConstant;
import com.ys.jsst.pmis.commommodule.presenter.GlidePresenter;
import com.ys.jsst.pmis.commommodule.presenter.TextViewPresenter;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.DateTimeUtils;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.ScreenUtils;
import com.ys.jsst.pmis.commommodule.util.StringUtils;
import com.ys.jsst.pmis.commommodule.utils.HeadPortraitUtil;
import com.ys.jsst.pmis.commommodule.view.ExpandTextView;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

//问答圈动态
public class ClassDynamicsHolder extends ItemViewBinder<ClassDynListBean.RecordsEntity, ClassDynamicsHolder.ViewHolder> {
    /**
     * Context from the constructor, used for image loading, layout managers, dialogs and
     * resources.
     */
    private Context mContext;


    public ClassDynamicsHolder(Context context) {
        this.mContext = context;
    }


    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflates through DataBindingUtil so the ViewHolder receives the generated binding rather
        // than a plain view.
        FindItemClassDynamicsBinding binding = DataBindingUtil.inflate(inflater, R.layout.find_item_class_dynamics, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder,
                                    @NonNull final ClassDynListBean.RecordsEntity item) {
        // Logs the whole record as JSON on every bind.
        LogUtil.d("ClassDynamicsHolder", new Gson().toJson(item));


        // Each step reads the item and sets its own views; setDataAndClick attaches the listeners
        // last.
        setImages(holder, item);

        setComment(holder, item);

        setPrise(holder, item);

        setDataAndClick(holder, item);
    }

    /**
     * 初始化相关数据
     *
     * @param holder
     * @param item
     */
    private void setDataAndClick(@NonNull final ViewHolder holder, @NonNull final ClassDynListBean.RecordsEntity item) {
        //头像
        String imgUrl = "";
        // Avatar address: a value starting with "http" is used as is, any other non-empty value
        // goes through HttpConstant.getFilePath, and no image leaves an empty string.
        if (StringUtils.isNotEmpty(item.getClassDynamic().getCreatorImage())) {
            if (item.getClassDynamic().getCreatorImage().startsWith("http")) {
                imgUrl = item.getClassDynamic().getCreatorImage();
            } else {
                imgUrl = HttpConstant.getFilePath(item.getClassDynamic().getCreatorImage());
            }
        }
        // The default portrait is picked from the sex value converted to a string.
        GlidePresenter.loadRectImage(mContext, imgUrl,
                HeadPortraitUtil.getDefaultHeadPortait(item.getClassDynamic().getSex() + ""),
                holder.getBinding().head);

        //姓名
        TextViewPresenter.setText(holder.getBinding().name, item.getClassDynamic().getCreatorName());

        //时间
        TextViewPresenter.setText(holder.getBinding().time,
                DateTimeUtils.getYYYYMMddHHmm(item.getClassDynamic().getCreateTime()));

        //文字
        final ClassDynListBean.RecordsEntity.ClassDynamicEntity entity = item.getClassDynamic();
        // The ExpandTextView gets the unwind flag stored on the entity; its callbacks show
        // tvContentChange labelled pack_up when expanded, unwind when collapsed, and hide it on
        // onLoss.
        holder.getBinding().desc.setText(entity.getPublishContent(), entity.ismTextIsUnwind(), new ExpandTextView.CallBack() {
            @Override
            public void onExpand() {
                holder.getBinding().tvContentChange.setVisibility(View.VISIBLE);
                holder.getBinding().tvContentChange.setText(mContext.getResources().getString(R.string.pack_up));
            }

            @Override
            public void onCollapse() {
                holder.getBinding().tvContentChange.setVisibility(View.VISIBLE);
                holder.getBinding().tvContentChange.setText(mContext.getResources().getString(R.string.unwind));
            }

            @Override
            public void onLoss() {
                holder.getBinding().tvContentChange.setVisibility(View.GONE);
            }
        });
        holder.getBinding().tvContentChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the flag on the entity first, then tells the view, so a later rebind of
                // this record restores the same state.
                entity.setmTextIsUnwind(!entity.ismTextIsUnwind());
                holder.getBinding().desc.setChanged(entity.ismTextIsUnwind());
            }
        });

        //点赞
        holder.getBinding().prise.setSelected("1".equals(item.getClassDynamic().getPraise()));
        // The praise view is selected when the praise flag equals "1"; a click flips the flag and
        // mirrors the change in listPrise before the row is redrawn.
        holder.getBinding().prise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing: sets the flag to "0", posts type 0, then drops the first praise entry
                // whose workerImg equals the stored head image; the break stops the loop right
                // after the removal.
                if ("1".equals(item.getClassDynamic().getPraise())) {
                    //直接改状态并通知界面刷新,同时调用接口删除点赞
                    item.getClassDynamic().setPraise("0");
                    ClassDynamicsPriseEvent event = new ClassDynamicsPriseEvent();
                    event.setType(0);
                    event.setClassDynamic(item.getClassDynamic());
                    EventBus.getDefault().post(event);
                    for (ClassDynListBean.RecordsEntity.ListPriseEntity listPriseEntity : item.getListPrise()) {
                        if (listPriseEntity.getWorkerImg() != null
                                && listPriseEntity.getWorkerImg().equals(SharedPreferenceUtils.getHeadImage())) {
                            item.getListPrise().remove(listPriseEntity);
                            break;
                        }
                    }
                } else {
                    //直接改状态并通知界面刷新,同时调用接口添加点赞
                    item.getClassDynamic().setPraise("1");
                    // Adding: sets the flag to "1", posts type 0, then appends an entry built from
                    // the stored head image and nickname.
                    ClassDynamicsPriseEvent event = new ClassDynamicsPriseEvent();
                    event.setType(0);
                    event.setClassDynamic(item.getClassDynamic());
                    EventBus.getDefault().post(event);
                    ClassDynListBean.RecordsEntity.ListPriseEntity bean = new ClassDynListBean.RecordsEntity.ListPriseEntity();
                    bean.setWorkerImg(SharedPreferenceUtils.getHeadImage());
                    bean.setCreatorName(SharedPreferenceUtils.getNickName());
                    item.getListPrise().add(bean);
                }
                // Re-binds this position so setPrise rebuilds the praise summary and avatars from
                // the changed list.
                getAdapter().notifyItemChanged(getPosition(holder));
            }
        });
        //删除
        holder.getBinding().delete.setVisibility("1".equals(item.getClassDynamic().getOneself()) ? View.VISIBLE : View.GONE);
        // Delete is visible only when oneself equals "1"; the click posts type 1 with the current
        // position and removes nothing here.
        holder.getBinding().delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClassDynamicsPriseEvent event = new ClassDynamicsPriseEvent();
                event.setType(1);
                event.setClassDynamic(item.getClassDynamic());
                event.setPosition(getPosition(holder));
                EventBus.getDefault().post(event);
            }
        });

        //点击评论
        holder.getBinding().message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Entered text is posted as type 2 with the record's fk code, position -1,
                // bigPosition set to this row and the message.
                AnwserDialog dialog = new AnwserDialog(mContext,new AnwserDialog.OnDialogListener() {
                    @Override
                    public void onDialogMessage(String text) {
                        ClassDynamicsPriseEvent event = new ClassDynamicsPriseEvent();
                        event.setType(2);
                        event.setFkCode(item.getClassDynamic().getFkCode());
                        event.setPosition(-1);
                        event.setBigPosition(getPosition(holder));
                        event.setMessage(text);
                        event.setClassDynamic(item.getClassDynamic());
                        EventBus.getDefault().post(event);
                    }
                    @Override
                    public void onDismiss() {

                    }
                });
                dialog.showDialog();
            }
        });
    }

    /**
     * 处理点赞图标及点赞人
     *
     * @param holder
     * @param item
     */
    private void setPrise(@NonNull ViewHolder holder, @NonNull ClassDynListBean.RecordsEntity item) {
        // Summary text: one entry gives "name觉得很赞"; three entries give "first name等3人觉得很赞", naming
        // only the first.
        List<ClassDynListBean.RecordsEntity.ListPriseEntity> listPrise
                = item.getListPrise();
        if (listPrise != null && listPrise.size() > 0) {//要显示点赞列表
            holder.getBinding().fl.setVisibility(View.VISIBLE);
            holder.getBinding().prisePeople.setVisibility(View.VISIBLE);
            ClassDynListBean.RecordsEntity.ListPriseEntity listPriseEntity = listPrise.get(0);
            if (listPrise.size() > 1) {//只显示第一个名字
                holder.getBinding().prisePeople.setText(listPriseEntity.getCreatorName() + "等" + listPrise.size() + "人觉得很赞");
            } else {
                holder.getBinding().prisePeople.setText(listPriseEntity.getCreatorName() + "觉得很赞");
            }
            //点赞图标列表
            List<String> urls = new ArrayList<>();
            // Collects at most five avatar addresses; an entry without workerImg adds the stored
            // head image only when its creator fk code equals the stored fk code, otherwise it
            // adds nothing, so urls can be shorter than the list.
            for (int i = 0; i < listPrise.size(); i++) {//只取前五
                if (i == 5) {
                    break;
                }
                ClassDynListBean.RecordsEntity.ListPriseEntity entity2 = listPrise.get(i);
                if (StringUtils.isNotEmpty(entity2.getWorkerImg())) {
                    urls.add(HttpConstant.getFilePath(entity2.getWorkerImg()));
                } else {
                    if (SharedPreferenceUtils.getFkCode().equals(entity2.getCreatorFkCode())) {
                        urls.add(HttpConstant.getFilePath(SharedPreferenceUtils.getHeadImage()));
                    }
                }
            }
            // The loop caps urls at five, so this runs only when exactly five were collected,
            // making six entries; with four collected, fl gets four.
            if (urls.size() == 5) {
                urls.add("123");
            }
            holder.getBinding().fl.setUrls(urls, true);
            // Spacing of 3 dp is converted to pixels for fl.
            holder.getBinding().fl.setSpWidth(ScreenUtils.dpToPxInt(3));
        } else {//点赞列表隐藏
            holder.getBinding().fl.setVisibility(View.GONE);
            holder.getBinding().prisePeople.setVisibility(View.GONE);
        }
    }

    /**
     * 处理评论列表
     *
     * @param holder
     * @param item
     */
    private void setComment(@NonNull ViewHolder holder, @NonNull ClassDynListBean.RecordsEntity item) {

        // The row position is read once and passed to every CommentHolder1 built for this bind.
        final int position = getPosition(holder);
        List<ClassDynListBean.RecordsEntity.ListCommentEntity> listComments = item.getListComment();
        if (listComments != null && listComments.size() > 0) {
            LogUtil.d("listComments", new Gson().toJson(listComments));
            holder.getBinding().text.setVisibility(View.VISIBLE);
            Items items = new Items();
            items.addAll(listComments);

            MultiTypeAdapter placeAdapter = new MultiTypeAdapter(items);
            // Own dynamic is decided by comparing the stored user code with the creator fk code;
            // the resulting flag goes to CommentHolder1.
            if (StringUtils.isNotEmpty(SharedPreferenceUtils.getUserCode()) &&
                    SharedPreferenceUtils.getUserCode().equals(item.getClassDynamic().getCreatorFkCode())) {//自己发的动态
                placeAdapter.register(ClassDynListBean.RecordsEntity.ListCommentEntity.class,
                        new CommentHolder1(mContext, true, item.getClassDynamic().getFkCode(), position));
            } else {
                placeAdapter.register(ClassDynListBean.RecordsEntity.ListCommentEntity.class,
                        new CommentHolder1(mContext, false, item.getClassDynamic().getFkCode(), position));
            }
            holder.binding.reply.setLayoutManager(new LinearLayoutManager(mContext));

            holder.binding.reply.setAdapter(placeAdapter);
        } else {
            holder.getBinding().text.setVisibility(View.GONE);
        }
    }

    /**
     * 处理九宫格
     *
     * @param holder
     * @param item
     */
    private void setImages(@NonNull ViewHolder holder, @NonNull ClassDynListBean.RecordsEntity item) {
        // imgList is already a list of strings; the grid always uses 3 columns and is hidden when
        // the list is null or empty.
        if (item.getClassDynamic().getImgList() != null && item.getClassDynamic().getImgList().size() > 0) {
            Items goods = new Items();
            goods.addAll(item.getClassDynamic().getImgList());
            MultiTypeAdapter adapter = new MultiTypeAdapter(goods);

            adapter.register(String.class, new ImageHolder(mContext));

            holder.binding.rvList.setLayoutManager(new GridLayoutManager(mContext, 3));
            holder.binding.rvList.setVisibility(View.VISIBLE);
            holder.binding.rvList.setAdapter(adapter);
        } else {
            holder.binding.rvList.setVisibility(View.GONE);
        }
    }

    /**
     * 对应的图片控件操作类
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Generated binding for find_item_class_dynamics, read through getBinding or directly
         * inside this class.
         */
        private FindItemClassDynamicsBinding binding;

        public ViewHolder(ViewDataBinding itemView) {
            super(itemView.getRoot());
            // The cast needs a binding inflated from find_item_class_dynamics, which
            // onCreateViewHolder always supplies.
            this.binding = (FindItemClassDynamicsBinding) itemView;
        }

        public FindItemClassDynamicsBinding getBinding() {
            return binding;
        }

        public void setBinding(FindItemClassDynamicsBinding binding) {
            this.binding = binding;
        }
    }
}
