/*
 * Drives voice input for an activity's text fields through two popups: a bar shown just above the
 * soft keyboard with a voice button and a hide-keyboard button, and a speech window that writes
 * into an EditText. handleVoiceInput builds the bar once and registers a keyboard observer that
 * shows the bar when the keyboard opens and dismisses it when it closes. The
 * justShowtRecognitionView variants open the speech window directly and close it once the keyboard
 * appears again. releaseVoiceInput unregisters the observer and drops both popups.
 */
package com.ys.jsst.pmis.commommodule.utils;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.ys.jsst.pmis.commommodule.ui.dialog.InputPopupWindow;
import com.ys.jsst.pmis.commommodule.ui.dialog.InputRecognitionWindow1;
import com.ys.jsst.pmis.commommodule.util.DisplayMetricsUtil;
import com.ys.jsst.pmis.commommodule.util.InputMethodUtil;
import com.ys.jsst.pmis.commommodule.util.LogUtil;

public class VoiceUtil
{
    /**
     * Built on the first handleVoiceInput call and reused until a release, so the activity, view
     * and length from that first call stay bound to its listener.
     */
    private InputPopupWindow inputPopupWindow;
    /**
     * Static and shared by every path that opens the speech window; nulled on each hide, so the
     * next open builds a new one with the current context and length.
     */
    private static InputRecognitionWindow1 window;
    private static VoiceUtil voiceUtil;
    /**
     * Rewritten on each call so the bar's callbacks, which read this field, act on the most recent
     * EditText.
     */
    private EditText input;
    /**
     * Fired at most once by the next hidetRecognitionView, which then clears it.
     */
    private VoiceInputHideListener voiceInputHideListener;

    /**
     * Lazily creates the single shared instance, with no locking.
     */
    public static VoiceUtil getInstance()
    {
        if (voiceUtil == null)
        {
            voiceUtil = new VoiceUtil();
        }
        return voiceUtil;
    }

    public void handleVoiceInput(Activity context, View llytMain, EditText etInput , int length)
    {
        input = etInput;
        if (inputPopupWindow == null)
        {
            inputPopupWindow = new InputPopupWindow(context, llytMain, new InputPopupWindow.OnClickMessageListener()
            {
                /**
                 * 底部软盘弹出时，出现收起键盘和语音输入按钮，点击该按钮
                 */
                @Override
                public void ontRecognition()
                {
                    try
                    {
                        LogUtil.d("ontRecognition");
                        // Passes the length captured when the bar was first built, and that length
                        // only matters if no speech window exists yet.
                        showtRecognitionView(context, llytMain, input,length);
                        //收起键盘
                        InputMethodUtil.hideSoftInput(input);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }

                }

                /**当点击收起键盘按钮的时候，执行收起键盘代码*/
                @Override
                public void onDown()
                {
                    try
                    {
                        // Hides the keyboard, which the observer below answers by dismissing the
                        // bar when it reports the keyboard hidden.
                        InputMethodUtil.hideSoftInput(input);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }

                }
            });
        }
        //软盘的监听事件
        InputMethodUtil.observeSoftKeyboard(context, new InputMethodUtil.OnSoftKeyboardChangeListener()
        {
            @Override
            public void onSoftKeyBoardChange(final int softKeybardHeight, boolean visible)
            {
                LogUtil.d("onSoftKeyBoardChange");
                try
                {
                    if (visible)
                    {
                        // Skipped while the bar is already showing, so repeated change events do
                        // not reposition it.
                        if (inputPopupWindow != null && !inputPopupWindow.isShowing())
                        {
                            StatusUtil.showNavigation(llytMain);
                            LogUtil.d("StatusUtil.hasNavigationBar(context) :" + StatusUtil.hasSoftKeys(context.getWindowManager()));
                            int navBarHeight = 0;
                            // The navigation bar height is added only on devices with on-screen
                            // keys; otherwise it stays 0.
                            if (StatusUtil.hasSoftKeys(context.getWindowManager()))
                            {
                                navBarHeight = StatusUtil.getDaoHangHeight(context);
                            }
                            final int finalNavBarHeight = navBarHeight;
                            context.runOnUiThread(new Runnable()
                            {
                                @Override
                                public void run()
                                {

                                    // Closing the speech window first, which also fires any
                                    // pending hide listener, keeps only the bar on screen while
                                    // typing.
                                    hidetRecognitionView();
                                    // The y offset is the display height minus the keyboard height
                                    // minus 34 dp plus the navigation bar, for example 1920 - 800
                                    // - 102 (34 dp at density 3) + 0 = 1018 px.
                                    inputPopupWindow.showAtLocaltion(llytMain, Gravity.NO_GRAVITY, DisplayMetricsUtil.getDisplayHeight(context) -
                                            softKeybardHeight - DisplayMetricsUtil.dip2px(context, 34) +
                                            finalNavBarHeight);
                                }
                            });
                        }
                    }
                    else
                    {
                        if (inputPopupWindow != null)
                        {
                            inputPopupWindow.dismiss();
                        }
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }

            }
        });
    }

    private void showtRecognitionView(Activity context, View llytMain, EditText input , int length)
    {
        this.input = input;
        if (window == null)
        {
            // length only takes effect when the window is created; an existing window keeps the
            // length it was built with.
            window = new InputRecognitionWindow1(context,length);
        }
        LogUtil.d("showtRecognitionView" + input);
        window.setEdit(input);
        if (!window.isShowing())
        {
            window.showAtLocaltion(llytMain, Gravity.NO_GRAVITY, 0);
            // This dismiss listener does nothing, so closing the window here leaves the static
            // field set and a later open reuses that instance.
            window.setOnDismissListener(new PopupWindow.OnDismissListener()
            {
                @Override
                public void onDismiss()
                {

                }
            });
        }
    }

    public void justShowtRecognitionView(Activity context, View llytMain, EditText input)
    {
        if (window == null)
        {
            window = new InputRecognitionWindow1(context);
        }
        LogUtil.d("showtRecognitionView" + input);
        // The keyboard is hidden before the window opens, and the observer registered below closes
        // the window once it reports the keyboard visible again.
        InputMethodUtil.hideSoftInput(input);
        window.setEdit(input);
        if (!window.isShowing())
        {
            window.showAtLocaltion(llytMain, Gravity.NO_GRAVITY, 0);
            window.setOnDismissListener(new PopupWindow.OnDismissListener()
            {
                @Override
                public void onDismiss()
                {
                    // Dismissal by any means runs hidetRecognitionView, which nulls the window and
                    // fires and clears the hide listener.
                    hidetRecognitionView();
                }
            });
        }
        InputMethodUtil.observeSoftKeyboard(context, new InputMethodUtil.OnSoftKeyboardChangeListener()
        {
            @Override
            public void onSoftKeyBoardChange(int softKeybardHeight, boolean visible)
            {
                LogUtil.d("onSoftKeyBoardChange");
                if (visible)
                {
                    hidetRecognitionView();
                }
            }
        });
    }

    public void justShowtRecognitionView(Activity context, View llytMain, EditText input , int length)
    {
        if (window == null)
        {
            window = new InputRecognitionWindow1(context,length);
        }
        LogUtil.d("showtRecognitionView" + input);
        InputMethodUtil.hideSoftInput(input);
        window.setEdit(input);
        if (!window.isShowing())
        {
            window.showAtLocaltion(llytMain, Gravity.NO_GRAVITY, 0);
            window.setOnDismissListener(new PopupWindow.OnDismissListener()
            {
                @Override
                public void onDismiss()
                {
                    hidetRecognitionView();
                }
            });
        }
        InputMethodUtil.observeSoftKeyboard(context, new InputMethodUtil.OnSoftKeyboardChangeListener()
        {
            @Override
            public void onSoftKeyBoardChange(int softKeybardHeight, boolean visible)
            {
                LogUtil.d("onSoftKeyBoardChange");
                if (visible)
                {
                    hidetRecognitionView();
                }
            }
        });
    }

    public void justShowtRecognitionView(Activity context, View llytMain, EditText input , int length,VoiceInputHideListener voiceInputHideListener)
    {
        // Stored before the window opens, so that the close, whether by dismissal or by the
        // keyboard appearing, reports it once through onHide.
        this.voiceInputHideListener = voiceInputHideListener;
        if (window == null)
        {
            window = new InputRecognitionWindow1(context,length);
        }
        LogUtil.d("showtRecognitionView" + input);
        InputMethodUtil.hideSoftInput(input);
        window.setEdit(input);
        if (!window.isShowing())
        {
            window.showAtLocaltion(llytMain, Gravity.NO_GRAVITY, 0);
            window.setOnDismissListener(new PopupWindow.OnDismissListener()
            {
                @Override
                public void onDismiss()
                {
                    hidetRecognitionView();
                }
            });
        }
        InputMethodUtil.observeSoftKeyboard(context, new InputMethodUtil.OnSoftKeyboardChangeListener()
        {
            @Override
            public void onSoftKeyBoardChange(int softKeybardHeight, boolean visible)
            {
                LogUtil.d("onSoftKeyBoardChange");
                if (visible)
                {
                    hidetRecognitionView();
                }
            }
        });
    }

    private void hidetRecognitionView()
    {
        try
        {
            if (window != null)
            {
                window.dismiss();
                window = null;
            }
            // The listener is notified even when no window was open, then cleared whether or not
            // it was set; any exception is swallowed, so callers never see a failure from closing.
            if (voiceInputHideListener != null)
            {
                voiceInputHideListener.onHide();
            }
            voiceInputHideListener = null;
        }
        catch (Exception e)
        {
        }
    }

    public void releaseVoiceInput(Activity context)
    {
        // Registers null as the keyboard observer, then closes the speech window and dismisses and
        // drops the bar, so the next handleVoiceInput rebuilds it for the current activity; the
        // singleton itself stays.
        InputMethodUtil.observeSoftKeyboard(context, null);
        hidetRecognitionView();
        if (inputPopupWindow != null)
        {
            inputPopupWindow.dismiss();
            inputPopupWindow = null;
        }

    }

    public void releaseVoiceInput1(Activity context)
    {
        InputMethodUtil.observeSoftKeyboard(context, null);
        hidetRecognitionView();
        if (inputPopupWindow != null)
        {
            inputPopupWindow.dismiss();
            inputPopupWindow = null;
        }
    }

    public void setVoiceInputHideListener(VoiceInputHideListener voiceInputHideListener)
    {
        // The listener set here is cleared by the next hidetRecognitionView, so it must be set
        // again before each session.
        this.voiceInputHideListener = voiceInputHideListener;
    }

    public interface VoiceInputHideListener
    {
        void onHide();
    }
}
