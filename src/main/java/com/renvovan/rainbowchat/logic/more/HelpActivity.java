/*
 * Empty screen class with no behaviour of its own yet.
 */
package com.renvovan.rainbowchat.logic.more;

public class HelpActivity extends android.support.v7.app.AppCompatActivity {
}
