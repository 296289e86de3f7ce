/*
 * Shows a paged list of new messages for the stored school and user, fetching 10 per page through
 * HomePagePresenter.selectMessageList with this activity as the listener. Row actions arrive as
 * DeleteEvent over EventBus. Type 0 removes the row locally and queues its fkCode in delete, while
 * any other type marks it read, reports the read and opens a detail screen chosen by message type.
 * Queued deletions reach the server only on pull-to-refresh through deleteData, which reloads from
 * page 1 afterwards. Codes still pending when the activity is destroyed are posted as a
 * DeleteMessageEvent. The fields page, mItems and delete are shared by all these paths.
 */
package com.lorvavo.education.school.cloud.homepage.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;

import com.rallerel.xiren.db.ebook.bean.AppDocumentDataBo;
import com.lorvavo.education.school.cloud.homepage.R;
import com.lorvavo.education.school.cloud.homepage.bean.MessageBean;
import com.lorvavo.education.school.cloud.homepage.databinding.ActivityNewMessageBinding;
import com.lorvavo.education.school.cloud.homepage.eventbus.DeleteEvent;
import com.lorvavo.education.school.cloud.homepage.eventbus.DeleteMessageEvent;
import com.lorvavo.education.school.cloud.homepage.param.InformationDisclosureDataParam;
import com.lorvavo.education.school.cloud.homepage.presenter.HomePagePresenter;
import com.lorvavo.education.school.cloud.homepage.ui.holder.NewMessageHolder;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.base.BaseListView;
import com.ys.jsst.pmis.commommodule.bean.pubdoc.PublicDocBrief;
import com.ys.jsst.pmis.commommodule.eventbean.HomePageFragment1Event;
import com.ys.jsst.pmis.commommodule.helper.PubDocDetailHelper;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;
import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewMessageActivity extends BaseActivity<ActivityNewMessageBinding> implements OnRequestListener<BaseBean> {
    /**
     * Backing list owned by mAdapter, so every change here must be followed by a notify call on
     * the adapter.
     */
    private Items mItems;
    private MultiTypeAdapter mAdapter;
    /**
     * One-based page number sent as pageNo; it is reset to 1 on refresh and after a delete
     * succeeds, and incremented for load-more and for the top-up in rightDelete.
     */
    private int page = 1;
    /**
     * fkCodes of rows removed locally but not yet deleted on the server; cleared only when the
     * delete request answers with code "OK".
     */
    List<String> delete = new ArrayList<>();

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, NewMessageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.activity_new_message;
    }

    @Override
    public void initToolBar() {
        // The isRegistered check keeps EventBus from rejecting a second registration of the same
        // subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setSupportActionBar(mViewBinding.toolBar.toolBar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayShowTitleEnabled(false);
            ab.setDisplayHomeAsUpEnabled(true);
        }
        mViewBinding.toolBar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
        mViewBinding.toolBar.toolBarTitle.setText("新消息");
    }

    @Override
    public void initView() {
        // Clears the launcher icon badge count as soon as the list is built.
        ShortcutBadger.removeCount(this);
        mItems = new Items();

        mAdapter = new MultiTypeAdapter(mItems);
        // RecordsEntity is the only registered type, so mItems must contain nothing else;
        // rightDelete casts by position.
        mAdapter.register(MessageBean.RecordsEntity.class, new NewMessageHolder(this));
        mViewBinding.blv.initRecyclerView(new LinearLayoutManager(this), mAdapter);
        mViewBinding.blv.setAutoLoadMore(true);
        mViewBinding.blv.setEnableLoadmore(true);
        mViewBinding.blv.setEnableRefresh(true);
    }

    @Subscribe
    public void rightDelete(DeleteEvent event) {
        LogUtil.d("NewMessageActivity", "event.getPosition():" + event.getType());
        // The event's position indexes mItems as it stands when the event is handled.
        MessageBean.RecordsEntity entity = (MessageBean.RecordsEntity) mItems.get(event.getPosition());
        if (event.getType() == 0) {
            delete.add(entity.getFkCode());
            mItems.remove(event.getPosition());
            // Refills a short list. For example, with 10 rows loaded and 6 removed, 4 remain, so
            // page goes from 1 to 2 and that page is appended, because only page 1 clears the
            // list.
            if (mItems.size() < 5) {
                page += 1;
                getData();
            }
            mAdapter.notifyItemRemoved(event.getPosition());
        } else {
            // Only unread rows (status 0) are flipped to 1 and redrawn, but the read is reported
            // to the server for every opened row.
            if (entity.getReaderStatus() == 0) {
                entity.setReaderStatus(1);
                mAdapter.notifyItemChanged(event.getPosition());
            }
            getParams(entity.getFkCode());

            gotoActivity(entity);
        }

    }

    private void getParams(String fkCode) {
        // The success callback posts HomePageFragment1Event so its subscribers can refresh;
        // failures trigger no action.
        InformationDisclosureDataParam param = new InformationDisclosureDataParam();
        param.setFkCode(fkCode);
        HomePagePresenter.reader(param, new OnRequestListener<BaseBean>() {
            @Override
            public void onShowLoading() {

            }

            @Override
            public void onHideLoading() {

            }

            @Override
            public void onSuccessAndUpdateUI(int flag, BaseBean baseBean) {
                EventBus.getDefault().post(new HomePageFragment1Event());


            }

            @Override
            public void onNoNetwork() {

            }

            @Override
            public void onError(String e) {

            }
        });
    }

    //[新消息]流程退回:LCSP 【普通流程】  ; 工资福利发放:XZFF      ; 费用计提:FLJT  ;文件流转：GWLZ ；日常公文：RGGW;信息公开：XXGK
    private void gotoActivity(MessageBean.RecordsEntity entity) {
        // Targets are named by class-name strings, not class literals. GWLZ and RGGW build the
        // same PublicDocBrief (operateStatus 2, documentStatus 1) and replace the intent with the
        // helper's result. FLJT and XZFF both open PaymentActivity with the wagesin data, and only
        // FLJT adds type 1.
        Intent intent = new Intent();
        if ("LCSP".equals(entity.getMessageType())) {
            intent.setClassName(this, "com.lorvavo.education.school.cloud.applicationmodule.approval.ui.activity.RGDetailsActivity");
            intent.putExtra("processFkCode", entity.getFlowPathData().getProcessFkCode());
            intent.putExtra("typeName", entity.getFlowPathData().getTypeName());
            intent.putExtra("taskId", entity.getFlowPathData().getTaskId());
        } else if ("FLJT".equals(entity.getMessageType())) {
            intent.setClassName(this, "com.example.payment.ui.activity.PaymentActivity");
            intent.putExtra("data", entity.getWagesAndBenefitsData().getWagesin());
            intent.putExtra("type", 1);

        } else if ("XZFF".equals(entity.getMessageType())) {
            intent.setClassName(this, "com.example.payment.ui.activity.PaymentActivity");
            intent.putExtra("data", entity.getWagesAndBenefitsData().getWagesin());

        } else if ("GWLZ".equals(entity.getMessageType())) {
            AppDocumentDataBo item = entity.getAppDocumentDataBo();
            PublicDocBrief publicDocBrief = new PublicDocBrief();
            publicDocBrief.setDocumentFkCode(item.getDocumentFkCode());
            publicDocBrief.setOperateStatus(2);
            publicDocBrief.setDocumentStatus(1);
            publicDocBrief.setOperateType(item.getOperateType());
            publicDocBrief.setDocumentExchangeFkCode(item.getDocumentExchangeFkCode());
            intent = PubDocDetailHelper.gotoDetailActivityResult(this, publicDocBrief);
        } else if ("RGGW".equals(entity.getMessageType())) {
            AppDocumentDataBo item = entity.getAppDocumentDataBo();
            PublicDocBrief publicDocBrief = new PublicDocBrief();
            publicDocBrief.setDocumentFkCode(item.getDocumentFkCode());
            publicDocBrief.setOperateStatus(2);
            publicDocBrief.setDocumentStatus(1);
            publicDocBrief.setOperateType(item.getOperateType());
            publicDocBrief.setDocumentExchangeFkCode(item.getDocumentExchangeFkCode());
            intent = PubDocDetailHelper.gotoDetailActivityResult(this, publicDocBrief);
        } else if ("XXGK".equals(entity.getMessageType())) {
            intent.setClassName(this, "com.lorvavo.education.school.cloud.homepage.ui.activity.InformationDisclosureDetailActivity");
            intent.putExtra("187", entity.getFindData().getPushInforFkCode());
        }
        // An unknown message type leaves the intent with neither component nor action, so nothing
        // is started.
        if (intent.getComponent() == null && intent.getAction() == null) {
            return;
        }
        startActivity(intent);
    }

    private void deleteData(List<String> fkCode) {
        // Sends every queued code in one request. On success page returns to 1 and the list
        // reloads. On no network or error the refresh spinner stops and the activity's own
        // handlers show the failure view, while the queue is kept so the next refresh sends it
        // again.
        InformationDisclosureDataParam param = new InformationDisclosureDataParam();
        param.setFkCodes(fkCode);
        HomePagePresenter.delMessage(param, new OnRequestListener<BaseBean>() {
            @Override
            public void onShowLoading() {

            }

            @Override
            public void onHideLoading() {

            }

            @Override
            public void onSuccessAndUpdateUI(int flag, BaseBean baseBean) {
                EventBus.getDefault().post(new HomePageFragment1Event());
                page = 1;
                if ("OK".equals(baseBean.getCode())) {
                    delete.clear();
                }
                getData();

            }

            @Override
            public void onNoNetwork() {
                mViewBinding.blv.finishRefresh();
                NewMessageActivity.this.onNoNetwork();
            }

            @Override
            public void onError(String e) {
                mViewBinding.blv.finishRefresh();
                NewMessageActivity.this.onError(e);
            }
        });
    }

    @Override
    public void initData() {
        // The first load asks for page 1, the initial value of page.
        getData();
    }

    private void getData() {
        // Reads page at call time; the reply comes back through onSuccessAndUpdateUI, which acts
        // only on flag 10.
        InformationDisclosureDataParam param = new InformationDisclosureDataParam();
        param.setSchoolFkCode(SharedPreferenceUtils.getShoolFkCode());
        param.setUserFkCode(SharedPreferenceUtils.getUserCode());
        param.setPageSize(10);
        param.setPageNo(page);
        HomePagePresenter.selectMessageList(param, this);
    }

    @Override
    public void initListener() {
        mViewBinding.blv.setOnBaseListListener(new BaseListView.OnBaseListListener() {
            @Override
            public void onRefreshing() {
                page = 1;
                // Pending deletes are flushed first. deleteData reloads by itself after success,
                // so getData runs directly only when nothing is queued.
                if (delete.size() > 0) {
                    deleteData(delete);
                } else {
                    getData();
                }


            }

            @Override
            public void onLoadMoreing() {
                // Advances page before fetching, so the reply is appended rather than replacing
                // the list.
                page = page + 1;
                getData();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Deletes never sent to the server are handed off to other subscribers as an event instead
        // of being dropped.
        if (delete.size() > 0)
            EventBus.getDefault().post(new DeleteMessageEvent(delete));
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onShowLoading() {
        showDialog();
    }

    @Override
    public void onHideLoading() {
        dismissDialog();
        // One listener serves both refresh and load-more, so both indicators are stopped whichever
        // one started the request.
        mViewBinding.blv.finishLoadmore();
        mViewBinding.blv.finishRefresh();
    }

    @Override
    public void onSuccessAndUpdateUI(int flag, BaseBean baseBean) {
        // Replies with another flag or a code other than "OK" are ignored.
        if (flag == 10 && "OK".equals(baseBean.getCode())) {
            // Page 1 clears the list before appending, so a refresh replaces the rows while later
            // pages add to them.
            if (page == 1) {
                mItems.clear();
                mAdapter.notifyDataSetChanged();
            }
            MessageBean data = (MessageBean) baseBean.getData();
            List<MessageBean.RecordsEntity> records = data.getRecords();
            if (records != null) {
                // An empty page marks the end of data, but the empty view still depends on the
                // total row count. For example, an empty page 3 after 20 rows keeps handView(0).
                if (records.size() == 0) {
                    mViewBinding.blv.noMoreData();
                }
                mItems.addAll(records);
                if (mItems.size() == 0) {
                    mViewBinding.blv.handView(1);
                } else {
                    mViewBinding.blv.handView(0);
                }
                mAdapter.notifyDataSetChanged();
            } else {
                // When records is null, page 1 shows the same view as an empty list (handView(1)),
                // and later pages only mark the end of data.
                if (page == 1) {
                    mViewBinding.blv.handView(1);
                } else {
                    mViewBinding.blv.noMoreData();
                }
            }
        }
    }

    @Override
    public void onNoNetwork() {
        // No network and onError both switch the list to handView(2).
        mViewBinding.blv.handView(2);
    }

    @Override
    public void onError(String e) {
        mViewBinding.blv.handView(2);
    }
}
