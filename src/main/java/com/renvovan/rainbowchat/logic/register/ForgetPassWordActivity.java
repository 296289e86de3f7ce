/*
 * Declares a screen that sets no layout and overrides no AppCompatActivity method.
 */
package com.renvovan.rainbowchat.logic.register;

public class ForgetPassWordActivity extends android.support.v7.app.AppCompatActivity {
}
