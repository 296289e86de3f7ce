/*
 * Shows one class dynamic with its praises and comments, and carries out the user's actions on it.
 * initData registers for EventBus, builds a MultiTypeAdapter over items with ClassBynamicBean as
 * its only registered type, and asks ClassDetailPresenter for the dynamic named by the fk_code
 * extra; showClassDetail then adds it to items. Actions raised as ClassDetailEvent become requests
 * on ClassPresenter, whose callbacks edit the entry at the event's position, refresh the adapter
 * and post a ClassEvent of type 9 so other subscribers see the change. Both presenters are
 * attached in initData and detached in onDestroy.
 */
package com.lorvavo.find.ui.activity;

import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;
import android.view.View;

import com.google.gson.Gson;
import com.lorvavo.find.R;
import com.lorvavo.find.bean.ClassBynBean;
import com.lorvavo.find.bean.ClassBynamicBean;
import com.lorvavo.find.bean.ClassDetailBean;
import com.lorvavo.find.bean.ClassDynamicBean;
import com.lorvavo.find.bean.CommentBean;
import com.lorvavo.find.bean.DeleteBean;
import com.lorvavo.find.bean.PraiseBean;
import com.lorvavo.find.bean.SendClassBean;
import com.lorvavo.find.bean.SendCommentBean;
import com.lorvavo.find.bean.SendPraiseBean;
import com.lorvavo.find.databinding.FindActivityClassDetailBinding;
import com.lorvavo.find.eventbus.ClassDetailEvent;
import com.lorvavo.find.eventbus.ClassEvent;
import com.lorvavo.find.param.ClassDetailParam;
import com.lorvavo.find.param.DeleteClassBynParam;
import com.lorvavo.find.param.SendCommentParam;
import com.lorvavo.find.param.SendPraiseParam;
import com.lorvavo.find.presenter.ClassDetailPresenter;
import com.lorvavo.find.presenter.ClassPresenter;
import com.lorvavo.find.ui.contract.ClassContract;
import com.lorvavo.find.ui.contract.ClassDetailContract;
import com.lorvavo.find.ui.holder.ClassDetailHolder;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.LogUtil;

import java.util.ArrayList;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 班级圈动态详情
 */
public class ClassDetailActivity extends BaseActivity<FindActivityClassDetailBinding> implements View.OnClickListener, ClassDetailContract.View, ClassContract.View {

    /**
     * Backing list for the adapter; every position passed through events and callbacks indexes
     * into it, and the callbacks cast each entry to ClassBynamicBean.
     */
    private Items items;
    private MultiTypeAdapter adapter;
    /**
     * Used only to load the dynamic; every later edit goes through classPresenter.
     */
    private ClassDetailPresenter presenter;
    /**
     * Sends the delete, praise and comment requests; its results arrive in the ClassContract.View
     * callbacks below.
     */
    private ClassPresenter classPresenter;
    /**
     * Code of the shown dynamic, read from the intent; after a delete it is also the only content
     * of the posted ClassEvent.
     */
    private String fk_code;

    @Override
    public void initToolBar() {
        LogUtil.d("ClassSelectActivity");
        setSupportActionBar(mViewBinding.toolBar.toolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            mViewBinding.toolBar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
            // The title is set only inside the action bar check, so without an action bar it is
            // never filled in.
            mViewBinding.toolBar.toolBarTitle.setText("班级动态详情");
        }
    }

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.find_activity_class_detail;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Every menu item is reported as handled, but only the home button acts, by going back.
        return true;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // EventBus throws when the same subscriber registers twice, so registration is skipped if
        // initData runs again on this instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        // ClassBynamicBean is the only type bound to a holder, and the casts in the callbacks
        // below assume that every entry is of this type.
        adapter.register(ClassBynamicBean.class, new ClassDetailHolder(this));
        mViewBinding.blvList.initRecyclerView(new LinearLayoutManager(this), adapter);
        presenter = new ClassDetailPresenter();
        // Both presenters are attached before any request is sent, so that their callbacks reach
        // this view.
        presenter.attachView(this);
        classPresenter = new ClassPresenter();
        classPresenter.attachView(this);
        fk_code = getIntent().getStringExtra("fk_code");
        ClassDetailParam param = new ClassDetailParam();
        param.setAccount(SharedPreferenceUtils.getUser_id());
        param.setToken(SharedPreferenceUtils.getToken());
        param.setFk_code(fk_code);
        // The loading dialog opens after the request is issued; showClassDetail, showError or
        // NoNetwork close it.
        presenter.getClassDetail(param);
        showDialog();
    }


    @Override
    public void initListener() {
    }

    @Override
    public void onClick(View v) {
    }

    @Subscribe
    public void onMessageEvent(ClassDetailEvent event) {
        // Event types map to actions: 1 deletes the dynamic, 2 a praise, 3 a comment, 5 inserts
        // new dynamics, 6 praises, 7 comments and 8 replies; any other type, 4 included, is
        // ignored.
        if (event != null) {
            LogUtil.d("event :" + event.getType());
            switch (event.getType()) {
                case 1:///删除动态
                    if (event.getClassBean() != null && event.getClassBean().getClassDynamic() != null) {
                        DeleteClassBynParam param = new DeleteClassBynParam();
                        param.setAccount(SharedPreferenceUtils.getUser_id());
                        param.setToken(SharedPreferenceUtils.getToken());
                        param.setFk_code(event.getClassBean().getClassDynamic().getFk_code());
                        // The position travels with the request so that showDeleteClassDynamic can
                        // remove the same entry from items.
                        classPresenter.deleteClassDynamic(param , event.getPosition());
                    }
                    break;
                case 2:///删除点赞
                    if (event.getPraiseBean() != null) {
                        DeleteClassBynParam param1 = new DeleteClassBynParam();
                        param1.setAccount(SharedPreferenceUtils.getUser_id());
                        param1.setToken(SharedPreferenceUtils.getToken());
                        param1.setFk_code(event.getPraiseBean().getFk_code());
                        LogUtil.d("param :" +  new Gson().toJson(param1));
                        // The praise object itself is passed along so that the callback can remove
                        // it from that entry's praise list.
                        classPresenter.deletePraiseDynamic(param1 , event.getPosition() , event.getPraiseBean());
                    }
                    break;
                case 3:///删除评论
                    if (event.getCommentBean() != null) {
                        DeleteClassBynParam param2 = new DeleteClassBynParam();
                        param2.setAccount(SharedPreferenceUtils.getUser_id());
                        param2.setToken(SharedPreferenceUtils.getToken());
                        param2.setFk_code(event.getCommentBean().getFk_code());
                        classPresenter.deleteComment(param2 , event.getPosition() , event.getCommentBean());
                    }
                    break;
                case 5:
                    if (event.getClassDynamicList() != null) {
                        // Each dynamic is inserted at index 0, so they end up in reverse order: a
                        // list [A, B] leaves items as [B, A, earlier entries].
                        for (int i = 0 ; i < event.getClassDynamicList().size() ; i++) {
                            ClassBynamicBean dataBean = new ClassBynamicBean();
                            // New entries start with empty comment and praise lists, so later
                            // praise and comment callbacks have a list to add to or remove from.
                            dataBean.setListComment(new ArrayList<CommentBean>());
                            dataBean.setListPrise(new ArrayList<PraiseBean>());
                            dataBean.setClassDynamic((ClassDynamicBean) event.getClassDynamicList().get(i));
                            items.add(0 ,dataBean );
                        }
                        adapter.notifyDataSetChanged();
                        // handView(1) is used here and in the other callbacks when items is empty,
                        // and handView(0) when it has entries.
                        if (items.size() == 0) {
                            mViewBinding.blvList.handView(1);
                        } else {
                            mViewBinding.blvList.handView(0);
                        }
                    }
                    break;
                case 6:///发布点赞
                    if (event.getClassBean() != null && event.getClassBean().getClassDynamic() != null) {
                        SendPraiseParam param3 = new SendPraiseParam();
                        param3.setAccount(SharedPreferenceUtils.getUser_id());
                        param3.setToken(SharedPreferenceUtils.getToken());
                        param3.setClass_dyc_fk_code(event.getClassBean().getClassDynamic().getFk_code());
                        // The praise is created under the current user's fk code and nickname,
                        // both taken from shared preferences.
                        param3.setCreator_fk_code(SharedPreferenceUtils.getFkCode());
                        param3.setCreator_name(SharedPreferenceUtils.getNickName());
                        LogUtil.d("param :" +  new Gson().toJson(param3));
                        classPresenter.sendPraise(param3 , event.getPosition());
                    }
                    break;
                case 7:///发送评论
                    if (event.getClassBean() != null && event.getClassBean().getClassDynamic() != null) {
                        SendCommentParam param4 = new SendCommentParam();
                        param4.setAccount(SharedPreferenceUtils.getUser_id());
                        param4.setToken(SharedPreferenceUtils.getToken());
                        param4.setClass_dyc_fk_code(event.getClassBean().getClassDynamic().getFk_code());
                        param4.setComment(event.getMessage());
                        param4.setCommentor_fk_code(SharedPreferenceUtils.getFkCode());
                        param4.setCommentor_name(SharedPreferenceUtils.getNickName());
                        classPresenter.sendComment(param4 , event.getPosition());
                    }
                    break;
                case 8:////回复评论
                    if (event.getCommentBean() != null) {
                        SendCommentParam param5 = new SendCommentParam();
                        param5.setAccount(SharedPreferenceUtils.getUser_id());
                        param5.setToken(SharedPreferenceUtils.getToken());
                        // A reply is attached to the dynamic that the answered comment belongs to,
                        // and that comment's author becomes the target.
                        param5.setClass_dyc_fk_code(event.getCommentBean().getClass_dyc_fk_code());
                        param5.setComment(event.getMessage());
                        param5.setCommentor_fk_code(SharedPreferenceUtils.getFkCode());
                        param5.setCommentor_name(SharedPreferenceUtils.getNickName());
                        param5.setTarget_fk_code(event.getCommentBean().getCommentor_fk_code());
                        param5.setTarget_name(event.getCommentBean().getCommentor_name());
                        LogUtil.d("param  ： " + new Gson().toJson(param5));
                        classPresenter.sendComment(param5 , event.getPosition());
                    }
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The null checks cover a destroy that happens before initData has created the presenters.
        if (presenter != null) {
            presenter.detachView();
        }
        if (classPresenter != null) {
            classPresenter.detachView();
        }
    }

    @Override
    public void showClassDetail(ClassDetailBean bean) {
        try {
            dismissDialog();
            // The dynamic is added only when the data and its classDynamic are present and the
            // code is exactly "OK"; any other reply leaves items unchanged.
            if (bean != null && bean.getData() != null && bean.getData().getClassDynamic() != null) {
                if ("OK".equals(bean.getCode())) {
                    items.add(bean.getData());
                    adapter.notifyDataSetChanged();
                }
            }
            // The empty or filled state is chosen from items, not from the reply, so dynamics
            // inserted earlier by event type 5 still count.
            if (items.size() == 0) {
                mViewBinding.blvList.handView(1);
            } else {
                mViewBinding.blvList.handView(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showError() {
        dismissDialog();
        try {
            mViewBinding.blvList.handView(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Offline uses handView(2), which keeps it apart from the empty or error state 1.
     */
    @Override
    public void NoNetwork() {
        dismissDialog();
        try {
            mViewBinding.blvList.handView(2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void complete() {
        dismissDialog();
    }

    /**
     * Class list replies are not shown on this screen; only the dialog is closed.
     */
    @Override
    public void showClass(ClassBynBean bean) {
        dismissDialog();
    }

    @Override
    public void showDeleteClassDynamic(DeleteBean bean , int position) {
        dismissDialog();
        try {
            if (bean != null) {
                if ("OK".equals(bean.getCode())) {
                    // Removal uses the position carried from the event; an out-of-range position
                    // throws and ends in the catch below, which skips the state update.
                    items.remove(position);
                    adapter.notifyDataSetChanged();
                    // The removed entry is gone, so the update event carries a new
                    // ClassBynamicBean built only from fk_code.
                    EventBus.getDefault().post(new ClassEvent(9,0 ,new ClassBynamicBean(fk_code)));
                }
            }
            if (items.size() == 0) {
                mViewBinding.blvList.handView(1);
            } else {
                mViewBinding.blvList.handView(0);
            }
        } catch (Exception e) {
            LogUtil.e("showDeleteClassDynamic" , e);
        }
    }

    @Override
    public void showDeletePraiseDynamic(DeleteBean bean, int position , PraiseBean praiseBean) {
        dismissDialog();
        try {
            if (bean != null) {
                // On "OK", the praise is removed from the entry at position by equals against the
                // bean that came with the event.
                if ("OK".equals(bean.getCode())) {
                    ((ClassBynamicBean)items.get(position)).getListPrise().remove(praiseBean);
                    adapter.notifyDataSetChanged();
                    // The update event carries the first entry rather than the edited one; the
                    // size guard keeps get(0) from failing on an empty list.
                    if (items.size() > 0) {
                        EventBus.getDefault().post(new ClassEvent(9,0 ,(ClassBynamicBean) items.get(0)));
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.e("showDeletePraiseDynamic" , e);
        }
    }

    @Override
    public void showDeleteComment(DeleteBean bean, int position , CommentBean commentBean) {
        dismissDialog();
        try {
            if (bean != null) {
                // On "OK", the comment is removed from the entry at position by equals, then the
                // first entry is posted as in the praise case.
                if ("OK".equals(bean.getCode())) {
                    ((ClassBynamicBean)items.get(position)).getListComment().remove(commentBean);
                    adapter.notifyDataSetChanged();
                    if (items.size() > 0) {
                        EventBus.getDefault().post(new ClassEvent(9,0 ,(ClassBynamicBean) items.get(0)));
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.e("showDeleteComment" , e);
        }
    }

    /**
     * Required by ClassContract.View; the reply is ignored here.
     */
    @Override
    public void showSendClass(SendClassBean bean) {
    }

    @Override
    public void showSendPraise(SendPraiseBean bean, int position) {
        try {
            if (bean != null && bean.getData() != null) {
                // On "OK", the praise returned by the server is appended to the praise list of the
                // entry at position.
                if ("OK".equals(bean.getCode())) {
                    ((ClassBynamicBean) items.get(position)).getListPrise().add(bean.getData());
                    adapter.notifyDataSetChanged();
                    if (items.size() > 0) {
                        EventBus.getDefault().post(new ClassEvent(9, 0, (ClassBynamicBean) items.get(0)));
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.e("showSendPraise" , e);
        }
    }

    @Override
    public void showSendComment(SendCommentBean bean, int position) {
        try {
            if (bean != null && bean.getData() != null) {
                // On "OK", the server's data replaces the entry's whole comment list instead of
                // appending a single comment.
                if ("OK".equals(bean.getCode())) {
                    ((ClassBynamicBean) items.get(position)).setListComment(bean.getData());
                    adapter.notifyDataSetChanged();
                    if (items.size() > 0) {
                        EventBus.getDefault().post(new ClassEvent(9, 0, (ClassBynamicBean) items.get(0)));
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.e("showSendComment" , e);
        }
    }
}
