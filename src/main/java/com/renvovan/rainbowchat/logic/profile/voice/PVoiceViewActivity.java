/*
 * Declares an activity that adds no members to AppCompatActivity, so it shows nothing.
 */
package com.renvovan.rainbowchat.logic.profile.voice;

public class PVoiceViewActivity extends android.support.v7.app.AppCompatActivity {
}
