/*
 * Declares a screen that adds nothing to AppCompatActivity and shows no content.
 */
package com.renvovan.rainbowchat.logic.register;

public class RegisterSuccessActivity extends android.support.v7.app.AppCompatActivity {
}
