/*
 * Declares a screen whose body is empty, so it only inherits AppCompatActivity.
 */
package com.renvovan.rainbowchat.logic.sns;

public class FindFriendResultActivity extends android.support.v7.app.AppCompatActivity {
}
