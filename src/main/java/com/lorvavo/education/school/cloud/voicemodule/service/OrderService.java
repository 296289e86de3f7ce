/*
 * Runs a voice dialogue as a state machine whose current step is the static int order. Each
 * handleOrder call passes the recognised text to the OrderManager1 or AskForLeave handler chosen
 * by that step, then stores the code the handler returns as the next step. lastOrder keeps the
 * step before the last non-empty input, so changeLastOrder can step back. One ScheduleBean,
 * renewed whenever a turn starts from the default step, is carried through a dialogue's steps.
 * Search results arrive through setters and are read by the result steps, and bound clients in the
 * same process reach the instance through LocalBinder.
 */
package com.lorvavo.education.school.cloud.voicemodule.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.lorvavo.education.school.cloud.voicemodule.bean.SearchApplyBean;
import com.lorvavo.education.school.cloud.voicemodule.bean.SearchApprovalBean;
import com.lorvavo.education.school.cloud.voicemodule.bean.SearchClassBean;
import com.lorvavo.education.school.cloud.voicemodule.bean.SearchSchBean;
import com.lorvavo.education.school.cloud.voicemodule.bean.SearchSchoolBean;
import com.lorvavo.education.school.cloud.voicemodule.bean.SendSchBean;
import com.lorvavo.education.school.cloud.voicemodule.utils.OrderManager1;
import com.lorvavo.education.school.cloud.voicemodule.utils.voice.AskForLeave;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.base.BaseBeanListData;
import com.ys.jsst.pmis.commommodule.bean.ClassNoticeBean;
import com.ys.jsst.pmis.commommodule.bean.InformationDisclosureDataSearchBean;
import com.ys.jsst.pmis.commommodule.bean.MailListBean;
import com.ys.jsst.pmis.commommodule.bean.MyProcessListBean;
import com.ys.jsst.pmis.commommodule.bean.ScheduleBean;
import com.ys.jsst.pmis.commommodule.bean.SchoolNoticeBean;
import com.ys.jsst.pmis.commommodule.bean.pubdoc.PublicDocBrief;
import com.ys.jsst.pmis.commommodule.service.TTSService;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.StringUtils;

public class OrderService extends Service {
	/**
	 * Created in onCreate, so handleOrder depends on the service having been created first.
	 */
	private OrderManager1 orderManager;
	/**
	 * Null until handleOrder first runs in the default step. From then on the same instance is
	 * handed to every later step, so it collects the answers of one dialogue.
	 */
	private ScheduleBean scheduleBean;

	/**
	 * Stored by setApplicationForLeaveBean and passed to the leave, travel and seal publish steps
	 * alike. It is null if the setter was never called.
	 */
	BaseBean forLeaveBean;

	/**
	 * Result holders that the setters below fill from outside the service. The matching result
	 * steps of handleOrder read them. Nothing here clears them, so each keeps its last value until
	 * a setter replaces it.
	 */
	private MailListBean mailListBean;
	private SearchClassBean searchClassBean;
	private SearchSchoolBean searchSchoolBean;
	private SearchApprovalBean searchApprovalBean;
	private SchoolNoticeBean searchSchoolNoticebean;
	private ClassNoticeBean searchClassNoticebean;
	private SearchApplyBean searchApplyBean;
	private SendSchBean sendSchBean;
	private SearchSchBean searchSchBean;
	private BaseBeanListData<InformationDisclosureDataSearchBean> informationDisclosureDataSearchBean;
	private MyProcessListBean myProcessListBean;
	private BaseBeanListData<PublicDocBrief> docBriefBaseBeanListData;

	public void setSearchClassBean(SearchClassBean searchClassBean) {
		this.searchClassBean = searchClassBean;
	}

	public SearchSchoolBean getSearchSchoolBean() {
		return searchSchoolBean;
	}

	public void setSearchSchoolBean(SearchSchoolBean searchSchoolBean) {
		this.searchSchoolBean = searchSchoolBean;
	}

	public SearchApprovalBean getSearchApprovalBean() {
		return searchApprovalBean;
	}

	public void setSearchApprovalBean(SearchApprovalBean searchApprovalBean) {
		this.searchApprovalBean = searchApprovalBean;
	}

	public void setApplicationForLeaveBean(BaseBean applicationForLeaveBean) {
		this.forLeaveBean = applicationForLeaveBean;
	}

	public void setSearchClassNoticebean(ClassNoticeBean searchClassNoticebean) {
		this.searchClassNoticebean = searchClassNoticebean;
	}

	public void setSearchSchoolNoticebean(SchoolNoticeBean searchSchoolNoticebean) {
		this.searchSchoolNoticebean = searchSchoolNoticebean;
	}

	public void setMailListBean(MailListBean mailListBean) {
		this.mailListBean = mailListBean;
	}

	public void setSearchApplyBean(SearchApplyBean searchApplyBean) {
		this.searchApplyBean = searchApplyBean;
	}

	public SendSchBean getSendSchBean() {
		return sendSchBean;
	}

	public void setSendSchBean(SendSchBean sendSchBean) {
		this.sendSchBean = sendSchBean;
	}

	public void setSearchSchBean(SearchSchBean searchSchBean) {
		this.searchSchBean = searchSchBean;
	}

	public void setSearchnformationDisclosureDatabean(BaseBeanListData<InformationDisclosureDataSearchBean> informationDisclosureDatabean) {
		this.informationDisclosureDataSearchBean = informationDisclosureDatabean;
	}

	public void setSearchProcessApprovalbean(MyProcessListBean myProcessListBean) {
		this.myProcessListBean = myProcessListBean;
	}public void setSearchPublicDocBriefbean(BaseBeanListData<PublicDocBrief> docBriefBaseBeanListData) {
		this.docBriefBaseBeanListData = docBriefBaseBeanListData;
	}


	@Nullable
	@Override
	public IBinder onBind(Intent intent) {
		// Each bind gets a new LocalBinder, but every binder returns this same service object, so
		// bound callers in this process call its methods directly.
		return new LocalBinder();
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Created before clearOrder runs, so the first handleOrder call finds a manager and starts
		// from the default step.
		orderManager = new OrderManager1();
		clearOrder();
	}


	/**
	 * Step codes for the dialogue. Single digits are top-level commands, and most two-digit codes
	 * share their command's tens digit (leave 3x, phone 5x, contacts 6x, schedule 7x, travel 8x).
	 * The larger codes carry the other flows. Values must stay distinct, because handleOrder and
	 * ishandleEdit compare by value.
	 */
	public static final int order_defulte = 0;
	public static final int order_WhatTodo = 1;
	public static final int order_notice = 2;
	public static final int order_leave = 3;
	public static final int order_course = 4;
	public static final int order_phone = 5;
	public static final int order_contacts = 6;
	public static final int order_schedule = 7;
	public static final int order_travel = 8;
	public static final int order_notice_search = 21;

	public static final int order_notice_type = 22;
	public static final int order_notice_name = 23;
	public static final int order_leave_type = 31;
	public static final int order_leave_start = 32;
	public static final int order_leave_end = 33;
	public static final int order_leave_reason = 35;
	public static final int order_leave_success = 36;
	public static final int order_leave_publish = 37;
	public static final int order_leave_unpublish = 38;
	public static final int order_schedule_reason = 71;
	public static final int order_schedule_start = 72;
	public static final int order_schedule_end = 73;
	public static final int order_schedule_success = 74;
	public static final int order_schedule_publish = 75;
	public static final int order_schedule_unpublish = 76;
	public static final int order_schedule_search = 77;
	public static final int order_schedule_name = 78;
	public static final int order_schedule_search_meeting = 79;
	/**
	 * This value only has to differ from the others; handleOrder routes it to
	 * handleOrderScheduleNameMeeting.
	 */
	public static final int order_schedule_name_meeting = 799;

	public static final int order_travel_type = 81;
	public static final int order_travel_address = 82;
	public static final int order_travel_start = 83;
	public static final int order_travel_end = 84;
	public static final int order_travel_reason = 85;
	public static final int order_travel_success = 86;
	public static final int order_travel_publish = 87;
	public static final int order_travel_unpublish = 88;

	public static final int order_class_name = 91;
	public static final int order_class_result = 92;
	public static final int order_school_name = 93;
	public static final int order_school_result = 94;

	public static final int order_approval_name = 95;
	public static final int order_approval_result = 96;
	public static final int order_apply_name = 97;
	public static final int order_capply_result = 98;
	public static final int order_seal_type = 101;
	public static final int order_seal_name = 102;
	public static final int order_seal_num = 103;
	public static final int order_seal_publish = 104;
	public static final int order_seal_success = 105;


	public static final int order_phone_search = 51;
	public static final int order_phone_name = 52;
	public static final int order_phone_result = 53;
	public static final int order_contacts_name = 61;
	public static final int order_contacts_result = 62;

	public static final int order_information_disclosure_name = 111;
	public static final int order_information_disclosure_search = 112;
	public static final int order_process_approval_name = 121;
	public static final int order_process_approval_search = 122;

	public static final int order_official_document_name=131;
	public static final int order_official_document_search=132;

	/**
	 * Static, so the state is shared by every instance while the process lives; onCreate resets
	 * it, so a recreated service starts from the default state. 0 is order_defulte.
	 */
	public static int order = OrderService.order_defulte;
	/**
	 * Holds the step that was current before the most recent non-empty input. changeLastOrder
	 * copies it back into order.
	 */
	public static int lastOrder = OrderService.order_defulte;


	/**
	 * Resets both fields, so a changeLastOrder call that follows also lands on the default step.
	 */
	public void clearOrder() {
		order = OrderService.order_defulte;
		lastOrder = OrderService.order_defulte;
	}

	/**
	 * Returns true for the default step and a fixed list of codes. Every other code returns false,
	 * including order_notice, order_WhatTodo, all publish and unpublish steps, the seal steps and
	 * the process approval steps. For example, 32 (order_leave_start) gives true and 37
	 * (order_leave_publish) gives false.
	 */
	public boolean ishandleEdit() {
		LogUtil.d("ishandleEdit :" + order);
		if (order == OrderService.order_defulte
				|| order == OrderService.order_leave_type
				|| order == OrderService.order_leave_start
				|| order == OrderService.order_leave_end
				|| order == OrderService.order_leave_reason
				|| order == OrderService.order_leave_success
				|| order == OrderService.order_travel_type
				|| order == OrderService.order_travel_address
				|| order == OrderService.order_travel_start
				|| order == OrderService.order_travel_end
				|| order == OrderService.order_travel_reason
				|| order == OrderService.order_travel_success
				|| order == OrderService.order_schedule_reason
				|| order == OrderService.order_schedule_start
				|| order == OrderService.order_schedule_end
				|| order == OrderService.order_schedule_success
				|| order == OrderService.order_phone
				|| order == OrderService.order_phone_search
				|| order == OrderService.order_phone_name
				|| order == OrderService.order_phone_result
				|| order == OrderService.order_schedule_search
				|| order == OrderService.order_schedule_name
				|| order == OrderService.order_schedule_search_meeting
				|| order == OrderService.order_schedule_name_meeting
				|| order == OrderService.order_contacts_name
				|| order == OrderService.order_contacts
				|| order == OrderService.order_contacts_result
				|| order == OrderService.order_apply_name
				|| order == OrderService.order_capply_result
				|| order == OrderService.order_class_name
				|| order == OrderService.order_class_result
				|| order == OrderService.order_school_name
				|| order == OrderService.order_school_result
				|| order == OrderService.order_approval_name
				|| order == OrderService.order_approval_result
				|| order == OrderService.order_information_disclosure_search
				|| order == OrderService.order_information_disclosure_name
				|| order == OrderService.order_notice_name
				|| order == OrderService.order_notice_type
				|| order == OrderService.order_notice_search
				|| order == OrderService.order_official_document_name
				|| order == OrderService.order_official_document_search

		) {
			return true;
		}
		return false;
	}

	/**
	 * Undoes one step. If handleOrder moved order from 32 to 33 on non-empty text, lastOrder is 32
	 * and this puts order back to 32. lastOrder is left as it is, so calling this a second time
	 * changes nothing.
	 */
	public void changeLastOrder() {
		order = lastOrder;
		LogUtil.d("handleOrder-->changeLastOrder order:" + order + "   lastOrder:" + lastOrder + "  ");
	}

	/**
	 * Runs one turn of the dialogue and leaves the next step in the static order field. Callers
	 * read the outcome there, since the method itself returns 0. The handler for the current step
	 * runs even when text is empty.
	 */
	public int handleOrder(Context context, String text, TTSService mService) {
		LogUtil.d("handleOrder-->start order:" + order + "   lastOrder:" + lastOrder + "  " + text);
		// Only non-empty text records the step being left. After an empty turn, changeLastOrder
		// still returns to the step before the last real input.
		if (StringUtils.isNotEmpty(text)) {
			lastOrder = order;
		}
		switch (order) {
			case OrderService.order_defulte:
				// A fresh ScheduleBean starts every dialogue and discards answers from any earlier
				// one. The default handler then picks the first real step.
				scheduleBean = new ScheduleBean();
				order = orderManager.handleOrderDefulte(context, text, mService, scheduleBean);
				break;

			case OrderService.order_notice:
				order = orderManager.handleOrderNotice(context, text, mService, scheduleBean);
				break;
			// The leave steps go to AskForLeave's static handlers instead of orderManager, but
			// they share the same scheduleBean with it.
			case OrderService.order_leave_type:
				order = AskForLeave.handleOrderLeaveType(text, mService, scheduleBean);
				break;
			case OrderService.order_leave_start:
				order = AskForLeave.handleOrderLeaveStart(text, mService, scheduleBean);
				break;
			case OrderService.order_leave_end:
				order = AskForLeave.handleOrderLeaveEnd(text, mService, scheduleBean);
				break;
			case OrderService.order_leave_reason:
				order = AskForLeave.handleOrderLeaveReason(text, mService, scheduleBean);
				break;
			case OrderService.order_leave_success:

				order = AskForLeave.handleOrderLeaveSuccess(text, mService, scheduleBean);
				break;
			case OrderService.order_leave_publish:
				// Passes whatever setApplicationForLeaveBean last stored, together with the
				// answers gathered in scheduleBean.
				order = AskForLeave.handleOrderLeaverPublish(text, mService, forLeaveBean, scheduleBean);
				break;


			case OrderService.order_travel_type:
				order = orderManager.handleOrderTravelType(text, mService, scheduleBean);
				break;
			case OrderService.order_travel_address:
				order = orderManager.handleOrderTraveaddress(text, mService, scheduleBean);
				break;
			case OrderService.order_travel_start:
				order = orderManager.handleOrderTraveStart(text, mService, scheduleBean);
				break;
			case OrderService.order_travel_end:
				order = orderManager.handleOrderTraveEnd(text, mService, scheduleBean);
				break;
			case OrderService.order_travel_reason:
				order = orderManager.handleOrderTraveReason(text, mService, scheduleBean);
				break;
			case OrderService.order_travel_success:
				order = orderManager.handleOrderTraveSuccess(text, mService, scheduleBean);
				break;
			case OrderService.order_travel_publish:
				order = orderManager.handleOrderTravePublish(text, mService, forLeaveBean, scheduleBean);
				break;


			case OrderService.order_schedule_reason:
				order = orderManager.handleOrderScheduleReason(text, mService, scheduleBean);
				break;
			case OrderService.order_schedule_start:
				order = orderManager.handleOrderScheduleStart(text, mService, scheduleBean);
				break;
			case OrderService.order_schedule_end:
				order = orderManager.handleOrderScheduleEnd(text, mService, scheduleBean);
				break;
			case OrderService.order_schedule_success:
				order = orderManager.handleOrderScheduleSuccess(text, mService, scheduleBean);
				break;
			case OrderService.order_schedule_publish:
				// This step takes no text; it uses the sendSchBean stored by setSendSchBean.
				order = orderManager.handleOrderSchedulePublish(mService, sendSchBean, scheduleBean);
				break;
			case OrderService.order_schedule_search:
				// The plain and meeting search steps share one handler. The current code passed
				// here is the only argument that differs between the two calls.
				order = orderManager.handleOrderScheduleSearch(mService, scheduleBean, searchSchBean, order);
				break;
			case OrderService.order_schedule_search_meeting:
				order = orderManager.handleOrderScheduleSearch(mService, scheduleBean, searchSchBean, order);
				break;
			case OrderService.order_notice_search:
				// Both notice result holders go to the handler, which receives whichever of them
				// the setters have filled, possibly null.
				order = orderManager.handleOrderNoticeSearch(text, mService, scheduleBean, searchClassNoticebean, searchSchoolNoticebean);
				break;
			case OrderService.order_notice_type:
				order = orderManager.handleOrderNoticeType(text, mService, scheduleBean);
				break;
			case OrderService.order_notice_name:
				order = orderManager.handleOrderNoticeName(text, scheduleBean);
				break;
			case OrderService.order_phone:
				// order_phone and order_phone_name call the same handler with the same arguments,
				// so both steps behave alike on input.
				order = orderManager.handleOrderPhoneByName(text, mService, scheduleBean, mailListBean);
				break;

			case OrderService.order_phone_search:
				order = orderManager.handleOrderPhoneSearchName(text, mService);
				break;
			case OrderService.order_phone_name:
				order = orderManager.handleOrderPhoneByName(text, mService, scheduleBean, mailListBean);
				break;
			case OrderService.order_contacts_name:
				order = orderManager.handleOrderContactsName(context, text, mService);
				break;

			case OrderService.order_contacts_result:
				// Like the other result steps (class, school, approval, apply, disclosure, process
				// approval, documents), this ignores text. It passes the bean last stored by its
				// setter, or null if none was stored.
				order = orderManager.handleOrderContactsResult(mService, scheduleBean, mailListBean);
				break;
			case OrderService.order_phone_result:
				order = orderManager.handleOrderPhoneResult(context, text, mService, scheduleBean);
				break;
			case OrderService.order_schedule_name:
				order = orderManager.handleOrderScheduleName(text);
				break;
			case OrderService.order_schedule_name_meeting:
				order = orderManager.handleOrderScheduleNameMeeting(text);
				break;
			case OrderService.order_class_name:
				order = orderManager.handleorderClassName(context, text, mService);
				break;
			case OrderService.order_class_result:
				order = orderManager.handleOrderClassResult(mService, scheduleBean, searchClassBean);
				break;

			case OrderService.order_school_name:
				order = orderManager.handleorderSchoolName(context, text, mService);
				break;
			case OrderService.order_school_result:
				order = orderManager.handleOrderSchoolResult(mService, scheduleBean, searchSchoolBean);
				break;

			case OrderService.order_approval_name:
				order = orderManager.handleorderApprovalName(context, text, mService);
				break;
			case OrderService.order_approval_result:
				order = orderManager.handleOrderApprovalResult(mService, scheduleBean, searchApprovalBean);
				break;
			case OrderService.order_apply_name:
				order = orderManager.handleorderApplyName(context, text, mService);
				break;
			case OrderService.order_capply_result:
				order = orderManager.handleOrderApply(mService, scheduleBean, searchApplyBean);
				break;
			case OrderService.order_WhatTodo:
				// Lets the manager route a command given from the order_WhatTodo step, with
				// context passed in as for the default step.
				order = orderManager.handleOrderWhatTodo(context, text, mService);
				break;
			case OrderService.order_seal_type:
				order = orderManager.handleOrderSealType(text, mService, scheduleBean);
				break;
			case OrderService.order_seal_name:
				order = orderManager.handleOrderSealFileName(text, mService, scheduleBean);
				break;
			case OrderService.order_seal_num:
				order = orderManager.handleOrderSealNum(text, mService, scheduleBean);
				break;
			case OrderService.order_seal_publish:
				order = orderManager.handleOrderSealPublish(text, mService, forLeaveBean, scheduleBean);
				break;
			case OrderService.order_seal_success:
				order = orderManager.handleOrderSealSuccess(text, mService, scheduleBean);
				break;
			case OrderService.order_information_disclosure_name:
				order = orderManager.handleOrderInformationDisclosureName(text);
				break;
			case OrderService.order_information_disclosure_search:
				// The disclosure, process approval and document searches follow a name step and
				// then a result step, each reading its own result holder.
				order = orderManager.handleOrderInformationDisclosureResult(mService, scheduleBean, informationDisclosureDataSearchBean);
				break;
			case OrderService.order_process_approval_name:
				order = orderManager.handleOrderProcessApprovalName(text, mService, scheduleBean);
				break;
			case OrderService.order_process_approval_search:
				order = orderManager.handleOrderProcessApprovalResult(mService, scheduleBean, myProcessListBean);
				break;
			case OrderService.order_official_document_name:
				order = orderManager.handleOrderOfficialDocumentName(text, scheduleBean);
				break;
			case OrderService.order_official_document_search:
				order = orderManager.handleOrderOfficialDocumentResult(mService, scheduleBean, docBriefBaseBeanListData);
				break;
			// Any code without a case, such as order_course or order_leave, or an unknown value,
			// leaves order unchanged.
			default:
				break;
		}
		LogUtil.d("handleOrder-->end order:" + order + "   lastOrder:" + lastOrder + "  " + text);
		return 0;
	}


	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Defers to Service's default. The dialogue work arrives through the binder, not through
		// start intents.
		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}


	/**
	 * getService is package-private, so only code in this package, such as OrderConn, can fetch
	 * the instance. It returns the object itself, so it works only when the client is bound in the
	 * same process.
	 */
	public class LocalBinder extends Binder {
		OrderService getService() {
			return OrderService.this;
		}
	}


}
