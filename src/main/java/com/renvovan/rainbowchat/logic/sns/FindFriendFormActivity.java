/*
 * Declares an activity with no members, so opening it shows an empty window.
 */
package com.renvovan.rainbowchat.logic.sns;

public class FindFriendFormActivity extends android.support.v7.app.AppCompatActivity {
}
