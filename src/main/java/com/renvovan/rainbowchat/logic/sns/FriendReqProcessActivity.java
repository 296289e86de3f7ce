package com.renvovan.rainbowchat.logic.sns;

public class FriendReqProcessActivity extends android.support.v7.app.AppCompatActivity {
}
