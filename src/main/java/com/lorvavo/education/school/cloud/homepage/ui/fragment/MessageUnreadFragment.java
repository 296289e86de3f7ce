package com.lorvavo.education.school.cloud.homepage.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.rallerel.xiren.db.ebook.bean.AppDocumentDataBo;
import com.lorvavo.education.school.cloud.homepage.R;
import com.lorvavo.education.school.cloud.homepage.bean.MessageBean;
import com.lorvavo.education.school.cloud.homepage.databinding.FragmentNewUnreadMessageBinding;
import com.lorvavo.education.school.cloud.homepage.eventbus.AddReadEvent;
import com.lorvavo.education.school.cloud.homepage.eventbus.DeleteUnreadEvent;
import com.lorvavo.education.school.cloud.homepage.param.InformationDisclosureDataParam;
import com.lorvavo.education.school.cloud.homepage.param.NewMessageParam;
import com.lorvavo.education.school.cloud.homepage.presenter.HomePagePresenter;
import com.lorvavo.education.school.cloud.homepage.ui.holder.NewUnreadMessageHolder;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.base.BaseFragment;
import com.ys.jsst.pmis.commommodule.base.BaseListView;
import com.ys.jsst.pmis.commommodule.bean.pubdoc.PublicDocBrief;
import com.ys.jsst.pmis.commommodule.eventbean.HomePageFragment1Event;
import com.ys.jsst.pmis.commommodule.helper.PubDocDetailHelper;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.http.OnRequestListenerAdapter;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 未读消息. Opening a message marks it read on the server and moves it to the read tab.
 */
public class MessageUnreadFragment extends BaseFragment<FragmentNewUnreadMessageBinding> implements OnRequestListener<BaseBean> {
    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.fragment_new_unread_message;
    }

    private NewMessageParam mMessageParam;
    private MultiTypeAdapter mAdapter;
    private Items mItems;
    private int page = 1;
    /**
     * fkCodes of swiped-away messages, sent as one batch on the next refresh.
     */
    List<String> delete = new ArrayList<>();

    public List<String> getDeleteData() {
        return delete;
    }

    @Override
    public void initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mMessageParam = new NewMessageParam();
        mMessageParam.setPageSize(10);
        mMessageParam.setReaderStatus(0);
        mMessageParam.setSchoolFkCode(SharedPreferenceUtils.getShoolFkCode());
        mMessageParam.setUserFkCode(SharedPreferenceUtils.getUserCode());
        mItems = new Items();
        mAdapter = new MultiTypeAdapter(mItems);
        mAdapter.register(MessageBean.RecordsEntity.class, new NewUnreadMessageHolder(getContext()));
        mViewBinding.blv.initRecyclerView(new LinearLayoutManager(getContext()), mAdapter);
        mViewBinding.blv.setAutoLoadMore(true);
        mViewBinding.blv.setEnableLoadmore(true);
        mViewBinding.blv.setEnableRefresh(true);
        getData();
    }

    @Override
    public void initData() {
        mViewBinding.blv.setOnBaseListListener(new BaseListView.OnBaseListListener() {
            @Override
            public void onRefreshing() {
                if (delete.size() > 0) {
                    deleteData(delete);
                } else {
                    page = 1;
                    getData();
                }
            }

            @Override
            public void onLoadMoreing() {
                page++;
                getData();
            }
        });
    }

    private void getData() {
        mMessageParam.setPageNo(page);
        HomePagePresenter.messageReadList(mMessageParam, this);
    }

    @Override
    public void initEvent() {
    }

    private void deleteData(List<String> fkCode) {
        InformationDisclosureDataParam param = new InformationDisclosureDataParam();
        param.setFkCodes(fkCode);
        HomePagePresenter.delMessage(param, new OnRequestListenerAdapter<BaseBean>() {
            @Override
            public void onSuccessAndUpdateUI(int flag, BaseBean result) {
                page = 1;
                if ("OK".equals(result.getCode())) {
                    delete.clear();
                }
                getData();
            }

            @Override
            public void onNoNetwork() {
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

    @Subscribe
    public void rightDelete(DeleteUnreadEvent event) {
        MessageBean.RecordsEntity entity = (MessageBean.RecordsEntity) mItems.get(event.getPosition());
        mItems.remove(event.getPosition());
        mAdapter.notifyItemRemoved(event.getPosition());
        if (event.getType() == 0) {
            delete.add(entity.getFkCode());
        } else {
            entity.setReaderStatus(1);
            HomePagePresenter.messageisRead(entity.getFkCode(), new OnRequestListenerAdapter<BaseBean>() {
                @Override
                public void onSuccessAndUpdateUI(int flag, BaseBean result) {
                    EventBus.getDefault().post(new HomePageFragment1Event());
                }
            });
            EventBus.getDefault().post(new AddReadEvent(entity));
            gotoActivity(entity);
        }
        // Refills from the next page when fewer than ten remain.
        if (mItems.size() < 10) {
            page++;
            getData();
        }
    }

    /**
     * Chooses the detail screen by message type, as the read tab does.
     */
    private void gotoActivity(MessageBean.RecordsEntity entity) {
        Intent intent = new Intent();
        LogUtil.d("Message      " + entity.getMessageType());
        if ("LCSP".equals(entity.getMessageType())) {
            if (TextUtils.equals(entity.getFlowPathData().getTypeName(), "RGQJ")) {
                intent.setClassName(getContext(), "com.lorvavo.education.school.cloud.applicationmodule.approval.ui.activity.RGDetailsActivity");
            } else if (TextUtils.equals(entity.getFlowPathData().getTypeName(), "RGCS")) {
                intent.setClassName(getContext(), "com.lorvavo.education.school.cloud.applicationmodule.approval.ui.activity.DetailsActivity2");
            } else {
                intent.setClassName(getContext(), "com.lorvavo.education.school.cloud.applicationmodule.approval.ui.activity.DetailsActivity");
            }
            intent.putExtra("processFkCode", entity.getFlowPathData().getProcessFkCode());
            intent.putExtra("typeName", entity.getFlowPathData().getTypeName());
            intent.putExtra("taskId", entity.getFlowPathData().getTaskId());
        } else if ("FLJT".equals(entity.getMessageType()) || "XZFF".equals(entity.getMessageType())) {
            intent.setClassName(getContext(), "com.example.payment.ui.activity.PaymentActivity");
            intent.putExtra("data", entity.getWagesAndBenefitsData().getWagesin());
            if ("FLJT".equals(entity.getMessageType())) {
                intent.putExtra("type", 1);
            }
        } else if ("RGGW".equals(entity.getMessageType()) || "GWLZ".equals(entity.getMessageType())) {
            AppDocumentDataBo item = entity.getAppDocumentDataBo();
            PublicDocBrief publicDocBrief = new PublicDocBrief();
            publicDocBrief.setDocumentFkCode(item.getDocumentFkCode());
            publicDocBrief.setOperateStatus(2);
            publicDocBrief.setDocumentStatus(1);
            publicDocBrief.setOperateType(item.getOperateType());
            publicDocBrief.setDocumentExchangeFkCode(item.getDocumentExchangeFkCode());
            intent = PubDocDetailHelper.gotoDetailActivityResult(getContext(), publicDocBrief);
        } else if ("XXGK".equals(entity.getMessageType())) {
            intent.setClassName(getContext(), "com.lorvavo.education.school.cloud.homepage.ui.activity.InformationDisclosureDetailActivity");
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
                intent.putExtra("detailparam", entity.getmAttendanceBean().getAttenadnceDay() + "|" + entity.getmAttendanceBean().getCampusFkCode() + "|" + entity.getmAttendanceBean().getClassFkCode() + "|" + entity.getmAttendanceBean().getTime() + "|" + entity.getmAttendanceBean().getType());
            }
        }
        if (intent.resolveActivity(getContext().getPackageManager()) != null) {
            startActivity(intent);
        }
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
        mViewBinding.blv.finishLoadmore();
        mViewBinding.blv.finishRefresh();
    }

    @Override
    public void onSuccessAndUpdateUI(int flag, BaseBean result) {
        if ("OK".equals(result.getCode())) {
            if (page == 1) {
                mItems.clear();
                mAdapter.notifyDataSetChanged();
            }
            MessageBean bean = (MessageBean) result.getData();
            List<MessageBean.RecordsEntity> beans = bean.getRecords();
            if (beans != null) {
                if (beans.size() == 0) {
                    mViewBinding.blv.noMoreData();
                }
                mItems.addAll(beans);
                mViewBinding.blv.handView(mItems.size() == 0 ? 1 : 0);
                mAdapter.notifyDataSetChanged();
            } else if (page == 1) {
                mViewBinding.blv.handView(1);
            } else {
                mViewBinding.blv.noMoreData();
            }
        }
    }

    @Override
    public void onNoNetwork() {
        mViewBinding.blv.handView(2);
    }

    @Override
    public void onError(String msg) {
        mViewBinding.blv.handView(2);
    }
}
