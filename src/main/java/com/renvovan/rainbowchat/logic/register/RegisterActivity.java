/*
 * Declares an activity with an empty body, behaving exactly as AppCompatActivity does.
 */
package com.renvovan.rainbowchat.logic.register;

public class RegisterActivity extends android.support.v7.app.AppCompatActivity {
}
