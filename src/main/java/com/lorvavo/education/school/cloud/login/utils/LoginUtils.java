/*
 * Validates login, password, registration and phone inputs read from EditTexts; it shows the first
 * failure as a CroutonUtils message and returns false. It also styles login buttons and toggles
 * password visibility. A single eagerly created instance is reached through getInstance, so
 * mCountDownTime is shared by every caller. The emptiness, length and phone checks all read text
 * through getTextInfo, which trims it first.
 */
package com.lorvavo.education.school.cloud.login.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvavo.education.school.cloud.login.R;
import com.ys.jsst.pmis.commommodule.util.CroutonUtils;

/**
 * 登录工具类
 */
public class LoginUtils {
    private static final String TAG = "LoginUtils";
    /**
     * 手机号长度限制为11位
     */
    public static final int PHONE_NUMBER_LENGTH = 11;
    /**
     * 验证码长度限制为六位
     */
    public static final int VERIFICATION_LENGTH = 6;

    public static final int REGISTER_WHAT = 17;

    public static final int THREAD_SLEEP = 1000;

    /**
     * 获取验证码倒计时
     */
    public int mCountDownTime = 60;
    private static final LoginUtils mInstance = new LoginUtils();

    private LoginUtils() {
    }

    public static LoginUtils getInstance() {
        if (mInstance == null) throw new NullPointerException("LoginUtils is null");
        return mInstance;
    }


    /**
     * 检查输入的信息是否不为空
     */
    public boolean isInputNotEmpty(EditText editText) {
        // The text is trimmed, so a field holding only spaces counts as empty.
        String inputString = getTextInfo(editText);
        return !TextUtils.isEmpty(inputString);
    }

    /**
     * 验证登录参数
     */
    public boolean checkLoginParams(Activity context, EditText userEditText, EditText passwordEditText, int resId) {
        // Checks run in order: user name, password presence, then password length; only the first
        // failing check shows a message, passed along with resId.
        if (isInputNotEmpty(userEditText))
            if (isInputNotEmpty(passwordEditText)) {
                if (passwordLength(passwordEditText)) return true;
                CroutonUtils.makeText(context, context.getResources().getString(R.string.login_register_password_too_less), resId);
            } else
                CroutonUtils.makeText(context, context.getResources().getString(R.string.login_empty_pass), resId);
        else
            CroutonUtils.makeText(context, context.getResources().getString(R.string.login_empty_user_name), resId);
        return false;
    }

    /**
     * 验证密码参数
     */
    public boolean checkPasswordParams(Activity context, EditText et, int resId) {
        if (isInputNotEmpty(et)) {
            if (passwordLength(et)) return true;
            CroutonUtils.makeText(context, context.getResources().getString(R.string.login_register_password_too_less), resId);
        } else {
            CroutonUtils.makeText(context, context.getResources().getString(R.string.login_empty_pass), resId);
        }
        return false;
    }

    /**
     * 验证注册参数
     */
    public boolean checkRegisterParams(Activity context, EditText phoneEt, EditText codeEt, EditText passEt, int resId) {
        // Same pattern: phone, then code, then password presence and length, with only the first
        // failure reported.
        if (isInputNotEmpty(phoneEt))
            if (isInputNotEmpty(codeEt))
                if (isInputNotEmpty(passEt)) {
                    if (passwordLength(passEt)) return true;
                    CroutonUtils.makeText(context, context.getResources().getString(R.string.login_register_password_too_less), resId);
                } else
                    CroutonUtils.makeText(context, context.getResources().getString(R.string.login_empty_pass), resId);
            else
                CroutonUtils.makeText(context, context.getResources().getString(R.string.login_register_empty_code), resId);
        else
            CroutonUtils.makeText(context, context.getResources().getString(R.string.login_register_empty_phone), resId);
        return false;
    }

    /**
     * 获取用户账号
     */
    public String getUserName(EditText userName) {
        // Emptiness is judged on trimmed text but the raw text is returned, so "  bob " comes back
        // with its spaces.
        if (!isInputNotEmpty(userName)) throw new NullPointerException("userName is null");
        return userName.getText().toString();
    }

    /**
     * 获取用户密码
     */
    public String getPassword(EditText userPassword) {
        if (!isInputNotEmpty(userPassword))
            throw new NullPointerException("userPassword is null");
        return userPassword.getText().toString();
    }


    /**
     * 判断输入的是否为纯数字，输入的是否为手机号
     */
    public boolean isAllNumber(EditText editText) {
        // Returns the full phone-number check on the trimmed text, not just a digits test.
        String inputString = getTextInfo(editText);
        return isPhoneNumber(inputString);
    }

    /**
     * 判断输入的是否为纯数字，输入的是否为手机号
     */
    public boolean isPhoneNumber(String inputString) {
        // Passes only when every character is a digit, the length is PHONE_NUMBER_LENGTH and the
        // first digit is 1: "1" plus ten digits is true, a ten-digit string is false, and null or
        // empty input is false.
        if (!TextUtils.isEmpty(inputString)) {
            int inputLength = inputString.length();
            for (int i = 0; i < inputLength; i++) {
                if (!Character.isDigit(inputString.charAt(i))) return false;
            }
            //在判断是否为手机号
            if (inputLength == PHONE_NUMBER_LENGTH)
                return String.valueOf(inputString.charAt(0)).equals("1");
            return false;
        }
        return false;
    }


    /**
     * 判断输入的密码长度是否在6 ~ 20位当中
     */
    public boolean passwordLength(EditText editText) {
        // The trimmed length must be 6 to 20 inclusive, so " abc12 " counts as 5 and fails.
        String password = getTextInfo(editText);
        int passwordLength = password.length();
        return passwordLength >= 6 && passwordLength <= 20;
    }

    /**
     * 设置按钮的状态
     */
    public void setText(TextView text, boolean enabled, String info, int background, int color, Context context) {
        // background is a drawable resource id, while color goes straight to setTextColor as a
        // color value, not a resource id.
        text.setEnabled(enabled);
        text.setText(info);
        text.setBackgroundDrawable(context.getResources().getDrawable(background));
        text.setTextColor(color);
    }

    /**
     * 将光标设置到最后
     */
    public void setEditTextCursorLocationEnd(EditText editText) {
        // Uses the trimmed length, which equals the end of the text only when there are no
        // surrounding spaces.
        editText.setSelection(getTextInfo(editText).length());
    }

    /**
     * 获取text上的信息，去除前后的空格
     */
    public String getTextInfo(EditText text) {
        return text.getText().toString().trim();
    }

    /**
     * 检查绑定手机号是否为正确的手机格式
     */
    public boolean checkBindPhoneNumberFormat(EditText phone, Activity activity, int resId) {
        boolean result = false;
        // A badly formatted number is cleared from the field before the message is shown; result
        // stays false on both failure paths.
        if (isInputNotEmpty(phone)) {
            if (isAllNumber(phone)) {
                result = true;
            } else {
                phone.getText().clear();
                CroutonUtils.makeText(activity, activity.getResources().getString(R.string.login_forget_correct_phone_number), resId);
            }
        } else {
            CroutonUtils.makeText(activity, activity.getResources().getString(R.string.login_forget_please_enter_the_phone_number), resId);
        }
        return result;
    }

    /**
     * 判断是否可以登录
     */
    public void controlCheck(boolean isOne, boolean isTwo, TextView tv) {
        // The button is enabled with the affirm background only when both flags are true;
        // otherwise it is disabled with the deny background.
        if (isOne && isTwo) {
            tv.setBackgroundResource(R.drawable.login_shape_login_corner_affirm_bg);
            tv.setEnabled(true);
        } else {
            tv.setBackgroundResource(R.drawable.login_shape_login_corner_deny_bg);
            tv.setEnabled(false);
        }
    }

    /**
     * 判断是否可以登录
     */
    public void controlCheck(boolean isOne, boolean isTwo, boolean isThree, TextView tv) {
        // Three-flag form of the same rule.
        if (isOne && isTwo && isThree) {
            tv.setBackgroundResource(R.drawable.login_shape_login_corner_affirm_bg);
            tv.setEnabled(true);
        } else {
            tv.setBackgroundResource(R.drawable.login_shape_login_corner_deny_bg);
            tv.setEnabled(false);
        }
    }

    /**
     * 设置密文显示不显示
     */
    public void ciphertextDisplay(ImageView iv, EditText et) {
        // The ImageView's tag must already hold a Boolean, because it is cast and unboxed; true
        // means the password is currently visible and is switched to hidden, and false means the
        // reverse.
        boolean isSee = (boolean) iv.getTag();
        if (isSee) {
            iv.setTag(false);
            iv.setImageResource(R.drawable.ic_close_eyes);
            et.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            iv.setTag(true);
            iv.setImageResource(R.drawable.ic_open_eyes);
            et.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        setEditTextCursorLocationEnd(et);
    }
}
