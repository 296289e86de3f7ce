/*
 * Shows the paged list of messages requested with reader status 1, and lets rows be swiped away or
 * opened. Deletions go to the server on the next pull-to-refresh. initView registers with
 * EventBus, prepares the request parameters and adapter, and loads page 1; initData attaches the
 * refresh and load-more listener. DeleteEvent and AddReadEvent arrive through EventBus and change
 * mItems directly. Codes of removed rows collect in the delete list until a refresh hands them to
 * deleteData, which reloads page 1 whatever the outcome. onDestroy unregisters from EventBus,
 * matching the registration in initView.
 */
package com.lorvavo.education.school.cloud.homepage.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.rallerel.xiren.db.ebook.bean.AppDocumentDataBo;
import com.lorvavo.education.school.cloud.homepage.R;
import com.lorvavo.education.school.cloud.homepage.bean.MessageBean;
import com.lorvavo.education.school.cloud.homepage.databinding.FragmentNewReadMessageBinding;
import com.lorvavo.education.school.cloud.homepage.eventbus.AddReadEvent;
import com.lorvavo.education.school.cloud.homepage.eventbus.DeleteEvent;
import com.lorvavo.education.school.cloud.homepage.param.InformationDisclosureDataParam;
import com.lorvavo.education.school.cloud.homepage.param.NewMessageParam;
import com.lorvavo.education.school.cloud.homepage.presenter.HomePagePresenter;
import com.lorvavo.education.school.cloud.homepage.ui.holder.NewMessageHolder;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.base.BaseFragment;
import com.ys.jsst.pmis.commommodule.base.BaseListView;
import com.ys.jsst.pmis.commommodule.bean.pubdoc.PublicDocBrief;
import com.ys.jsst.pmis.commommodule.helper.PubDocDetailHelper;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 已读消息
 */

public class MessageReadFragment extends BaseFragment<FragmentNewReadMessageBinding> implements OnRequestListener<BaseBean> {
    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.fragment_new_read_message;
    }

    /**
     * Built once in initView and reused for every page request; getData changes only pageNo.
     */
    private NewMessageParam mMessageParam;
    private MultiTypeAdapter mAdapter;
    private Items mItems;
    private int page = 1;
    /**
     * Holds codes of rows removed locally but not yet deleted on the server. getDeleteData returns
     * this same list object, so callers see and can change the live queue.
     */
    List<String> delete = new ArrayList<>();
    private int ReaderStatus;

    public List<String> getDeleteData() {
        return delete;
    }

    @Override
    public void initView() {
        // The isRegistered check stops a repeated initView from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        mMessageParam = new NewMessageParam();//消息参数设置
        mMessageParam.setPageSize(10);
        mMessageParam.setReaderStatus(1);
        mMessageParam.setSchoolFkCode(SharedPreferenceUtils.getShoolFkCode());
        mMessageParam.setUserFkCode(SharedPreferenceUtils.getUserCode());
        mItems = new Items();
        mAdapter = new MultiTypeAdapter(mItems);
        mAdapter.register(MessageBean.RecordsEntity.class, new NewMessageHolder(getContext()));
        mViewBinding.blv.initRecyclerView(new LinearLayoutManager(getContext()), mAdapter);
        mViewBinding.blv.setAutoLoadMore(true);
        mViewBinding.blv.setEnableLoadmore(true);
        mViewBinding.blv.setEnableRefresh(true);
        // Loads page 1 directly, because the list listener is attached in initData and not here.
        getData();
    }

    @Override
    public void initData() {
        mViewBinding.blv.setOnBaseListListener(new BaseListView.OnBaseListListener() {
            @Override
            public void onRefreshing() {
                // 执行刷新
                if (delete.size() > 0) {
                    deleteData(delete);
                } else {
                    page = 1;
                    getData();
                }
            }

            @Override
            public void onLoadMoreing() {
                // 执行加载更多
                page++;
                getData();
            }
        });
    }

    private void getData() {
        mMessageParam.setPageNo(page);
        // The response goes to this fragment's own OnRequestListener callbacks, not to the
        // separate listener used by deleteData.
        HomePagePresenter.messageReadList(mMessageParam, this);
    }

    @Override
    public void initEvent() {
    }

    /**
     * Picks a target activity by class-name string from the message type code and copies the
     * fields that screen reads from the matching nested data object. A type not listed here leaves
     * the intent with no target.
     */
    private void gotoActivity(MessageBean.RecordsEntity entity) {
        Intent intent = new Intent();
        LogUtil.d("Message      " + entity.getMessageType());
        if ("LCSP".equals(entity.getMessageType())) {
            // Approval messages choose among three detail screens by flow type name. All three
            // receive the same three extras.
            if (TextUtils.equals(entity.getFlowPathData().getTypeName(), "RGQJ")) {
                intent.setClassName(getContext(), "com.lorvavo.education.school.cloud.applicationmodule.approval.ui.activity" + ".RGDetailsActivity");
            } else if (TextUtils.equals(entity.getFlowPathData().getTypeName(), "RGCS")) {
                intent.setClassName(getContext(), "com.lorvavo.education.school.cloud.applicationmodule.approval.ui.activity" + ".DetailsActivity2");
            } else {
                intent.setClassName(getContext(), "com.lorvavo.education.school.cloud.applicationmodule.approval.ui" + ".activity.DetailsActivity");
            }
            intent.putExtra("processFkCode", entity.getFlowPathData().getProcessFkCode());
            intent.putExtra("typeName", entity.getFlowPathData().getTypeName());
            intent.putExtra("taskId", entity.getFlowPathData().getTaskId());
        } else if ("FLJT".equals(entity.getMessageType())) {
            intent.setClassName(getContext(), "com.example.payment.ui.activity" + ".PaymentActivity");
            // FLJT and XZFF open the same screen with the same data extra; only FLJT adds type 1.
            intent.putExtra("data", entity.getWagesAndBenefitsData().getWagesin());
            intent.putExtra("type", 1);
        } else if ("XZFF".equals(entity.getMessageType())) {
            intent.setClassName(getContext(), "com.example.payment.ui.activity" + ".PaymentActivity");
            intent.putExtra("data", entity.getWagesAndBenefitsData().getWagesin());
        } else if ("RGGW".equals(entity.getMessageType())) {
            AppDocumentDataBo item = entity.getAppDocumentDataBo();
            PublicDocBrief publicDocBrief = new PublicDocBrief();
            publicDocBrief.setDocumentFkCode(item.getDocumentFkCode());
            publicDocBrief.setOperateStatus(2);
            publicDocBrief.setDocumentStatus(1);
            publicDocBrief.setOperateType(item.getOperateType());
            publicDocBrief.setDocumentExchangeFkCode(item.getDocumentExchangeFkCode());

            // Both document types build the same brief, with operate status 2 and document status
            // 1. The helper's returned intent replaces the empty one created above.
            intent = PubDocDetailHelper.gotoDetailActivityResult(getContext(), publicDocBrief);
        } else if ("GWLZ".equals(entity.getMessageType())) {
            AppDocumentDataBo item = entity.getAppDocumentDataBo();

            PublicDocBrief publicDocBrief = new PublicDocBrief();
            publicDocBrief.setDocumentFkCode(item.getDocumentFkCode());
            publicDocBrief.setOperateStatus(2);
            publicDocBrief.setDocumentStatus(1);
            publicDocBrief.setOperateType(item.getOperateType());
            publicDocBrief.setDocumentExchangeFkCode(item.getDocumentExchangeFkCode());

            intent = PubDocDetailHelper.gotoDetailActivityResult(getContext(), publicDocBrief);
        } else if ("XXGK".equals(entity.getMessageType())) {
            intent.setClassName(getContext(), "com.lorvavo.education.school.cloud.homepage.ui" + ".activity.InformationDisclosureDetailActivity");
            intent.putExtra("187", entity.getFindData().getPushInforFkCode());
        } else if ("BJDT".equals(entity.getMessageType())) {
            intent.setClassName(getContext(), "com.lorvavo.find.ui.activity.ClassDynamicsListActivity");
        } else if ("BJTZ".equals(entity.getMessageType())) {
            intent.setClassName(getContext(), "com.lorvavo.find.ui.activity.ClassNoticeDetailActivity");
            intent.putExtra("data", entity.getFindClassBean().getProcessFkCode() + " 1");
        } else if ("KQGL".equals(entity.getMessageType())) {
            if (TextUtils.equals(entity.getmAttendanceBean().getPersonType(), "1")) {
                intent.setClassName(getContext(), "com.lorvavo.attendance.ui.activity.MyAttendActivity");
                intent.putExtra("data", entity.getmAttendanceBean().getProcessFkCode());
                intent.putExtra("time", entity.getmAttendanceBean().getAttTime());
            } else {
                intent.setClassName(getContext(), "com.lorvavo.attendance.ui.activity.AttendDetailActivity");
                // The attendance detail screen gets one string of five fields joined by "|" in
                // this order: day, campus, class, time, type.
                intent.putExtra("detailparam", entity.getmAttendanceBean().getAttenadnceDay() + "|" + entity.getmAttendanceBean().getCampusFkCode() + "|" + entity.getmAttendanceBean().getClassFkCode() + "|" + entity.getmAttendanceBean().getTime() + "|" + entity.getmAttendanceBean().getType());
            }
        }
        // startActivity runs only when the intent resolves to an activity, so a class name missing
        // from the installed app is skipped instead of throwing ActivityNotFoundException.
        if (intent.resolveActivity(getContext().getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    /**
     * Sends all queued codes in one request through a separate listener whose loading callbacks do
     * nothing. The refresh spinner therefore stops only when the follow-up getData reaches this
     * fragment's onHideLoading.
     */
    private void deleteData(List<String> fkCode) {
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
            public void onSuccessAndUpdateUI(int flag, BaseBean result) {

                // On success the queue is reset before reloading so the same codes are not sent
                // again.
                page = 1;
                // Only an OK answer empties the queue. Any other code keeps the codes, so the next
                // refresh sends them again.
                if ("OK".equals(result.getCode())) {
                    delete.clear();
                }
                getData();

            }

            @Override
            public void onNoNetwork() {
                // A network failure or an error also reloads page 1, but the queued codes are
                // kept.
                page = 1;
                getData();
            }

            @Override
            public void onError(String msg) {
                page = 1;
                getData();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onShowLoading() {
    }

    @Override
    public void onHideLoading() {

        // Both finish calls run on every completion, so whichever spinner was started, refresh or
        // load more, stops.
        mViewBinding.blv.finishLoadmore();
        mViewBinding.blv.finishRefresh();
    }

    @Override
    public void onSuccessAndUpdateUI(int flag, BaseBean result) {
        if ("OK".equals(result.getCode())) {
            if (page == 1) {
                // Clearing and notifying at once removes the old rows even when the new page turns
                // out null or empty.
                mItems.clear();
                mAdapter.notifyDataSetChanged();
            }
            MessageBean bean = (MessageBean) result.getData();
            List<MessageBean.RecordsEntity> beans = bean.getRecords();
            if (beans != null) {
                // An empty page ends paging but still goes through the empty-state check. A first
                // page of 0 records leaves mItems empty and passes 1 to handView.
                if (beans.size() == 0) {
                    mViewBinding.blv.noMoreData();
                }
                mItems.addAll(beans);
                if (mItems.size() == 0) {
                    mViewBinding.blv.handView(1);
                } else {
                    mViewBinding.blv.handView(0);
                }
                mAdapter.notifyDataSetChanged();
            } else {
                // When the record list is null, page 1 shows the same state as an empty list, and
                // later pages only mark the end of the data.
                if (page == 1) {
                    mViewBinding.blv.handView(1);
                } else {
                    mViewBinding.blv.noMoreData();
                }
            }
        }
    }

    @Subscribe
    public void rightDelete(DeleteEvent event) {
        LogUtil.d("NewMessageActivity", "event.getPosition():" + event.getType());
        MessageBean.RecordsEntity entity = (MessageBean.RecordsEntity) mItems.get(event.getPosition());
        if (event.getType() == 0) {
            delete.add(entity.getFkCode());
            mItems.remove(event.getPosition());
            // When a removal leaves fewer than 10 rows, the next page is fetched at once to refill
            // the list. A first page of 10 minus one swipe leaves 9 and requests page 2.
            if (mItems.size() < 10) {
                page++;
                getData();
            }
            mAdapter.notifyItemRemoved(event.getPosition());
        } else {
            gotoActivity(entity);
        }
    }


    @Subscribe
    public void addRead(AddReadEvent event) {
        if (event != null) {
            // Newly read messages are inserted at index 0, which shifts the position of every
            // existing row by one for later DeleteEvents.
            mItems.add(0, event.getEntity());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onNoNetwork() {
        mViewBinding.blv.handView(2);
    }

    @Override
    public void onError(String msg) {

        // A request error shows the same handView(2) state as no network, unlike the list fragment
        // for information disclosure.
        mViewBinding.blv.handView(2);
    }
}
