/*
 * Declares RosterActivity_2_5, an AppCompatActivity subclass that adds no members.
 */
package com.renvovan.rainbowchat.logic.chat_friend;

public class RosterActivity_2_5 extends android.support.v7.app.AppCompatActivity {
}
