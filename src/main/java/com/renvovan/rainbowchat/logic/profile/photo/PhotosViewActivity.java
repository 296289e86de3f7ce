/*
 * Declares a screen that adds nothing to AppCompatActivity and sets no layout.
 */
package com.renvovan.rainbowchat.logic.profile.photo;

public class PhotosViewActivity extends android.support.v7.app.AppCompatActivity {
}
