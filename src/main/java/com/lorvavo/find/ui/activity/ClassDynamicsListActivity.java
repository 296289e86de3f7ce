/*
 * Shows a paged list of class posts for every class stored for the signed-in user, and handles
 * likes, comments and deletions on them. Pull-to-refresh and load-more change the page number and
 * call getData, which reads the class list from shared preferences and asks FindPresenter for one
 * page of ten. All presenter replies come back to this activity, where onSuccessAndUpdateUI picks
 * the branch by request id. Row actions arrive as EventBus events. Deletions change the list at
 * once, before the request is sent; a new comment is added to the list only after the server
 * accepts it.
 */
package com.lorvavo.find.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvavo.find.R;
import com.lorvavo.find.bean.ClassDynListBean;
import com.lorvavo.find.databinding.FindActivityClassDynamicsListBinding;
import com.lorvavo.find.eventbus.AddClassDynamicsEvent;
import com.lorvavo.find.eventbus.ClassDynamicsPriseEvent;
import com.lorvavo.find.param.FindParam;
import com.lorvavo.find.presenter.FindPresenter;
import com.lorvavo.find.ui.holder.ClassDynamicsHolder;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.base.BaseListView;
import com.ys.jsst.pmis.commommodule.bean.LoginClassBeanBoBean;
import com.ys.jsst.pmis.commommodule.eventbean.HomePageFragment1Event;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.ui.dialog.DefaultDialog;
import com.ys.jsst.pmis.commommodule.util.DateTimeUtils;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Each FindPresenter call passes this activity as the listener, so list, like, comment and delete
 * replies all share the same success, error and loading callbacks.
 */
public class ClassDynamicsListActivity extends BaseActivity<FindActivityClassDynamicsListBinding> implements OnRequestListener<BaseBean> {

    /**
     * One-based page number sent as pageNo; it is reset to 1 on refresh or when a new post is
     * added, and raised by one on load-more.
     */
    int page = 1;
    /** Set while a load-more request is out, so only its failure steps page back. */
    private boolean loadingMore;
    private Items mItems;
    private MultiTypeAdapter mAdapter;

    /**
     * Holds only the most recent send-comment event; the id 4 success branch reads it to build the
     * local comment, so a later send replaces an earlier one that is still pending.
     */
    private ClassDynamicsPriseEvent mEvent;
    /**
     * Read once in initView and used only to fill in comments created locally.
     */
    private String selfName;
    private String selfFkCode;

    /**
     * Starts the screen with a plain intent that carries no extras.
     */
    public static void startActivity(Context mContext) {
        mContext.startActivity(new Intent(mContext, ClassDynamicsListActivity.class));
    }

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.find_activity_class_dynamics_list;
    }


    @Override
    public void initToolBar() {
        setSupportActionBar(mViewBinding.toolBar.toolBar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            // The built-in title is hidden so the text set on toolBarTitle shows instead, and the
            // right-hand icon opens the post composer.
            supportActionBar.setDisplayHomeAsUpEnabled(false);
            supportActionBar.setDisplayShowTitleEnabled(false);
            mViewBinding.toolBar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
            mViewBinding.toolBar.ivToolBarRight.setImageResource(R.drawable.find_bg_add);
            mViewBinding.toolBar.ivToolBarRight.setVisibility(View.VISIBLE);
            mViewBinding.toolBar.toolBarTitle.setText("班级动态");
            mViewBinding.toolBar.ivToolBarRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SendClassDynamicsActivity.startActivity(ClassDynamicsListActivity.this);
                }
            });
        }
    }

    @Override
    public void initView() {
        // Registering an object that EventBus already holds throws an exception, so the check
        // keeps a second initView call from crashing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        LogUtil.d("headimage", "headimage     " + SharedPreferenceUtils.getHeadImage());
        selfName = SharedPreferenceUtils.getNickName();
        selfFkCode = SharedPreferenceUtils.getUserCode();
        mItems = new Items();
        mAdapter = new MultiTypeAdapter(mItems);
        // Only RecordsEntity items are registered, so mItems must hold nothing but records.
        mAdapter.register(ClassDynListBean.RecordsEntity.class, new ClassDynamicsHolder(this));

        mViewBinding.blv.initRecyclerView(new LinearLayoutManager(this), mAdapter, 2);

        mViewBinding.blv.setEnableRefresh(true);
        mViewBinding.blv.setAutoLoadMore(true);
        mViewBinding.blv.setEnableLoadmore(true);
        // Turns on auto-refresh, which is how the first page gets loaded.
        mViewBinding.blv.autoRefresh();
        ((SimpleItemAnimator) mViewBinding.blv.getRecyclerView().getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @Override
    public void initData() {

    }

    private void getData() {
        // Each load posts this event first, whether it is a refresh or a load-more.
        EventBus.getDefault().post(new HomePageFragment1Event());
        FindParam param = new FindParam();
        List<String> classFkCode = new ArrayList<>();
        Gson gson = new Gson();
        List<LoginClassBeanBoBean> mLoginBeans = gson.fromJson(SharedPreferenceUtils.getClassList(),
                new TypeToken<List<LoginClassBeanBoBean>>() {
                }.getType());
        // Collects the code of every stored class, so a single request covers all of the user's
        // classes.
        for (LoginClassBeanBoBean mLoginBean : mLoginBeans) {
            classFkCode.add(mLoginBean.getClassFkCode());
        }
        param.setClassFkCode(classFkCode);
        param.setPageNo(page);
        param.setPageSize(10);
        param.setWorkerFkCode(SharedPreferenceUtils.getUserCode());
        LogUtil.d("getClassDynamic", new Gson().toJson(param));
        FindPresenter.getClassDynamic(param, this);
    }

    @Override
    public void initListener() {
        mViewBinding.blv.setOnBaseListListener(new BaseListView.OnBaseListListener() {
            @Override
            public void onRefreshing() {
                // Refresh always restarts at page 1, and the success handler clears the old items
                // when page is 1.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMoreing() {
                // Page goes up before the request is sent; onError steps it back if this load-more
                // fails.
                page++;
                loadingMore = true;
                getData();
            }
        });

    }

    @Subscribe
    public void addClassDynamics(AddClassDynamicsEvent event) {
        // Reloads from page 1 whenever a new post is announced, just like a pull-to-refresh.
        page = 1;
        getData();
    }

    @Subscribe
    public void clickPrise(final ClassDynamicsPriseEvent event) {
        // Type 0 is a like, 1 deletes the post after the user confirms, 2 sends a comment and 3
        // deletes a comment.
        if (event.getType() == 0) {
            clickPrise(event.getClassDynamic());
        } else if (event.getType() == 1) {
            new DefaultDialog(this).showdialog()
                    .setCancelText("取消")
                    .setContentText("确认删除该条动态?")
                    .setOnDefaultDialogListener(new DefaultDialog.OnDefaultDialogListener() {
                        @Override
                        public void onOk() {
                            // The position was captured when the event was built, and the row is
                            // removed locally before the delete request is sent.
                            int position = event.getPosition();
                            mItems.remove(position);
                            mAdapter.notifyItemRemoved(position);
                            if (mItems.size() == 0) {
                                // handView(1) is the state used whenever the list is left empty.
                                mViewBinding.blv.handView(1);
                            }
                            deleteClassDynamics(event.getClassDynamic());
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        } else if (event.getType() == 2) {
            sendClassDynamicComment(event);
        } else if (event.getType() == 3) {
            deleteClassDynamicComment(event);
        }
    }

    private void deleteClassDynamicComment(final ClassDynamicsPriseEvent event) {
        LogUtil.d("deleteClassDynamicComment", new Gson().toJson(event));
        ((ClassDynListBean.RecordsEntity) mItems.get(event.getBigPosition())).getListComment().remove(event.getPosition());
        // Change animations are turned off in initView, so the row redraws in place without a
        // cross-fade.
        mAdapter.notifyItemChanged(event.getBigPosition());
        FindPresenter.deleteDynamicComment(event.getFkCode(), this);
    }

    private void sendClassDynamicComment(ClassDynamicsPriseEvent event) {
        // Saved so that the id 4 success branch can build the comment entry from this same event.
        mEvent = event;
        LogUtil.d("sendClassDynamicComment", "event   " + new Gson().toJson(event));
        FindParam param = new FindParam();
        param.setClassDycFkCode(event.getFkCode());
        param.setComment(event.getMessage());
        param.setCommentorFkCode(SharedPreferenceUtils.getUserCode());
        param.setCommentorName(SharedPreferenceUtils.getNickName());
        // A position of -1 means a comment on the post itself; any other value is a reply, and the
        // replied-to commenter becomes the target.
        if (event.getPosition() != -1) {
            param.setTargetFkCode(event.getListComment().getCommentorFkCode());
            param.setTargetName(event.getListComment().getCommentorName());
        }
        LogUtil.d("sendClassDynamicComment", "param    " + new Gson().toJson(param));
        FindPresenter.addDynamicComment(param, this);
    }


    private void deleteClassDynamics(ClassDynListBean.RecordsEntity.ClassDynamicEntity classDynamic) {
        FindPresenter.deleteDynamics(classDynamic.getFkCode(), this);
    }

    private void clickPrise(ClassDynListBean.RecordsEntity.ClassDynamicEntity bean) {
        FindParam param = new FindParam();
        param.setClassDycFkCode(bean.getFkCode());
        param.setCreatorFkCode(SharedPreferenceUtils.getUserCode());
        param.setCreatorName(SharedPreferenceUtils.getNickName());
        FindPresenter.insertDynamicPraises(param, this);
    }

    @Override
    public void onShowLoading() {

    }

    @Override
    public void onHideLoading() {
        // Both indicators are stopped because one callback serves refresh and load-more alike.
        mViewBinding.blv.finishRefresh();
        mViewBinding.blv.finishLoadmore();
    }

    @Override
    public void onSuccessAndUpdateUI(int id, BaseBean result) {
        // Id 1 carries the paged list, which is read as ClassDynListBean.
        if (id == 1) {
            // Cleared on success so that a later error from a like, comment or delete request
            // cannot step the page back.
            loadingMore = false;
            // The list is cleared before the result code is checked, so a failed refresh leaves an
            // empty list showing state 1.
            if (page == 1) {
                mItems.clear();
                mAdapter.notifyDataSetChanged();
            }
            if ("OK".equals(result.getCode())) {
                ClassDynListBean data = (ClassDynListBean) result.getData();
                if (data != null) {
                    List<ClassDynListBean.RecordsEntity> records = data.getRecords();
                    if (records != null && records.size() > 0) {
                        for (ClassDynListBean.RecordsEntity record : records) {
                            // Each new record has its mTextIsUnwind flag reset to false before it
                            // is added.
                            record.getClassDynamic().setmTextIsUnwind(false);
                        }
                        mItems.addAll(records);
                        if (mItems.size() == 0) {
                            mViewBinding.blv.handView(1);
                        } else {
                            mViewBinding.blv.handView(0);
                        }
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // An empty page 1 shows the empty state; an empty later page marks the
                        // list as having no more data.
                        if (page == 1) {
                            mViewBinding.blv.handView(1);
                        } else {
                            mViewBinding.blv.noMoreData();
                        }
                    }
                }
            } else {
                if (page == 1) {
                    mViewBinding.blv.handView(1);
                } else {
                    mViewBinding.blv.noMoreData();
                }
            }
        } else if (id == 2) {

        } else if (id == 3) {

        } else if (id == 4) {
            // comment was posted: append it to the list locally
            if (mEvent != null) {
                // The comment is built on the device, with the returned data used as its fkCode so
                // that it carries the server's code like loaded comments do.
                ClassDynListBean.RecordsEntity.ListCommentEntity listCommentEntity = new ClassDynListBean.RecordsEntity.ListCommentEntity();
                listCommentEntity.setContent(mEvent.getMessage());
                listCommentEntity.setCreateTime(DateTimeUtils.getTime());
                listCommentEntity.setUpdateTime(DateTimeUtils.getTime());
                listCommentEntity.setDelCtatus(0);
                listCommentEntity.setFkCode((String) result.getData());
                // Falls back to the literal "我" when no nickname is stored.
                listCommentEntity.setCommentorName(StringUtils.isEmpty(selfName) ? "我" : selfName);
                listCommentEntity.setCommentorFkCode(selfFkCode);
                // For a top-level comment, the post's code is used as both classDycFkCode and
                // targetFkCode, and the image comes from the post's creator; a reply copies these
                // from the comment being answered.
                if (mEvent.getPosition() == -1) {
                    listCommentEntity.setClassDycFkCode(mEvent.getClassDynamic().getFkCode());
                    listCommentEntity.setTargetFkCode(mEvent.getClassDynamic().getFkCode());
                    listCommentEntity.setWorkerImg(mEvent.getClassDynamic().getCreatorImage());
                } else {
                    listCommentEntity.setClassDycFkCode(mEvent.getListComment().getClassDycFkCode());
                    listCommentEntity.setTargetFkCode(mEvent.getListComment().getCommentorFkCode());
                    listCommentEntity.setWorkerImg(mEvent.getListComment().getWorkerImg());
                    listCommentEntity.setTargetName(mEvent.getListComment().getCommentorName());
                }


                ((ClassDynListBean.RecordsEntity) mItems.get(mEvent.getBigPosition())).getListComment().add(listCommentEntity);
                // The comment is appended to the row at the saved bigPosition, which assumes that
                // row has not moved since the send.
                mAdapter.notifyItemChanged(mEvent.getBigPosition());
            }

        }
    }

    @Override
    public void onNoNetwork() {
        // State 2 is used only when there is no network.
        mViewBinding.blv.handView(2);
    }

    @Override
    public void onError(String message) {
        // The praise, comment and delete requests share this callback.
        if (loadingMore && page > 1) {
            // For example, if loading page 2 fails, page returns to 1, so the next load-more asks
            // for page 2 again; a failed refresh leaves page at 1.
            page--;
        }
        loadingMore = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so that events stop reaching a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
