/*
 * Shows one voice-chat exchange: an editable right-hand bubble with the user's text, a left-hand
 * reply bubble, and a spectrogram that follows recording status. The fragment registers with the
 * default EventBus in initData and unregisters in onDestroyView. VoiceStatus events drive the
 * spectrogram directly, while ChatEvent events are re-posted through a Handler before they change
 * the bubbles or open VoiceListActivity. Typing in the right bubble resizes it, and the keyboard's
 * done action hands its text to the hosting VoiceActivity1 through handleEditText; if the host is
 * some other activity, that cast throws and the exception is caught.
 */
package com.lorvavo.education.school.cloud.voicemodule.ui.fragment;

import android.os.Handler;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lorvavo.education.school.cloud.voicemodule.R;
import com.lorvavo.education.school.cloud.voicemodule.databinding.VoiceFragmentChat1Binding;
import com.lorvavo.education.school.cloud.voicemodule.eventbus.ChatEvent;
import com.lorvavo.education.school.cloud.voicemodule.eventbus.VoiceListEvent;
import com.lorvavo.education.school.cloud.voicemodule.ui.activity.VoiceActivity1;
import com.lorvavo.education.school.cloud.voicemodule.ui.activity.VoiceListActivity;
import com.lorvavo.education.school.cloud.voicemodule.ui.holder.SearchNoticeHolder;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseFragment;
import com.ys.jsst.pmis.commommodule.bean.ScheduleBean;
import com.ys.jsst.pmis.commommodule.eventbean.VoiceStatus;
import com.ys.jsst.pmis.commommodule.util.InputMethodUtil;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.ScreenUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ChatFragment1 extends BaseFragment<VoiceFragmentChat1Binding> {

    /**
     * Created with no Looper argument, so it binds to the looper of the thread that constructs the
     * fragment; onChatEvent posts through it so the bubble updates run there rather than on the
     * poster's thread.
     */
    private Handler mHandler = new Handler();
    private ScheduleBean scheduleBean = null;
    private SearchNoticeHolder mSearchNoticeHolder;

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.voice_fragment_chat1;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // EventBus throws if the same subscriber registers twice, so this check keeps a repeated
        // initData from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initEvent() {
        mViewBinding.tvMessageRight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                TextPaint p = mViewBinding.tvMessageRight.getPaint();
                // end holds the text after the cursor, or stays empty when the cursor is at the
                // end; it is used below to put the cursor back after the resize. Example: "hello"
                // with the cursor at 2 gives end "llo".
                String end = "";
                int index = mViewBinding.tvMessageRight.getSelectionEnd();
                if (index != text.length()){
                    end = text.substring(index, text.length());
                }
                // Grow the bubble with the text until it reaches the maximum width, then wrap
                float width = p.measureText(text);
                // The measured width in pixels is compared with 200 as converted by
                // ScreenUtils.dpToPx. Under it, the bubble is the text width plus 40 and stays on
                // one line; at or over it, the bubble is fixed at dpToPx(210) and wraps.
                if (width < ScreenUtils.dpToPx(200)) {
                    setWidth(40 + width);
                    mViewBinding.tvMessageRight.setSingleLine(true);
                } else {
                    mViewBinding.tvMessageRight.setSingleLine(false);
                    setWidth(ScreenUtils.dpToPx(210));
                }
                // With end "llo" in "hello", lastIndexOf returns 2, so the cursor goes back where
                // it was; with an empty end it moves to the end of the text.
                mViewBinding.tvMessageRight.setSelection(end.equals("") ? text.length() : text.lastIndexOf(end));
            }
        });
        mViewBinding.tvMessageRight.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                try {
                    // The keyboard is hidden for every editor action, including ones that fall
                    // through and return false.
                    InputMethodUtil.hideSoftInput(mViewBinding.tvMessageRight);
                    if (event != null) {
                        // A key press can reach this for both its down and up events; acting only
                        // on ACTION_DOWN hands the text over once, and returning true consumes the
                        // action.
                        if (actionId == EditorInfo.IME_ACTION_DONE
                                && event.getAction() == KeyEvent.ACTION_DOWN) {
                            ((VoiceActivity1)getActivity()).handleEditText(mViewBinding.tvMessageRight.getText().toString());
                            return true;
                        }
                    } else {
                        // Actions sent by the input method come with a null event, so here the
                        // action id alone decides.
                        if (actionId == EditorInfo.IME_ACTION_DONE) {
                            ((VoiceActivity1)getActivity()).handleEditText(mViewBinding.tvMessageRight.getText().toString());
                            return true;
                        }
                    }
                    LogUtil.d("点击了软键盘 : " + actionId);
                } catch (Exception e) {
                    // A failed cast when the host is not a VoiceActivity1 lands here, and the
                    // method then returns false.
                    e.printStackTrace();
                }
                return false;
            }
        });
    }

    public void setWidth(float width) {
        // The cast requires the parent of tvMessageRight to be a LinearLayout; reassigning the
        // params is what makes the view lay out again at the new width.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mViewBinding.tvMessageRight.getLayoutParams();
        // 改变 width 属性
        layoutParams.width = (int) width;
        // 改变过属性后重新设置
        mViewBinding.tvMessageRight.setLayoutParams(layoutParams);
    }


    /**
     * With EventBus's default thread mode this runs on the posting thread, not through mHandler.
     * Types 1 to 5 map to preparing, recording, reset, recognizing and a volume level; any other
     * type is ignored.
     */
    @Subscribe
    public void voicestatus(VoiceStatus message) {
        if (message.getType() == 1) {
            mViewBinding.spectrogram.startPreparingAnimation();
        } else if (message.getType() == 2) {
            mViewBinding.spectrogram.startRecordingAnimation();
        } else if (message.getType() == 3) {
            mViewBinding.spectrogram.resetAnimation();
        } else if (message.getType() == 4) {
            mViewBinding.spectrogram.startRecognizingAnimation();
        } else if (message.getType() == 5) {
            mViewBinding.spectrogram.setCurrentDBLevelMeter(message.getVolumePercent());
        }
    }

    @Subscribe
    public void onChatEvent(ChatEvent event) {
        if (event != null) {
            LogUtil.d("onChatEvent  :" + new Gson().toJson(event));
            if (mHandler != null) {
                // All UI changes happen inside this Runnable, and any exception there is logged
                // rather than thrown back to the handler.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // 0 is user text, 1 is a reply, 2 hides both bubbles and 3 does
                            // nothing. Any other type opens the result list of a search.
                            switch (event.getType()) {
                                case 0:
                                    // A user message also clears scheduleBean and hides the reply
                                    // bubble, so only the new text shows.
                                    if (event.getMessageBean() != null) {
                                        mViewBinding.tvMessageRight.setText(event.getMessageBean().getText());
                                        mViewBinding.tvMessageRight.setVisibility(View.VISIBLE);
                                        mViewBinding.tvMessageLeft.setVisibility(View.GONE);
                                        scheduleBean = null;
                                    }
                                    break;
                                case 1:
                                    if (event.getMessageBean() != null) {
                                        try {
                                            // The host activity's ishandleEdit decides whether the
                                            // user may edit the right bubble while a reply shows;
                                            // if that call throws, the enabled state stays as it
                                            // was.
                                            if (((VoiceActivity1)getActivity()).ishandleEdit()) {
                                                mViewBinding.tvMessageRight.setEnabled(true);
                                            } else {
                                                mViewBinding.tvMessageRight.setEnabled(false);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        mViewBinding.tvMessageLeft.setText(event.getMessageBean().getText());
                                        mViewBinding.tvMessageLeft.setVisibility(View.VISIBLE);
                                        mViewBinding.tvMessageRight.setVisibility(View.VISIBLE);
                                    }
                                    break;
                                case 2:
                                    mViewBinding.tvMessageLeft.setVisibility(View.GONE);
                                    mViewBinding.tvMessageRight.setVisibility(View.GONE);
                                    break;
                                case 3:
                                    break;
                                default:
                                    // A dialogue's draft (no list type yet) opens no list.
                                    if (event.getScheduleBean() == null || event.getScheduleBean().getType() == 0) {
                                        break;
                                    }
                                    VoiceListActivity.startActivity1(getContext());
                                    // EventBus keeps the latest sticky event of each type, so a
                                    // subscriber that registers after this post can still receive
                                    // it.
                                    EventBus.getDefault().postSticky(new VoiceListEvent(event));
                                    break;
                            }
                        } catch (Exception e) {
                            LogUtil.e("onChatEvent  ： ", e);
                            e.printStackTrace();
                        }
                    }
                });
            }
        }
    }

    public void setWaveVisibility(int visibility) {
        // Skips the change when the binding holds no spectrogram view.
        if (mViewBinding.spectrogram != null) {
            mViewBinding.spectrogram.setVisibility(visibility);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initData, so events stop reaching a binding whose view is
        // gone.
        EventBus.getDefault().unregister(this);
    }

}
