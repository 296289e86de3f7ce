/*
 * Declares a screen with no code of its own and no content view.
 */
package com.renvovan.rainbowchat.logic.profile.photo;

public class ViewPhotoActivity extends android.support.v7.app.AppCompatActivity {
}
