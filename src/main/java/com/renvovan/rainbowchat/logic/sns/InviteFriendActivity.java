/*
 * Declares an activity that sets no content view and handles no events.
 */
package com.renvovan.rainbowchat.logic.sns;

public class InviteFriendActivity extends android.support.v7.app.AppCompatActivity {
}
