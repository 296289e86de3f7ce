/*
 * Declares an activity with no members, so it runs AppCompatActivity's behaviour unchanged.
 */
package com.renvovan.rainbowchat.logic.profile.photo;

public class PreviewAndUploadActivity extends android.support.v7.app.AppCompatActivity {
}
