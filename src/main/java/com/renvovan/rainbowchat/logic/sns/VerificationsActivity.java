/*
 * Declares a screen with no members, relying wholly on AppCompatActivity's default behaviour.
 */
package com.renvovan.rainbowchat.logic.sns;

public class VerificationsActivity extends android.support.v7.app.AppCompatActivity {
}
