/*
 * Fragment for a voice assistant's chat screen: an editable text line on the right, a reply line
 * on the left, and below them either a publish card (schedule, leave or business trip), a phone
 * card or a result list. EventBus delivers ChatEvent and VoiceChatReturnEvent objects, and each
 * handler re-posts its work through mHandler so the views change on that Handler's thread. The
 * current proposal lives in scheduleBean, which the event handlers set and the card buttons read
 * and clear. The buttons reach the hosting VoiceActivity's order and TTS services, or open editing
 * screens by class name. initData registers the subscriber and the list adapter, and onDestroyView
 * unregisters it.
 */
package com.lorvavo.education.school.cloud.voicemodule.ui.fragment;

import android.content.Intent;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lorvavo.education.school.cloud.voicemodule.R;
import com.lorvavo.education.school.cloud.voicemodule.bean.MessageBean;
import com.lorvavo.education.school.cloud.voicemodule.bean.SearchApplyBean;
import com.lorvavo.education.school.cloud.voicemodule.bean.SearchApprovalBean;
import com.lorvavo.education.school.cloud.voicemodule.bean.SearchClassBean;
import com.lorvavo.education.school.cloud.voicemodule.bean.SearchNoticebean;
import com.lorvavo.education.school.cloud.voicemodule.bean.SearchSchBean;
import com.lorvavo.education.school.cloud.voicemodule.bean.SearchSchoolBean;
import com.lorvavo.education.school.cloud.voicemodule.databinding.VoiceFragmentChatBinding;
import com.lorvavo.education.school.cloud.voicemodule.eventbus.ChatEvent;
import com.lorvavo.education.school.cloud.voicemodule.eventbus.VoiceListEvent;
import com.lorvavo.education.school.cloud.voicemodule.ui.activity.VoiceActivity;
import com.lorvavo.education.school.cloud.voicemodule.ui.activity.VoiceListActivity;
import com.lorvavo.education.school.cloud.voicemodule.ui.holder.ClassHolder;
import com.lorvavo.education.school.cloud.voicemodule.ui.holder.ForMyApprovalHolder;
import com.lorvavo.education.school.cloud.voicemodule.ui.holder.MoreItemHolder;
import com.lorvavo.education.school.cloud.voicemodule.ui.holder.MyApplicationListHolder;
import com.lorvavo.education.school.cloud.voicemodule.ui.holder.SchoolDynamicHolder;
import com.lorvavo.education.school.cloud.voicemodule.ui.holder.SearchItemHolder;
import com.lorvavo.education.school.cloud.voicemodule.ui.holder.SearchNoticeHolder;
import com.lorvavo.education.school.cloud.voicemodule.ui.holder.SearchSchHolder;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseFragment;
import com.ys.jsst.pmis.commommodule.bean.InformationDisclosureDataSearchBean;
import com.ys.jsst.pmis.commommodule.bean.LeaveBean;
import com.ys.jsst.pmis.commommodule.bean.ScheduleBean;
import com.ys.jsst.pmis.commommodule.bean.SearchPeopleBean;
import com.ys.jsst.pmis.commommodule.eventbus.LeaveEvent;
import com.ys.jsst.pmis.commommodule.eventbus.VoiceChatReturnEvent;
import com.ys.jsst.pmis.commommodule.param.LatelyInsertParam;
import com.ys.jsst.pmis.commommodule.presenter.LatelyPresenter;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.ui.holder.InformationDisclosureDataSearchHolder;
import com.ys.jsst.pmis.commommodule.util.DateTimeUtils;
import com.ys.jsst.pmis.commommodule.util.InputMethodUtil;
import com.ys.jsst.pmis.commommodule.util.IntegerUtil;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.PhoneUtil;
import com.ys.jsst.pmis.commommodule.util.StringUtils;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Layout comes from the base class via onInitAttribute; mViewBinding is the generated binding for
 * voice_fragment_chat and is used everywhere without a null check except in setData.
 */
public class ChatFragment extends BaseFragment<VoiceFragmentChatBinding> {
    /**
     * Backing list for adapterResult; the adapter reads this same object, so items added here
     * appear after a notify call on the adapter.
     */
    private Items itemsResult;
    /**
     * Multi-type adapter for the result list blvResult; it picks a holder by the runtime class of
     * each item, so every bean class that can be listed must be registered in initData.
     */
    private MultiTypeAdapter adapterResult;
    /**
     * Kept in a field, unlike the other holders, so the notice holder instance can still be
     * reached after registration.
     */
    private SearchNoticeHolder mSearchNoticeHolder;

    /**
     * Only supplies the layout id; the base class inflates it and builds mViewBinding from it.
     */
    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.voice_fragment_chat;
    }
    /**
     * Created with the fragment, so it is bound to the Looper of the thread that constructed it;
     * event handlers post Runnables here rather than touching views on the EventBus posting
     * thread.
     */
    private  Handler mHandler  = new Handler();
    /**
     * The proposal currently on screen, or null when there is none; its type picks the card (1
     * schedule, 5 leave, 6 business trip, 4 phone), and the edit, publish and phone buttons read
     * it.
     */
    private ScheduleBean  scheduleBean=null;
    @Override
    public void initView() {

    }


    /**
     * Sets up the EventBus subscription and the result list; it must run before any ChatEvent
     * arrives, because the handlers assume the binding and adapter exist.
     */
    @Override
    public void initData() {
        // The isRegistered guard keeps a recreated view from registering twice, which EventBus
        // would reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // A fresh list and adapter are built on each call, so results from an earlier view are not
        // carried over.
        itemsResult = new Items();
        adapterResult = new MultiTypeAdapter(itemsResult);
        // Integer items get MoreItemHolder, so a plain number placed in itemsResult is drawn as a
        // "more" row rather than as data.
        adapterResult.register(Integer.class, new MoreItemHolder(getActivity()));
        adapterResult.register(SearchPeopleBean.class, new SearchItemHolder(getActivity()));
        mSearchNoticeHolder = new SearchNoticeHolder(getActivity());
        adapterResult.register(SearchNoticebean.DataBean.class, mSearchNoticeHolder);
        adapterResult.register(SearchSchBean.DataBean.class, new SearchSchHolder(getActivity(), getActivity()));
        adapterResult.register(SearchApplyBean.DataBean.class, new MyApplicationListHolder(getActivity()));
        adapterResult.register(SearchClassBean.DataBean.class, new ClassHolder(getActivity()));
        adapterResult.register(SearchSchoolBean.DataBean.class, new SchoolDynamicHolder(getActivity()));
        // The approval holder gets null as its second argument.
        adapterResult.register(SearchApprovalBean.DataBean.class, new ForMyApprovalHolder(getActivity(), null));
        adapterResult.register(InformationDisclosureDataSearchBean.class, new InformationDisclosureDataSearchHolder(getActivity()));
        // The list is wired with a vertical LinearLayoutManager and stays hidden until handleView
        // receives a type from 7 to 17.
        mViewBinding.blvResult.initRecyclerView(new LinearLayoutManager(getActivity()), adapterResult);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The publish card's button row starts removed; handleSchedule, handleLeave and
        // handleTravel show it only when the proposal is complete and not finished.
        mViewBinding.inPublish.llytButton.setVisibility(View.GONE);
    }

    /**
     * Maps the current schedule proposal onto a LeaveBean for the leave and trip editors:
     * desc_name becomes the reason, and address, times, fk_code and type are copied as they are.
     * scheduleBean must be non-null, which the edit button checks before calling this.
     */
    private LeaveBean transformBean(){
        LeaveBean leaveBean = new LeaveBean();
                leaveBean.setAddress(scheduleBean.getAddress());
        leaveBean.setStart_time(scheduleBean.getStart_time());
        leaveBean.setEnd_time(scheduleBean.getEnd_time());
        leaveBean.setFk_code(scheduleBean.getFk_code());
        leaveBean.setReason(scheduleBean.getDesc_name());
        leaveBean.setType(scheduleBean.getType());
        return leaveBean;
    }


    /**
     * Attaches the click handlers for the two cards and the editor action for the right-hand text.
     * Each handler wraps its work in try/catch, so a failed cast of getActivity() to
     * VoiceActivity, or a null service, is only printed.
     */
    @Override
    public void initEvent() {

        // Cancel on the publish card: drops the pending order in the service, hides the buttons
        // and divider, forgets the proposal and locks the right text. The card itself stays
        // visible until handleView(0) runs.
        mViewBinding.inPublish.tvCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    ((VoiceActivity) getActivity()).orderConn.mService.clearOrder();
                    mViewBinding.inPublish.llytButton.setVisibility(View.INVISIBLE);
                    mViewBinding.inPublish.tvLine.setVisibility(View.INVISIBLE);
                    // Clearing scheduleBean here means a later edit tap does nothing, and a
                    // ChatEvent of type 1 will not bring the card back.
                    scheduleBean = null;
                    mViewBinding.tvMessageRight.setEnabled(false);

                }catch (Exception e){
                    e.printStackTrace();
                }
            }

        });
        // Edit on the publish card opens the matching editor for the current proposal; types other
        // than 1, 5 and 6, or a null proposal, do nothing.
        mViewBinding.inPublish.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (null != scheduleBean) {

                        // Type 1 passes the bean directly as the "data" extra. Types 5 and 6 hand
                        // it over as a LeaveEvent instead.
                        if(scheduleBean.getType()==1) {
                            Intent intent = new Intent();
                            intent.setClassName(getActivity(), "com.lorvavo.schedule.ui.activity.PublishActivity");
                            intent.putExtra("data", scheduleBean);
                            startActivity(intent);
                        }else if(scheduleBean.getType()==5) {
                            // postSticky keeps the event after delivery, so the leave activity,
                            // which subscribes only once it starts, still gets the data; a plain
                            // post would find no subscriber yet.
                            EventBus.getDefault().postSticky(new LeaveEvent(transformBean()));
                            Intent intent = new Intent();
                            intent.setClassName(getActivity(), "com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.activity.apply.ApplicationForLeaveActivity");
                            startActivity(intent);
                        }else if(scheduleBean.getType()==6){
                            EventBus.getDefault().postSticky(new LeaveEvent(transformBean()));
                            Intent intent = new Intent();
                            intent.setClassName(getActivity(), "com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.activity.apply.BusinessTripActivity");
                            startActivity(intent);
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
        // Publish on the card: echoes the word into the chat, sends the publish order to the
        // service with the TTS service, then resets the card state as cancel does, but with the
        // button row GONE instead of INVISIBLE.
        mViewBinding.inPublish.tvPublish.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    // A type 0 ChatEvent puts the text "发布" into the right line and hides all
                    // cards through handleView(0). Because onChatEvent goes through mHandler, that
                    // view update runs after this click handler has finished.
                    EventBus.getDefault().post(new ChatEvent(0,new MessageBean("发布","aaaaa")));
                    ((VoiceActivity) getActivity()).orderConn.mService.handleOrder(getActivity(), "发布", ((VoiceActivity) getActivity()).ttsServiceConn.mService);
                    mViewBinding.inPublish.llytButton.setVisibility(View.GONE);
                    mViewBinding.inPublish.tvLine.setVisibility(View.INVISIBLE);
                    scheduleBean = null;
                    mViewBinding.tvMessageRight.setEnabled(false);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        // Cancel on the phone card: clears the order and hides the phone buttons. It leaves
        // scheduleBean in place, unlike the publish cancel.
        mViewBinding.inPhone.tvCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                ((VoiceActivity) getActivity()).orderConn.mService.clearOrder();
                mViewBinding.inPhone.llytButton.setVisibility(View.GONE);
                mViewBinding.inPhone.tvLine.setVisibility(View.INVISIBLE);
                mViewBinding.tvMessageRight.setEnabled(false);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        // OK on the phone card: clears the order, hides the buttons, dials the proposal's phone
        // number, then records the contact as a recent one.
        mViewBinding.inPhone.tvOk.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    LogUtil.d("onClick : tvOk");
                    ((VoiceActivity) getActivity()).orderConn.mService.clearOrder();

                    mViewBinding.inPhone.llytButton.setVisibility(View.GONE);
                    mViewBinding.inPhone.tvLine.setVisibility(View.INVISIBLE);
                    mViewBinding.tvMessageRight.setEnabled(false);

                    // Reads scheduleBean without a check; if it is null, the exception lands in
                    // the catch below and neither the call nor the recent-contact insert happens.
                    PhoneUtil.callPhono(getActivity(), scheduleBean.getPhone());
                    // The recent-contact record pairs the stored user code with the contact's
                    // fk_code, and converts the contact identity to an integer through
                    // IntegerUtil.
                    LatelyInsertParam param = new LatelyInsertParam();
                    param.setUser_fk_code(SharedPreferenceUtils.getUserCode());
                    param.setContack_fk_code(scheduleBean.getFk_code());
                    param.setContack_identity(IntegerUtil.getInteger(scheduleBean.getContack_identity()));
                    // The null second argument means no callback is passed for the insert result.
                    LatelyPresenter.latelyInsert(param,null);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });


        // When the keyboard's Done action fires on the right text, the typed text goes to
        // VoiceActivity.handleEditText. Returning true consumes the action; returning false lets
        // the default handling run.
        mViewBinding.tvMessageRight.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                try {
                    InputMethodUtil.hideSoftInput(mViewBinding.tvMessageRight);
                    // A hardware Enter supplies a KeyEvent and fires for both down and up; only
                    // ACTION_DOWN is accepted, so the text is submitted once. Soft keyboards
                    // usually pass a null event, handled in the else branch.
                    if (null != event) {
                        if (actionId == EditorInfo.IME_ACTION_DONE
                                && event.getAction() == KeyEvent.ACTION_DOWN) {
                            ((VoiceActivity) getActivity()).handleEditText(mViewBinding.tvMessageRight.getText().toString());
                            return true;
                        }
                    } else {
                        if (actionId == EditorInfo.IME_ACTION_DONE) {
                            ((VoiceActivity) getActivity()).handleEditText(mViewBinding.tvMessageRight.getText().toString());
                            return true;
                        }
                    }
                    LogUtil.d("点击了软键盘 : " + actionId);
                }catch (Exception e){
                    e.printStackTrace();
                }
                // Reached for any other action id, or after an exception; the keyboard has already
                // been hidden at the top either way.
                return false;

            }
        });
    }




    /**
     * Main chat update. Event types: 0 shows new right text and clears the cards and proposal, 1
     * shows the left reply and re-shows the stored proposal's card, 2 hides both lines and all
     * cards, and 4 carries a new proposal. Other types are ignored.
     */
    @Subscribe
    public void  onChatEvent(final ChatEvent event){
        if (null != event) {
            LogUtil.d("onChatEvent  :" + new Gson().toJson(event));
            // The work is moved to mHandler because EventBus's default mode calls this on the
            // poster's thread, and views may only change on the UI thread.
            if (null != mHandler) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            switch (event.getType()){
                                // New right text: the left reply is hidden and scheduleBean is
                                // cleared, so any earlier card will not come back on the next type
                                // 1 event.
                                case 0:
                                    if (null != event.getMessageBean()) {
                                        mViewBinding.tvMessageRight.setText(event.getMessageBean().getText());
                                        mViewBinding.tvMessageRight.setVisibility(View.VISIBLE);
                                        mViewBinding.tvMessageLeft.setVisibility(View.GONE);
                                        handleView(0);
                                        scheduleBean=null;
                                    }
                                    break;
                                // Reply arrives: the right text becomes editable only while the
                                // activity reports ishandleEdit().
                                case 1:
                                    if (null != event.getMessageBean()) {
                                        try {
                                            if (((VoiceActivity) getActivity()).ishandleEdit()){
                                                mViewBinding.tvMessageRight.setEnabled(true);
                                            }else {
                                                mViewBinding.tvMessageRight.setEnabled(false);
                                            }
                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }
                                        mViewBinding.tvMessageLeft.setText(event.getMessageBean().getText());
                                        mViewBinding.tvMessageLeft.setVisibility(View.VISIBLE);
                                        mViewBinding.tvMessageRight.setVisibility(View.VISIBLE);
                                        // If a proposal stored earlier has a type above 0, its
                                        // card is shown again. For example, a VoiceChatReturnEvent
                                        // with type 4 stores the bean without drawing anything,
                                        // and a following type 1 event calls handleView(4), which
                                        // shows the phone card.
                                        if (scheduleBean!=null && scheduleBean.getType()>0)
                                            handleView(scheduleBean.getType());
                                    }
                                    break;
                                // Hides both text lines and every card, but keeps scheduleBean.
                                case 2:
                                    mViewBinding.tvMessageLeft.setVisibility(View.GONE);
                                    mViewBinding.tvMessageRight.setVisibility(View.GONE);
                                    handleView(0);
                                    break;
                                // Stores the event's proposal and routes it. A null bean or type 0
                                // stops here after replacing the old proposal.
                                case 4:
                                    scheduleBean = event.getScheduleBean();
                                    // Because scheduleBean was already overwritten, a null or type
                                    // 0 event still wipes the earlier proposal even though no card
                                    // changes.
                                    if(scheduleBean==null || scheduleBean.getType()==0){
                                        break;
                                    }
                                    if(scheduleBean.getType()==1){
                                        handleView(scheduleBean.getType());
                                        handleSchedule();
                                    }else if(scheduleBean.getType()==5){
                                        handleView(scheduleBean.getType());
                                        handleLeave();
                                    }else if(scheduleBean.getType()==6){
                                        handleView(scheduleBean.getType());
                                        handleTravel();
                                    }else{
                                        //处理语音指令
                                        VoiceListActivity.startActivity1(ChatFragment.this.getContext());
                                        // Any other type, such as 9, opens VoiceListActivity and
                                        // hands it the whole event as a sticky VoiceListEvent,
                                        // which the new activity can still receive after it
                                        // subscribes.
                                        LogUtil.d("ChatFragment", new Gson().toJson(event));
                                        EventBus.getDefault().postSticky(new VoiceListEvent(event));
                                    }
                                    break;
                            }
                        }catch (Exception e){
                            LogUtil.e("onChatEvent  ： ",e);
                            e.printStackTrace();
                        }

                    }
                });
            }
        }
    }


    /**
     * Same routing as type 4 of onChatEvent, but types 4, 7, 8, 9 and 10, and any type above 0 not
     * matched, only store the bean without changing the view. In onChatEvent, types outside 1, 5
     * and 6 go to VoiceListActivity instead.
     */
    @Subscribe
    public void  onVoiceChatReturnEvent(final VoiceChatReturnEvent event){
        if (null != event) {
            LogUtil.d("onChatEvent  :" + new Gson().toJson(event));
            if (null != mHandler) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {

                            // The bean is stored before the checks, so even an ignored type
                            // replaces the previous proposal.
                            scheduleBean = event.getScheduleBean();
                            // This return leaves only the Runnable, not the event handler.
                            if(scheduleBean==null || scheduleBean.getType()==0){
                                return;
                            }
                            if(scheduleBean.getType()==1){
                                handleView(scheduleBean.getType());
                                handleSchedule();
                            }else if(scheduleBean.getType()==4){
                            }else if(scheduleBean.getType()==5){
                                handleView(scheduleBean.getType());
                                handleLeave();
                            }else if(scheduleBean.getType()==6){
                                    handleView(scheduleBean.getType());
                                    handleTravel();
                            }else if(scheduleBean.getType()==7){

                            }else if(scheduleBean.getType()==8){

                            }else if(scheduleBean.getType()==9){

                            }else if(scheduleBean.getType()==10){

                            }
                        }catch (Exception e){
                            LogUtil.e("onChatEvent  ： ",e);
                            e.printStackTrace();
                        }

                    }
                });
            }
        }
    }

    /**
     * Fills the publish card for a schedule proposal. Rows that don't apply (type, address, second
     * reason) are GONE; missing values in rows that do apply become INVISIBLE, which keeps their
     * space.
     */
    private void handleSchedule() {
        if (null!=scheduleBean) {
            mViewBinding.inPublish.tvType.setVisibility(View.GONE);
            mViewBinding.inPublish.tvTypeLabel.setVisibility(View.GONE);
            mViewBinding.inPublish.tvAddress.setVisibility(View.GONE);
            mViewBinding.inPublish.tvAddressLabel.setVisibility(View.GONE);
            mViewBinding.inPublish.tvReason2.setVisibility(View.GONE);
            mViewBinding.inPublish.tvReasonLabel2.setVisibility(View.GONE);
            mViewBinding.inPublish.ivIcon.setImageResource(R.drawable.voice_schedule);
            mViewBinding.inPublish.tvTitle.setText("日程");
            // StringUtils.isNotEmpty decides visibility, so an empty desc_name hides the reason
            // row rather than showing a bare label.
            if (StringUtils.isNotEmpty(scheduleBean.getDesc_name())) {
                mViewBinding.inPublish.tvReason.setText(scheduleBean.getDesc_name());
                mViewBinding.inPublish.tvReasonLabel.setText("事由：");
                mViewBinding.inPublish.tvReason.setVisibility(View.VISIBLE);
                mViewBinding.inPublish.tvReasonLabel.setVisibility(View.VISIBLE);

            } else {
                mViewBinding.inPublish.tvReasonLabel.setVisibility(View.INVISIBLE);
                mViewBinding.inPublish.tvReason.setVisibility(View.INVISIBLE);
            }
            if (StringUtils.isNotEmpty(scheduleBean.getStart_time())) {
                mViewBinding.inPublish.tvStartTime.setText(DateTimeUtils.changeTime2(scheduleBean.getStart_time()));
                mViewBinding.inPublish.tvStartTimeLabel.setVisibility(View.VISIBLE);
                mViewBinding.inPublish.tvStartTime.setVisibility(View.VISIBLE);
            } else {
                mViewBinding.inPublish.tvStartTimeLabel.setVisibility(View.INVISIBLE);
                mViewBinding.inPublish.tvStartTime.setVisibility(View.INVISIBLE);
            }
            if (StringUtils.isNotEmpty(scheduleBean.getEnd_time())) {
                mViewBinding.inPublish.tvEndTimeLabel.setVisibility(View.VISIBLE);
                mViewBinding.inPublish.tvEndTime.setVisibility(View.VISIBLE);
                mViewBinding.inPublish.tvEndTime.setText(DateTimeUtils.changeTime2(scheduleBean.getEnd_time()));
            } else {
                mViewBinding.inPublish.tvEndTimeLabel.setVisibility(View.INVISIBLE);
                mViewBinding.inPublish.tvEndTime.setVisibility(View.INVISIBLE);
            }
            // Buttons appear only when both times exist and the proposal is unfinished. For
            // example, start present, end empty: the total row and the buttons stay hidden, and
            // the right text keeps its enabled state. If both times are set and isFinished is
            // true, the buttons are hidden and the right text is locked.
            if (StringUtils.isNotEmpty(scheduleBean.getStart_time()) && StringUtils.isNotEmpty(scheduleBean.getEnd_time())) {
                mViewBinding.inPublish.tvAllTimeLabel.setVisibility(View.VISIBLE);
                mViewBinding.inPublish.tvAllTime.setVisibility(View.VISIBLE);
                mViewBinding.inPublish.tvAllTime.setText(DateTimeUtils.getDifferenceDay(scheduleBean.getStart_time(), scheduleBean.getEnd_time()));
                // A finished proposal cannot be published again, so the action row is hidden and
                // further text editing is turned off.
                if (scheduleBean.isFinished()) {
                    mViewBinding.tvMessageRight.setEnabled(false);
                    mViewBinding.inPublish.llytButton.setVisibility(View.INVISIBLE);
                    mViewBinding.inPublish.tvLine.setVisibility(View.INVISIBLE);
                } else {
                    mViewBinding.inPublish.llytButton.setVisibility(View.VISIBLE);
                    mViewBinding.inPublish.tvLine.setVisibility(View.VISIBLE);
                }
            } else {
                mViewBinding.inPublish.tvAllTimeLabel.setVisibility(View.INVISIBLE);
                mViewBinding.inPublish.tvAllTime.setVisibility(View.INVISIBLE);
                mViewBinding.inPublish.tvLine.setVisibility(View.INVISIBLE);
                mViewBinding.inPublish.llytButton.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Fills the publish card for a leave proposal: leave type, times, total duration and reason.
     * The labels for the time rows are left as they are in the layout, while the type and reason
     * labels are set here.
     */
    private void handleLeave() {
        if (null!=scheduleBean) {
            mViewBinding.inPublish.tvAddress.setVisibility(View.GONE);
            mViewBinding.inPublish.tvAddressLabel.setVisibility(View.GONE);
            mViewBinding.inPublish.tvReason.setVisibility(View.GONE);
            mViewBinding.inPublish.tvReasonLabel.setVisibility(View.GONE);
            mViewBinding.inPublish.ivIcon.setImageResource(R.drawable.voice_leave);
            mViewBinding.inPublish.tvTitle.setText("请假");
            // The leave kind comes from getLeave_type and is shown as text with its label.
            if (StringUtils.isNotEmpty(scheduleBean.getLeave_type())) {
                mViewBinding.inPublish.tvType.setText(scheduleBean.getLeave_type());
                mViewBinding.inPublish.tvType.setVisibility(View.VISIBLE);
                mViewBinding.inPublish.tvTypeLabel.setVisibility(View.VISIBLE);
                mViewBinding.inPublish.tvTypeLabel.setText("请假类型：");

            } else {
                mViewBinding.inPublish.tvType.setVisibility(View.INVISIBLE);
                mViewBinding.inPublish.tvTypeLabel.setVisibility(View.INVISIBLE);
            }
            if (StringUtils.isNotEmpty(scheduleBean.getStart_time())) {
                mViewBinding.inPublish.tvStartTime.setText(DateTimeUtils.changeTime2(scheduleBean.getStart_time()));
                mViewBinding.inPublish.tvStartTime.setVisibility(View.VISIBLE);
                mViewBinding.inPublish.tvStartTimeLabel.setVisibility(View.VISIBLE);
            } else {
                mViewBinding.inPublish.tvStartTime.setVisibility(View.INVISIBLE);
                mViewBinding.inPublish.tvStartTimeLabel.setVisibility(View.INVISIBLE);
            }
            if (StringUtils.isNotEmpty(scheduleBean.getEnd_time())) {
                mViewBinding.inPublish.tvEndTime.setText(DateTimeUtils.changeTime2(scheduleBean.getEnd_time()));
                mViewBinding.inPublish.tvEndTime.setVisibility(View.VISIBLE);
                mViewBinding.inPublish.tvEndTimeLabel.setVisibility(View.VISIBLE);
            } else {
                mViewBinding.inPublish.tvEndTime.setVisibility(View.INVISIBLE);
                mViewBinding.inPublish.tvEndTimeLabel.setVisibility(View.INVISIBLE);
            }
            if (StringUtils.isNotEmpty(scheduleBean.getEnd_time()) && StringUtils.isNotEmpty(scheduleBean.getStart_time())) {
                mViewBinding.inPublish.tvAllTime.setText(DateTimeUtils.getDifferenceDay(scheduleBean.getStart_time(), scheduleBean.getEnd_time()));
                mViewBinding.inPublish.tvAllTime.setVisibility(View.VISIBLE);
                mViewBinding.inPublish.tvAllTimeLabel.setVisibility(View.VISIBLE);
            } else {
                mViewBinding.inPublish.tvAllTime.setVisibility(View.INVISIBLE);
                mViewBinding.inPublish.tvAllTimeLabel.setVisibility(View.INVISIBLE);
            }
            // For leave, the buttons depend on the reason, not on the times. A proposal with a
            // reason but no times still shows publish and edit when unfinished, while a missing
            // reason hides them even if both times exist.
            if (StringUtils.isNotEmpty(scheduleBean.getDesc_name())) {
                mViewBinding.inPublish.tvReason2.setText(scheduleBean.getDesc_name());
                mViewBinding.inPublish.tvReason2.setVisibility(View.VISIBLE);
                mViewBinding.inPublish.tvReasonLabel2.setVisibility(View.VISIBLE);
                mViewBinding.inPublish.tvReasonLabel2.setText("请假原因：");
                if (scheduleBean.isFinished()) {
                    mViewBinding.tvMessageRight.setEnabled(false);
                    mViewBinding.inPublish.llytButton.setVisibility(View.INVISIBLE);
                    mViewBinding.inPublish.tvLine.setVisibility(View.INVISIBLE);
                } else {
                    mViewBinding.inPublish.llytButton.setVisibility(View.VISIBLE);
                    mViewBinding.inPublish.tvLine.setVisibility(View.VISIBLE);
                }
            } else {
                mViewBinding.inPublish.tvReason2.setVisibility(View.INVISIBLE);
                mViewBinding.inPublish.tvReasonLabel2.setVisibility(View.INVISIBLE);
                mViewBinding.inPublish.tvLine.setVisibility(View.INVISIBLE);
                mViewBinding.inPublish.llytButton.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Fills the publish card for a business trip. It mirrors handleLeave, adds the destination row
     * from getAddress, and sets every label text, including the time labels.
     */
    public void handleTravel() {
        if (null!=scheduleBean) {
            // Reuses the leave icon; only the title and labels tell the trip card apart.
            mViewBinding.inPublish.tvReason.setVisibility(View.GONE);
            mViewBinding.inPublish.tvReasonLabel.setVisibility(View.GONE);
            mViewBinding.inPublish.ivIcon.setImageResource(R.drawable.voice_leave);
            mViewBinding.inPublish.tvTitle.setText("出差");
            if (StringUtils.isNotEmpty(scheduleBean.getLeave_type())) {
                mViewBinding.inPublish.tvType.setText(scheduleBean.getLeave_type());
                mViewBinding.inPublish.tvTypeLabel.setText("出差类型：");
                mViewBinding.inPublish.tvType.setVisibility(View.VISIBLE);
                mViewBinding.inPublish.tvTypeLabel.setVisibility(View.VISIBLE);

            } else {
                mViewBinding.inPublish.tvType.setVisibility(View.INVISIBLE);
                mViewBinding.inPublish.tvTypeLabel.setVisibility(View.INVISIBLE);
            }
            // The address row, which handleLeave and handleSchedule remove, is shown here when a
            // destination exists.
            if (StringUtils.isNotEmpty(scheduleBean.getAddress())) {
                mViewBinding.inPublish.tvAddress.setText(scheduleBean.getAddress());
                mViewBinding.inPublish.tvAddressLabel.setText("目的地：");
                mViewBinding.inPublish.tvAddress.setVisibility(View.VISIBLE);
                mViewBinding.inPublish.tvAddressLabel.setVisibility(View.VISIBLE);
            } else {
                mViewBinding.inPublish.tvAddress.setVisibility(View.INVISIBLE);
                mViewBinding.inPublish.tvAddressLabel.setVisibility(View.INVISIBLE);
            }
            if (StringUtils.isNotEmpty(scheduleBean.getStart_time())) {
                mViewBinding.inPublish.tvStartTime.setText(DateTimeUtils.changeTime2(scheduleBean.getStart_time()));
                mViewBinding.inPublish.tvStartTimeLabel.setText("开始时间：");
                mViewBinding.inPublish.tvStartTime.setVisibility(View.VISIBLE);
                mViewBinding.inPublish.tvStartTimeLabel.setVisibility(View.VISIBLE);
            } else {
                mViewBinding.inPublish.tvStartTime.setVisibility(View.INVISIBLE);
                mViewBinding.inPublish.tvStartTimeLabel.setVisibility(View.INVISIBLE);
            }
            if (StringUtils.isNotEmpty(scheduleBean.getEnd_time())) {
                mViewBinding.inPublish.tvEndTime.setText(DateTimeUtils.changeTime2(scheduleBean.getEnd_time()));
                mViewBinding.inPublish.tvEndTimeLabel.setText("结束时间：");
                mViewBinding.inPublish.tvEndTime.setVisibility(View.VISIBLE);
                mViewBinding.inPublish.tvEndTimeLabel.setVisibility(View.VISIBLE);
            } else {
                mViewBinding.inPublish.tvEndTime.setVisibility(View.INVISIBLE);
                mViewBinding.inPublish.tvEndTimeLabel.setVisibility(View.INVISIBLE);
            }
            // The total uses DateTimeUtils.getDifferenceDay on the raw start and end strings, not
            // on the formatted ones shown above.
            if (StringUtils.isNotEmpty(scheduleBean.getEnd_time()) && StringUtils.isNotEmpty(scheduleBean.getStart_time())) {
                mViewBinding.inPublish.tvAllTime.setText(DateTimeUtils.getDifferenceDay(scheduleBean.getStart_time(), scheduleBean.getEnd_time()));
                mViewBinding.inPublish.tvAllTimeLabel.setText("合计：");
                mViewBinding.inPublish.tvAllTime.setVisibility(View.VISIBLE);
                mViewBinding.inPublish.tvAllTimeLabel.setVisibility(View.VISIBLE);
            } else {
                mViewBinding.inPublish.tvAllTime.setVisibility(View.INVISIBLE);
                mViewBinding.inPublish.tvAllTimeLabel.setVisibility(View.INVISIBLE);
            }
            // As with leave, the reason alone controls whether the action buttons are offered, and
            // isFinished turns them off and locks the right text.
            if (StringUtils.isNotEmpty(scheduleBean.getDesc_name())) {
                mViewBinding.inPublish.tvReason2.setText(scheduleBean.getDesc_name());
                mViewBinding.inPublish.tvReason2.setVisibility(View.VISIBLE);
                mViewBinding.inPublish.tvReasonLabel2.setText("出差原因：");
                mViewBinding.inPublish.tvReasonLabel2.setVisibility(View.VISIBLE);
                if (scheduleBean.isFinished()) {
                    mViewBinding.tvMessageRight.setEnabled(false);
                    mViewBinding.inPublish.llytButton.setVisibility(View.INVISIBLE);
                    mViewBinding.inPublish.tvLine.setVisibility(View.INVISIBLE);
                } else {
                    mViewBinding.inPublish.llytButton.setVisibility(View.VISIBLE);
                    mViewBinding.inPublish.tvLine.setVisibility(View.VISIBLE);
                }
            } else {
                mViewBinding.inPublish.tvReason2.setVisibility(View.INVISIBLE);
                mViewBinding.inPublish.tvReasonLabel2.setVisibility(View.INVISIBLE);
                mViewBinding.inPublish.tvLine.setVisibility(View.INVISIBLE);
                mViewBinding.inPublish.llytButton.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Picks which of the three lower areas is visible: 0 hides all, 1, 5 and 6 show the publish
     * card, 4 shows the phone card, and 7 to 17 show the result list. Any other value, such as 2
     * or 18, changes nothing, so the previous visibilities stay.
     */
    private  void handleView(int type){
        LogUtil.d("handleView : "+type);
        switch (type){
            // Called for chat reset and for new right text, so the card and the list vanish while
            // the proposal details stay in their views.
            case 0:
                mViewBinding.inPublish.rlytPublish.setVisibility(View.GONE);
                mViewBinding.inPhone.rlytPhone.setVisibility(View.GONE);
                mViewBinding.blvResult.setVisibility(View.GONE);
                break;
            case 1:
                mViewBinding.inPublish.rlytPublish.setVisibility(View.VISIBLE);
                mViewBinding.inPhone.rlytPhone.setVisibility(View.GONE);
                mViewBinding.blvResult.setVisibility(View.GONE);
                break;
            case 4:
                mViewBinding.inPublish.rlytPublish.setVisibility(View.GONE);
                mViewBinding.inPhone.rlytPhone.setVisibility(View.VISIBLE);

                mViewBinding.blvResult.setVisibility(View.GONE);
                break;
            case 5:
                mViewBinding.inPublish.rlytPublish.setVisibility(View.VISIBLE);
                mViewBinding.inPhone.rlytPhone.setVisibility(View.GONE);
                mViewBinding.blvResult.setVisibility(View.GONE);
                break;
            case 6:
                mViewBinding.inPublish.rlytPublish.setVisibility(View.VISIBLE);
                mViewBinding.inPhone.rlytPhone.setVisibility(View.GONE);
                mViewBinding.blvResult.setVisibility(View.GONE);
                break;
            // Every type from 7 to 17 shares one layout state; which rows the list shows depends
            // only on what is in itemsResult.
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
                mViewBinding.inPublish.rlytPublish.setVisibility(View.GONE);
                mViewBinding.inPhone.rlytPhone.setVisibility(View.GONE);
                mViewBinding.blvResult.setVisibility(View.VISIBLE);
                //显示出列表数据
                break;
        }
    }



    /**
     * Passes wave samples to the spectrogram view; the null checks let this be called before the
     * view is created or after it is destroyed without failing.
     */
    public   void   setData(int [] waveData){
        if(mViewBinding!=null && mViewBinding.spectrogram!=null)
            mViewBinding.spectrogram.UpdateWaveView(waveData);
    }
    /**
     * Takes a View visibility constant such as View.GONE; unlike setData, it reads mViewBinding
     * without checking it.
     */
    public   void   setWaveVisibility(int state){
        if(mViewBinding.spectrogram!=null)
       mViewBinding.spectrogram.setVisibility(state);
    }

    /**
     * Unregisters after the base teardown so that no event reaches a handler that touches a
     * destroyed binding; initData registers again if the view is recreated.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }





    /**
     * 隐藏碎片
     */
    private void hideFragment(Fragment fragment) {
        // Hides the given fragment in the activity's fragment manager; a null fragment only logs.
        LogUtil.d("hideFragment " + fragment);
        if (null != fragment) {
            // commit() schedules the transaction rather than running it at once, so the fragment
            // is still visible right after this call returns.
            FragmentTransaction mFragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            mFragmentTransaction.hide(fragment);
            mFragmentTransaction.commit();
        }
    }

    /**
     * 显示碎片
     */
    private  Fragment showFragment(Fragment fragment) {
        // Shows the given fragment and returns it unchanged, null included, so the result can be
        // assigned in one step.
        LogUtil.d("showFragment " + fragment);
        if (null != fragment) {
            FragmentTransaction mFragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            mFragmentTransaction.show(fragment);
            mFragmentTransaction.commit();
        }
        return fragment;
    }

    /**
     * 添加碎片 并执行动画
     */
    private Fragment addFragment(Fragment fragment, int layoutId) {
        // Adds the fragment into the container layoutId with the standard open transition, and
        // returns the argument whether or not anything was added.
        LogUtil.d("addFragment " + fragment);
        if (null != fragment) {
            FragmentTransaction mFragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            // The transition must be set before commit to take effect for this transaction.
            mFragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            mFragmentTransaction.add(layoutId, fragment);
            mFragmentTransaction.commit();
        }
        return fragment;
    }
}
