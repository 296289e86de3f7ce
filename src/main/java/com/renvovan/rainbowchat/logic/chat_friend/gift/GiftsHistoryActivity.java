/*
 * Declares GiftsHistoryActivity, an AppCompatActivity subclass that adds no members.
 */
package com.renvovan.rainbowchat.logic.chat_friend.gift;

public class GiftsHistoryActivity extends android.support.v7.app.AppCompatActivity {
}
