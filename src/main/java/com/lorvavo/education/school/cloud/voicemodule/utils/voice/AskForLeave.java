/*
 * Drives a voice-dialogue leave request through a fixed sequence of states: leave type, start
 * time, end time, reason, confirmation, then the publish result. Each handler takes the recognized
 * text and fills the shared ScheduleBean. It posts ChatEvent 4 with the bean and usually a
 * ChatEvent 1 chat message, and speaks any prompt through the optional TTSService. It then returns
 * the OrderService state that the caller should use for the next utterance. Returning the same
 * state asks the question again, and handleUnderstand supplies the shared "cannot understand"
 * reply.
 */
package com.lorvavo.education.school.cloud.voicemodule.utils.voice;

import com.bean.DicValueBean;
import com.lorvavo.education.school.cloud.voicemodule.bean.MessageBean;
import com.lorvavo.education.school.cloud.voicemodule.eventbus.ChatEvent;
import com.lorvavo.education.school.cloud.voicemodule.eventbus.RecognitionEvent;
import com.lorvavo.education.school.cloud.voicemodule.service.OrderService;
import com.lorvavo.education.school.cloud.voicemodule.utils.TimeChangeUtil;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.bean.ScheduleBean;
import com.ys.jsst.pmis.commommodule.service.TTSService;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.DateTimeUtils;
import com.ys.jsst.pmis.commommodule.util.StringUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AskForLeave {

    /**
     * 请假类型
     */
    public static int handleOrderLeaveType(String data, TTSService mService, ScheduleBean scheduleBean) {
        // Matches by substring against the cached dictionary values in list order, so the first
        // value contained in the text wins; if the list holds A before AB and the text says AB, A
        // is chosen.
        List<DicValueBean.DataBean> dataBeans = SharedPreferenceUtils.getLeaveType();
        for (int i = 0; i < dataBeans.size(); i++) {
            DicValueBean.DataBean dataBean = dataBeans.get(i);
            if (data.contains(dataBean.getDicValue())) {
                scheduleBean.setLeave_type(dataBean.getDicValue());
                EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
                EventBus.getDefault().post(new ChatEvent(1, new MessageBean("什么时候开始", "")));
                // Speech is optional; the chat message is posted whether or not a TTS service is
                // present.
                if (mService != null) {
                    mService.statTTs("什么时候开始");
                }
                return OrderService.order_leave_start;
            }
        }
        // With no match, the bean is re-posted unchanged and the state stays order_leave_type, so
        // the next utterance is again read as a type.
        EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
        handleUnderstand(mService);
        return OrderService.order_leave_type;
    }

    /**
     * 开始时间
     */
    public static int handleOrderLeaveStart(String data, TTSService mService, ScheduleBean scheduleBean) {
        // An empty result means no time was recognized in the text, and the start question is
        // repeated.
        String firstTime1 = TimeChangeUtil.getFirstTime1(data);
        if (StringUtils.isNotEmpty(firstTime1)) {
            scheduleBean.setStart_time(TimeChangeUtil.getFirstTime1(data));
            EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
            EventBus.getDefault().post(new ChatEvent(1, new MessageBean("什么时候结束", "")));
            if (mService != null) {
                mService.statTTs("什么时候结束");
            }
            return OrderService.order_leave_end;
        } else {
            EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
            handleUnderstand(mService);
            return OrderService.order_leave_start;
        }
    }

    /**
     * 结束时间
     */
    public static int handleOrderLeaveEnd(String data, TTSService mService, ScheduleBean scheduleBean) {
        String firstTime1 = TimeChangeUtil.getFirstTime1(data);
        if (StringUtils.isNotEmpty(firstTime1)) {
            // The difference from start to end must be positive; an end equal to or before the
            // start is rejected, and the state stays order_leave_end.
            if (DateTimeUtils.getTimeDifferenceSS(scheduleBean.getStart_time(), firstTime1) > 0) {
                scheduleBean.setEnd_time(firstTime1);
                EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
                EventBus.getDefault().post(new ChatEvent(1, new MessageBean("好的，请假的原因是什么", "")));
                if (mService != null) {
                    mService.statTTs("好的，请假的原因是什么");
                }
                return OrderService.order_leave_reason;
            } else {
                EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
                EventBus.getDefault().post(new ChatEvent(1, new MessageBean("结束时间必须大于开始时间", "")));
                if (mService != null) {
                    mService.statTTs("结束时间必须大于开始时间");
                }
                return OrderService.order_leave_end;
            }
        } else {
            EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
            handleUnderstand(mService);
            return OrderService.order_leave_end;
        }
    }

    /**
     * 请假原因
     */
    public static int handleOrderLeaveReason(String data, TTSService mService, ScheduleBean scheduleBean) {
        // Any text, even empty, is accepted as the reason; the next state waits for confirmation.
        scheduleBean.setDesc_name(data);
        EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
        EventBus.getDefault().post(new ChatEvent(1, new MessageBean("好的，我已经帮您写好了申请，要提交吗", "")));
        if (mService != null) {
            mService.statTTs("好的，我已经帮您写好了申请，要提交吗");
        }
        return OrderService.order_leave_success;
    }

    /**
     * 是否成功
     */
    public static int handleOrderLeaveSuccess(String data, TTSService mService, ScheduleBean scheduleBean) {
        if (StringUtils.isNotEmpty(data)) {
            // Cancel words are checked before confirm words, so text such as "不提交", which also
            // contains "提交", counts as cancel, and any text containing "不" cancels.
            if (data.contains("不提交") || data.contains("不") || data.contains("放弃") || data.contains("取消")) {
                scheduleBean.setFinished(true);
                // After marking the bean finished, this branch falls through to the final return
                // of order_defulte, which ends the dialogue.
                EventBus.getDefault().post(new ChatEvent(1, new MessageBean("好的，我不提交" + "\n" + "要是还有别的事，请尽管吩咐", "")));
                if (mService != null) {
                    mService.statTTs("好的，我不提交" + "\n" + "要是还有别的事，请尽管吩咐");
                }

                EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
            } else if (data.contains("提交") || data.contains("发布") || data.contains("确认") || data.contains("好的") || data.contains("好") || data.contains("嗯")) {
                scheduleBean.setFinished(true);
                // Confirmation posts a RecognitionEvent carrying order_leave_publish and the bean
                // for whichever subscriber performs the submission.
                EventBus.getDefault().post(new RecognitionEvent(OrderService.order_leave_publish, scheduleBean));
                EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
                return OrderService.order_leave_publish;
            } else {
                EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
                handleUnderstand(mService);
                return OrderService.order_leave_success;
            }
        } else {
            EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
            handleUnderstand(mService);
            return OrderService.order_leave_success;
        }
        return OrderService.order_defulte;
    }

    /**
     * 发布成功
     */
    public static int handleOrderLeaverPublish(String result, TTSService mService, BaseBean forLeaveBean, ScheduleBean scheduleBean) {
        // Success needs a non-null result with code "OK"; on failure the bean is neither marked
        // finished nor re-posted, yet the state still resets to order_defulte.
        if (forLeaveBean != null && "OK".equals(forLeaveBean.getCode())) {
            EventBus.getDefault().post(new ChatEvent(1, new MessageBean("好的，我已经帮您提交成功了", "")));
            if (mService != null) {
                mService.statTTs("好的，我已经帮您提交成功了");
            }

            scheduleBean.setFinished(true);
            EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
        } else {
            EventBus.getDefault().post(new ChatEvent(1, new MessageBean("提交失败", "")));
            if (mService != null) {
                mService.statTTs("提交失败");
            }
        }
        return OrderService.order_defulte;
    }

    /**
     * 听不懂
     */
    public static void handleUnderstand(TTSService mService) {
        // Speaks first, then posts the same sentence as a chat message; callers decide which state
        // to keep.
        if (mService != null) {
            mService.statTTs("我听不懂你在说什么");
        }
        EventBus.getDefault().post(new ChatEvent(1, new MessageBean("我听不懂你在说什么", "")));
    }
}
