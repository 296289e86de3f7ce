/*
 * Shows a paged, refreshable list of class posts for the classes stored in shared preferences, and
 * keeps the list in step with likes, comments, deletions and new posts. initData reads the class
 * list, builds the adapter and presenter, and requests page 0; pull-to-refresh and load-more call
 * handleView with the page index. ClassPresenter answers through the ClassContract.View callbacks
 * below. Item actions reach the fragment as ClassEvent messages on EventBus. Each handler builds a
 * request carrying the item's adapter position, and the matching show* callback uses that position
 * to patch the shared items list before notifying the adapter.
 */
package com.lorvavo.find.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.lorvavo.find.R;
import com.lorvavo.find.bean.ClassBynBean;
import com.lorvavo.find.bean.ClassBynamicBean;
import com.lorvavo.find.bean.ClassDynamicBean;
import com.lorvavo.find.bean.CommentBean;
import com.lorvavo.find.bean.DeleteBean;
import com.lorvavo.find.bean.PraiseBean;
import com.lorvavo.find.bean.SendClassBean;
import com.lorvavo.find.bean.SendCommentBean;
import com.lorvavo.find.bean.SendPraiseBean;
import com.lorvavo.find.databinding.FindFragmentClassBinding;
import com.lorvavo.find.eventbus.ClassEvent;
import com.lorvavo.find.param.ClassDynParam;
import com.lorvavo.find.param.DeleteClassBynParam;
import com.lorvavo.find.param.SendCommentParam;
import com.lorvavo.find.param.SendPraiseParam;
import com.lorvavo.find.presenter.ClassPresenter;
import com.lorvavo.find.ui.contract.ClassContract;
import com.lorvavo.find.ui.holder.ClassHolder;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseFragment;
import com.ys.jsst.pmis.commommodule.base.BaseListView;
import com.ys.jsst.pmis.commommodule.bean.LoginClassBeanBoBean;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ClassDynamicFragment extends BaseFragment<FindFragmentClassBinding> implements ClassContract.View {
    /**
     * Created in initData together with items; every change to items below is followed by
     * notifyDataSetChanged on this adapter.
     */
    private MultiTypeAdapter adapter;
    /**
     * Backing list of the adapter, holding only ClassBynamicBean rows; the event handlers and
     * callbacks cast every entry to that type.
     */
    private Items items;
    private ClassPresenter presenter;
    /**
     * Zero-based page index. showClass treats 0 as "replace the list" and any higher value as
     * "append a page".
     */
    private int index;   //页索引
    /** Set while a load-more request is out, so only its failure steps index back. */
    private boolean loadingMore;


    /**
     * Classes whose posts are requested. It starts empty, so a failed parse in initData still
     * leaves a usable empty list.
     */
    List<LoginClassBeanBoBean> loginClassBeanBoBeans = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onInitAttribute(BaseAttribute baseAttribute) {
        baseAttribute.mLayoutId = R.layout.find_fragment_class;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

        // EventBus throws if the same subscriber is registered twice, so the check covers initData
        // running again on the same instance.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        try {
            Gson gson = new Gson();
            // fromJson can return null, for example when nothing is stored, which is why
            // handleView null-checks this list. A JsonSyntaxException leaves the earlier value in
            // place and only logs the raw text.
            loginClassBeanBoBeans = gson.fromJson(SharedPreferenceUtils.getClassList(), new TypeToken<List<LoginClassBeanBoBean>>() {
            }.getType());
        } catch (JsonSyntaxException e) {
            LogUtil.e("loginClassBeanBoBeans  : " + SharedPreferenceUtils.getClassList());
        }


        items = new Items();
        adapter = new MultiTypeAdapter(items);
        // Only ClassBynamicBean is registered, which matches the casts on items elsewhere in this
        // class.
        adapter.register(ClassBynamicBean.class, new ClassHolder(getActivity()));
        mViewBinding.blvList.initRecyclerView(new LinearLayoutManager(getActivity()), adapter);
        mViewBinding.blvList.setEnableRefresh(true);
        mViewBinding.blvList.setEnableLoadmore(true);

        // The presenter is attached before the first handleView call, which dereferences it. Items
        // and adapter are created first because the reply lands in showClass, which uses both.
        presenter = new ClassPresenter();
        presenter.attachView(this);
        showDialog();
        handleView(index);

    }

    /**
     * Builds one page request. It sends the user id, token, page number and a fixed page size of
     * 10, plus the fk code of each stored class; with no classes the code list is sent empty.
     */
    private void handleView(int index) {
        ClassDynParam classDynParam = new ClassDynParam();
        classDynParam.setAccount(SharedPreferenceUtils.getUser_id());
        classDynParam.setToken(SharedPreferenceUtils.getToken());
        classDynParam.setPage_index(String.valueOf(index));
        // Keep in step with the "< 10" check in showClass, which uses this size to decide that the
        // last page has arrived.
        classDynParam.setPage_count("10");

        List<String> listStr = new ArrayList<>();
        if (loginClassBeanBoBeans != null) {
            for (int i = 0; i < loginClassBeanBoBeans.size(); i++) {
                listStr.add(loginClassBeanBoBeans.get(i).getFk_Code());
            }
        }
        classDynParam.setClass_fk_code_list(listStr);

        presenter.getClass(classDynParam);
    }

    @Override
    public void initEvent() {
        mViewBinding.blvList.setOnBaseListListener(new BaseListView.OnBaseListListener() {
            @Override
            public void onRefreshing() {
                // Resetting to 0 makes showClass clear the old rows before adding the fresh first
                // page.
                index = 0;
                handleView(index);
            }

            @Override
            public void onLoadMoreing() {
                // Once showClass has flagged the last page, no request is sent. The load-more
                // spinner is stopped after one second so the gesture still gets a visible end.
                if (mViewBinding.blvList.isNoMoreData()) {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            mViewBinding.blvList.finishLoadmore();
                        }
                    }, 1000);

                } else {
                    // Example: at index 2 this requests page 3. If that request fails, showError
                    // or NoNetwork steps back to 2, so the next pull asks for page 3 again.
                    index++;
                    loadingMore = true;
                    handleView(index);
                }
            }
        });
    }

    /**
     * No thread mode is given, so EventBus calls this on the thread that posted the event. The
     * event's type selects the request or the local edit of items.
     */
    @Subscribe
    public void onMessageEvent(ClassEvent event) {
        if (event != null) {
            LogUtil.d("event :" + event.getType());

            switch (event.getType()) {
                case 1:    //删除班级动态
                    // Deletion needs the post's fk code. The position travels with the request so
                    // showDeleteClassDynamic knows which row to drop.
                    if (event.getClassBean() != null && event.getClassBean().getClassDynamic() != null) {
                        DeleteClassBynParam classBynParam = new DeleteClassBynParam();
                        classBynParam.setAccount(SharedPreferenceUtils.getUser_id());
                        classBynParam.setToken(SharedPreferenceUtils.getToken());
                        classBynParam.setFk_code(event.getClassBean().getClassDynamic().getFk_code());
                        presenter.deleteClassDynamic(classBynParam, event.getPosition());

                    }

                    break;
                case 2:   //删除点赞
                    if (event.getPraiseBean() != null) {
                        DeleteClassBynParam classBynParam = new DeleteClassBynParam();
                        classBynParam.setAccount(SharedPreferenceUtils.getUser_id());
                        classBynParam.setToken(SharedPreferenceUtils.getToken());
                        classBynParam.setFk_code(event.getPraiseBean().getFk_code());
                        LogUtil.d("param :" + new Gson().toJson(classBynParam));
                        // The praise object itself is passed along, so showDeletePraiseDynamic can
                        // remove it from that row's praise list by object match.
                        presenter.deletePraiseDynamic(classBynParam, event.getPosition(), event.getPraiseBean());
                    }

                    break;
                case 3:      //删除评论
                    if (event.getCommentBean() != null) {
                        DeleteClassBynParam classBynParam = new DeleteClassBynParam();
                        classBynParam.setAccount(SharedPreferenceUtils.getUser_id());
                        classBynParam.setToken(SharedPreferenceUtils.getToken());
                        classBynParam.setFk_code(event.getCommentBean().getFk_code());
                        // As with praises, the comment object is handed through so
                        // showDeleteComment can remove it from the row's comment list.
                        presenter.deleteComment(classBynParam, event.getPosition(), event.getCommentBean());
                    }

                    break;
                case 5:  //发表班级动态
                    // Wraps each posted item in a new row with empty comment and praise lists, so
                    // later sendPraise or sendComment replies can add to them. Each row is
                    // inserted at the top. Example: a list [A, B] leaves B first and A second.
                    if (event.getClassDynamicList() != null) {
                        for (int i = 0; i < event.getClassDynamicList().size(); i++) {
                            ClassBynamicBean bean = new ClassBynamicBean();
                            bean.setListComment(new ArrayList<CommentBean>());
                            bean.setListPrise(new ArrayList<PraiseBean>());
                            bean.setClassDynamic((ClassDynamicBean) event.getClassDynamicList().get(i));
                            items.add(0, bean);
                        }
                        adapter.notifyDataSetChanged();
                        // The code passes 1 when items is empty and 0 otherwise; the same pattern
                        // appears in showClass and showDeleteClassDynamic.
                        if (items.size() == 0) {
                            mViewBinding.blvList.handView(1);
                        } else {
                            mViewBinding.blvList.handView(0);
                        }
                    }

                    break;
                case 6:    //发赞
                    if (event.getClassBean() != null && event.getClassBean().getClassDynamic() != null) {
                        // The praise is tied to the post's fk code. The creator is the current
                        // user, taken from shared preferences.
                        SendPraiseParam praiseParam = new SendPraiseParam();
                        praiseParam.setAccount(SharedPreferenceUtils.getUser_id());
                        praiseParam.setToken(SharedPreferenceUtils.getToken());
                        praiseParam.setClass_dyc_fk_code(event.getClassBean().getClassDynamic().getFk_code());
                        praiseParam.setCreator_fk_code(SharedPreferenceUtils.getFkCode());
                        praiseParam.setCreator_name(SharedPreferenceUtils.getNickName());
                        LogUtil.d("param :" + new Gson().toJson(praiseParam));
                        presenter.sendPraise(praiseParam, event.getPosition());
                    }
                    break;
                case 7:    //发表评论
                    if (event.getClassBean() != null && event.getClassBean().getClassDynamic() != null) {
                        // The comment text comes from the event message. It is addressed to the
                        // post, with no target fields set.
                        SendCommentParam param = new SendCommentParam();
                        param.setAccount(SharedPreferenceUtils.getUser_id());
                        param.setToken(SharedPreferenceUtils.getToken());
                        param.setClass_dyc_fk_code(event.getClassBean().getClassDynamic().getFk_code());
                        param.setComment(event.getMessage());
                        param.setCommentor_fk_code(SharedPreferenceUtils.getFkCode());
                        param.setCommentor_name(SharedPreferenceUtils.getNickName());
                        presenter.sendComment(param, event.getPosition());
                    }
                    break;
                case 8:     //发表子评论
                    if (event.getCommentBean() != null) {
                        SendCommentParam param = new SendCommentParam();
                        param.setAccount(SharedPreferenceUtils.getUser_id());
                        param.setToken(SharedPreferenceUtils.getToken());
                        // A reply uses the parent comment's post code, and sets the target to that
                        // comment's author so the server can link the reply.
                        param.setClass_dyc_fk_code(event.getCommentBean().getClass_dyc_fk_code());
                        param.setComment(event.getMessage());
                        param.setCommentor_fk_code(SharedPreferenceUtils.getFkCode());
                        param.setCommentor_name(SharedPreferenceUtils.getNickName());
                        param.setTarget_fk_code(event.getCommentBean().getCommentor_fk_code());
                        param.setTarget_name(event.getCommentBean().getCommentor_name());
                        LogUtil.d("param  ： " + new Gson().toJson(param));
                        presenter.sendComment(param, event.getPosition());
                    }

                    break;
                case 9:
                    try {
                        // With a post and fk code present, the first row whose post code matches
                        // is refreshed in place with the event's post, comments and praises.
                        // Otherwise the else branch matches on the bean's own fk code and removes
                        // that row. Either loop stops at the first match.
                        if (event.getClassBean() != null && event.getClassBean().getClassDynamic() != null && event.getClassBean().getClassDynamic().getFk_code() != null) {
                            for (int i = 0; i < items.size(); i++) {
                                if (((ClassBynamicBean) items.get(i)).getClassDynamic() != null && event.getClassBean().getClassDynamic().getFk_code().equals(((ClassBynamicBean) items.get(i)).getClassDynamic().getFk_code())) {
                                    ((ClassBynamicBean) items.get(i)).setClassDynamic(event.getClassBean().getClassDynamic());
                                    ((ClassBynamicBean) items.get(i)).setListComment(event.getClassBean().getListComment());
                                    ((ClassBynamicBean) items.get(i)).setListPrise(event.getClassBean().getListPrise());
                                    adapter.notifyDataSetChanged();
                                    break;
                                }

                            }
                        } else {
                            for (int i = 0; i < items.size(); i++) {
                                if (((ClassBynamicBean) items.get(i)).getClassDynamic() != null && event.getClassBean().getFk_code() != null && event.getClassBean().getFk_code().equals(((ClassBynamicBean) items.get(i)).getClassDynamic().getFk_code())) {
                                    items.remove(i);
                                    adapter.notifyDataSetChanged();
                                    break;
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Any exception here, including a failed cast or a null lookup, is printed
                        // and the event is dropped without touching the list.
                        e.printStackTrace();
                    }

                    break;
            }

        }
    }

    /**
     * Handles a page reply. Index 0 stops the refresh spinner and replaces all rows; any other
     * index stops load-more and appends. It always clears loadingMore, so a failure that comes
     * later no longer rolls index back.
     */
    @Override
    public void showClass(ClassBynBean classBynBean) {
        try {
            dismissDialog();
            loadingMore = false;
            if (classBynBean != null && classBynBean.getData() != null) {
                if (index == 0) {
                    mViewBinding.blvList.finishRefresh();
                    items.clear();
                } else {
                    mViewBinding.blvList.finishLoadmore();
                }
                items.addAll(classBynBean.getData());
                adapter.notifyDataSetChanged();
                if (items.size() == 0) {
                    mViewBinding.blvList.handView(1);
                } else {
                    mViewBinding.blvList.handView(0);
                }
                LogUtil.d("bean.getData().size() : " + classBynBean.getData().size());
                // A page shorter than the requested 10 is taken as the last one. Example: 7 rows
                // means noMoreData, and later load-more gestures only stop the spinner.
                if (classBynBean.getData().size() < 10) {
                    mViewBinding.blvList.noMoreData();
                }
            }
        } catch (Exception e) {
            LogUtil.e("showClass", e);
        }


    }

    @Override
    public void showDeleteClassDynamic(DeleteBean deleteBean, int position) {
        try {
            if (deleteBean != null && "OK".equals(deleteBean.getCode())) {
                // Removes by the position sent with the request. The empty or content view is
                // updated below whether or not the server answered OK.
                items.remove(position);
                adapter.notifyDataSetChanged();
            }
            if (items.size() == 0) {
                mViewBinding.blvList.handView(1);
            } else {
                mViewBinding.blvList.handView(0);
            }
        } catch (Exception e) {
            LogUtil.e("showDeleteClassDynamic", e);
        }


    }

    @Override
    public void showDeletePraiseDynamic(DeleteBean deleteBean, int position, PraiseBean praiseBean) {
        try {
            // Only an OK reply changes the row: the praise object is removed from the row at
            // position, and the list is redrawn.
            if (deleteBean != null && "OK".equals(deleteBean.getCode())) {
                ((ClassBynamicBean) items.get(position)).getListPrise().remove(praiseBean);
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            LogUtil.e("showDeletePraiseDynamic", e);
        }


    }

    @Override
    public void showDeleteComment(DeleteBean deleteBean, int position, CommentBean commentBean) {
        try {
            // Same pattern as praises, removing the comment object from the row's comment list
            // only on an OK reply.
            if (deleteBean != null && "OK".equals(deleteBean.getCode())) {
                ((ClassBynamicBean) items.get(position)).getListComment().remove(commentBean);
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            LogUtil.e("showDeleteComment", e);
        }


    }

    @Override
    public void showSendClass(SendClassBean sendClassBean) {

    }

    @Override
    public void showSendPraise(SendPraiseBean sendPraiseBean, int position) {
        try {
            // Adds the returned praise to the row's praise list only when the reply is OK and
            // carries data.
            if (sendPraiseBean != null && sendPraiseBean.getData() != null && "OK".equals(sendPraiseBean.getCode())) {
                ((ClassBynamicBean) items.get(position)).getListPrise().add(sendPraiseBean.getData());
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            LogUtil.e("showSendPraise", e);
        }


    }

    @Override
    public void showSendComment(SendCommentBean sendCommentBean, int position) {
        try {
            // On OK, replaces the row's whole comment list with the returned data instead of
            // appending one comment.
            if (sendCommentBean != null && sendCommentBean.getData() != null && "OK".equals(sendCommentBean.getCode())) {
                ((ClassBynamicBean) items.get(position)).setListComment(sendCommentBean.getData());
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            LogUtil.e("showSendComment", e);
        }


    }

    @Override
    public void showError() {
        try {
            dismissDialog();
            // Both are finished because the failed request could have come from a refresh or from
            // a load-more. Only a failed load-more steps index back; the other requests share this
            // callback.
            if (loadingMore && index > 0) index--;
            loadingMore = false;
            mViewBinding.blvList.finishRefresh();
            mViewBinding.blvList.finishLoadmore();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void NoNetwork() {
        try {
            // The same rollback as in showError. Load-more is the only path that raised index, so
            // only it steps back.
            if (loadingMore && index > 0) index--;
            loadingMore = false;
            dismissDialog();
            mViewBinding.blvList.finishRefresh();
            mViewBinding.blvList.finishLoadmore();
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            // Passes 2 for the no-network case, then shows a long toast with the no_network2
            // string.
            mViewBinding.blvList.handView(2);
            ToastUtil.showLongToast(getActivity(), getString(R.string.no_network2));
        } catch (Exception e) {
            LogUtil.e("NoNetwork", e);
        }
    }

    @Override
    public void complete() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData so EventBus no longer holds this fragment after
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
