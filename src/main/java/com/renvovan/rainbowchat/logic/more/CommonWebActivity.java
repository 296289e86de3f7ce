package com.renvovan.rainbowchat.logic.more;

public class CommonWebActivity extends android.support.v7.app.AppCompatActivity {
}
