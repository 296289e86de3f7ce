/*
 * Shows the results of a voice search as one scrolling list. A caller opens the screen through
 * startActivity1 and hands over the results as a sticky VoiceListEvent. initView registers with
 * EventBus, and getData takes the wrapped ChatEvent into mChatEvent and removes the sticky copy.
 * initData then passes that event to setData, which picks one result list by the ScheduleBean
 * type, appends it to itemsResult and refreshes the adapter. The adapter's registered holders draw
 * each row according to its class.
 */
package com.lorvavo.education.school.cloud.voicemodule.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lorvavo.education.school.cloud.voicemodule.R;
import com.lorvavo.education.school.cloud.voicemodule.bean.SearchApplyBean;
import com.lorvavo.education.school.cloud.voicemodule.bean.SearchApprovalBean;
import com.lorvavo.education.school.cloud.voicemodule.bean.SearchClassBean;
import com.lorvavo.education.school.cloud.voicemodule.bean.SearchSchBean;
import com.lorvavo.education.school.cloud.voicemodule.bean.SearchSchoolBean;
import com.lorvavo.education.school.cloud.voicemodule.databinding.VoiceActivityListBinding;
import com.lorvavo.education.school.cloud.voicemodule.eventbus.ChatEvent;
import com.lorvavo.education.school.cloud.voicemodule.eventbus.VoiceListEvent;
import com.lorvavo.education.school.cloud.voicemodule.ui.holder.ClassHolder;
import com.lorvavo.education.school.cloud.voicemodule.ui.holder.ForMyApprovalHolder;
import com.lorvavo.education.school.cloud.voicemodule.ui.holder.MoreItemHolder;
import com.lorvavo.education.school.cloud.voicemodule.ui.holder.MyApplicationListHolder;
import com.lorvavo.education.school.cloud.voicemodule.ui.holder.ProcessApplicationHolder;
import com.lorvavo.education.school.cloud.voicemodule.ui.holder.SchoolDynamicHolder;
import com.lorvavo.education.school.cloud.voicemodule.ui.holder.SearchItemHolder;
import com.lorvavo.education.school.cloud.voicemodule.ui.holder.VoiceClassNoticeHolder;
import com.lorvavo.education.school.cloud.voicemodule.ui.holder.VoicePublicDocumentHolder;
import com.lorvavo.education.school.cloud.voicemodule.ui.holder.VoiceScheduleHolder;
import com.lorvavo.education.school.cloud.voicemodule.ui.holder.VoiceSchoolNoticeHolder;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.bean.ClassNoticeBean;
import com.ys.jsst.pmis.commommodule.bean.InformationDisclosureDataSearchBean;
import com.ys.jsst.pmis.commommodule.bean.MyProcessListBean;
import com.ys.jsst.pmis.commommodule.bean.ScheduleBean;
import com.ys.jsst.pmis.commommodule.bean.SchoolNoticeBean;
import com.ys.jsst.pmis.commommodule.bean.SearchPeopleBean;
import com.ys.jsst.pmis.commommodule.bean.pubdoc.PublicDocBrief;
import com.ys.jsst.pmis.commommodule.ui.holder.InformationDisclosureDataSearchHolder;
import com.ys.jsst.pmis.commommodule.util.LogUtil;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 语音搜索详情页
 */
public class VoiceListActivity extends BaseActivity<VoiceActivityListBinding>{

    /**
     * Backing list of the adapter; it starts empty in initView and is only appended to by setData,
     * so one screen shows one result set.
     */
    private Items itemsResult;
    private MultiTypeAdapter adapterResult;
    /**
     * Kept as a field, not only registered, so that setData can switch it between phone and mail
     * mode after the adapter is built.
     */
    private SearchItemHolder mSearchItemHolder;
    /**
     * Set only by getData; it stays null if no sticky VoiceListEvent arrived, and then setData
     * shows nothing.
     */
    private ChatEvent mChatEvent;//语音数据结构
    /**
     * Kept so that setData can hand it the spoken search keyword for type 18 results.
     */
    private VoicePublicDocumentHolder mVoicePublicDocumentHolder;

    /**
     * The intent carries no extras; the result data must already be posted as a sticky
     * VoiceListEvent, because getData is the only way it enters this screen.
     */
    public static void startActivity1(Context context) {
        Intent intent = new Intent(context, VoiceListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.voice_activity_list;
    }

    @Override
    public void initToolBar() {
        setSupportActionBar(mViewBinding.toolBar.toolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            mViewBinding.toolBar.toolBarTitle.setText("搜索列表");
            mViewBinding.toolBar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
        }
    }

    @Override
    public void initView() {

        // Registering here triggers delivery of any pending sticky VoiceListEvent to getData; the
        // isRegistered check avoids the exception EventBus throws when the same subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //查询结果
        itemsResult = new Items();
        adapterResult = new MultiTypeAdapter(itemsResult);

        // MultiTypeAdapter chooses a holder by the class of each item, so every class that setData
        // may add must be registered here; Integer items get the MoreItemHolder row.
        adapterResult.register(Integer.class, new MoreItemHolder(this));
        mSearchItemHolder = new SearchItemHolder(this);
        adapterResult.register(SearchPeopleBean.class, mSearchItemHolder );//电话或者邮件
        adapterResult.register(ClassNoticeBean.DataBean.class, new VoiceClassNoticeHolder(this));//班级通知
        adapterResult.register(SchoolNoticeBean.DataBean.class, new VoiceSchoolNoticeHolder(this));//学校通知
        adapterResult.register(SearchSchBean.DataBean.class, new VoiceScheduleHolder(this));//日程
        adapterResult.register(SearchApplyBean.DataBean.class, new MyApplicationListHolder(this));//申请的事件
        adapterResult.register(SearchClassBean.DataBean.class, new ClassHolder(this));//查询的班级信息
        adapterResult.register(SearchSchoolBean.DataBean.class, new SchoolDynamicHolder(this));//学校信息
        adapterResult.register(SearchApprovalBean.DataBean.class, new ForMyApprovalHolder(this, null));//查询结果待审批
        adapterResult.register(InformationDisclosureDataSearchBean.class, new InformationDisclosureDataSearchHolder(this));//信息公开
        adapterResult.register(MyProcessListBean.DataBean.class, new ProcessApplicationHolder(this));//查询我审批的列表
        mVoicePublicDocumentHolder = new VoicePublicDocumentHolder(this);
        adapterResult.register(PublicDocBrief.class, mVoicePublicDocumentHolder);

        // blv receives the adapter here, before initData fills itemsResult, so the later refresh
        // only has to redraw.
        mViewBinding.blv.initRecyclerView(new LinearLayoutManager(this), adapterResult);
    }

    /**
     * Sticky, so the event is still received when it was posted before this activity registered.
     */
    @Subscribe(sticky = true)
    public void getData(VoiceListEvent event){
        // Removing the sticky event stops a later opening of this screen from receiving the same
        // stale results.
        EventBus.getDefault().removeStickyEvent(event);
        mChatEvent = event.getEvent();
    }

    /**
     * 设置底部的数据内容
     * @param event 语音数据
     */
    private void setData(ChatEvent event) {
        // Logs the whole event as JSON under the ChatFragment tag; with a null event, Gson writes
        // null.
        LogUtil.d("ChatFragment", new Gson().toJson(event));
        ScheduleBean scheduleBean = event != null ? event.getScheduleBean() : null;//指令类型
        // A null event or a missing ScheduleBean leaves the list empty and skips the adapter
        // refresh.
        if (scheduleBean != null) {
            // Types 4 and 7 share the contact list. Type 4 passes true to setIsPhone and type 7
            // passes false.
            if (scheduleBean.getType() == 7 || scheduleBean.getType() == 4) {//邮件/电话
                if (event != null && event.getmMailList() != null) {
                    itemsResult.addAll(event.getmMailList());//联系人信息
                }
                boolean isPhone = true;
                if (scheduleBean.getType() == 4) {
                    isPhone = true;
                }else{
                    isPhone = false;
                }
                // Set before the single notifyDataSetChanged at the end of the chain, so the
                // contact rows bind in the chosen mode.
                mSearchItemHolder.setIsPhone(isPhone);//设置是否邮件或者电话选中状态
            }else if (scheduleBean.getType() == 9) {//查询申请
                if (event != null && event.getSearchApplyBean() != null) {
                    itemsResult.addAll(event.getSearchApplyBean().getData());//查询申请数据
                }
            }else if (scheduleBean.getType() == 10) {//查询日程
                if (event != null && event.getSearchSchBean() != null) {
                    itemsResult.addAll(event.getSearchSchBean().getData());//查询日程数据
                }
            }else if (scheduleBean.getType() == 11) {//查询班级
                if (event != null && event.getSearchClassBean() != null) {
                    itemsResult.addAll(event.getSearchClassBean().getData());//查询班级数据
                }
            }else if (scheduleBean.getType() == 12) {//查询学校
                if (event != null && event.getSearchSchoolBean() != null) {
                    itemsResult.addAll(event.getSearchSchoolBean().getData());//查询学校数据
                }
            }else if (scheduleBean.getType() == 13) {//待审批
                if (event != null && event.getSearchApprovalBean() != null) {
                    itemsResult.addAll(event.getSearchApprovalBean().getData());//待审批数据
                }
            }else if (scheduleBean.getType() == 14) {//班级通知
                if (event != null && event.getmNoticeList() != null) {
                    itemsResult.addAll(event.getmNoticeList());//班级通知数据
                }
            }else if (scheduleBean.getType() == 15) {//学校通知
                if (event != null && event.getSchoolNoticeList() != null) {
                    itemsResult.addAll(event.getSchoolNoticeList());//学校通知数据
                }
            }else if (scheduleBean.getType() == 16) {//信息公开
                // Here and for type 17, the inner list is checked as well as the bean, so a bean
                // without records or data adds nothing.
                if (event != null && event.getSearchInformationDisclosureBean() != null && event.getSearchInformationDisclosureBean().getRecords() != null) {
                    itemsResult.addAll(event.getSearchInformationDisclosureBean().getRecords());//信息公开数据
                }
            }else if (scheduleBean.getType() == 17) {//流程申请
                if (event != null && event.getMyProcessListBean() != null && event.getMyProcessListBean().getData() != null) {
                    itemsResult.addAll(event.getMyProcessListBean().getData());//流程申请数据
                }
            } else if (scheduleBean.getType() == 18) { // 公文
                if (event != null && event.getPublicDocBrief() != null ) {
                    itemsResult.addAll(event.getPublicDocBrief());//公文数据
                }
                // The keyword is passed even when no documents were added, and before the refresh,
                // so the holder already has it when the document rows bind.
                mVoicePublicDocumentHolder.setSearhContent(scheduleBean.getKey_work());
            }
            // Only reached when a ScheduleBean exists; an unmatched type such as 5 adds nothing
            // but still refreshes the empty list.
            adapterResult.notifyDataSetChanged();
        }
    }



    @Override
    public void initData() {
        // This is the only place the list is filled, using the event stored by getData; if no
        // sticky event has been delivered by now, mChatEvent is null and nothing is shown.
        setData(mChatEvent);
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering ends deliveries to the destroyed activity and releases EventBus's
        // reference to it.
        EventBus.getDefault().unregister(this);
    }
}
