/*
 * Hosts AlarmsFragment as a standalone screen with no action bar and an immersive white status
 * bar. onCreate sets the layout, reuses or adds the fragment in fl_parent with its back button
 * shown, and shows a quit button only when the starting intent asks for it. Each touch-down
 * position is passed to the fragment before normal dispatch. Quitting logs out, then opens a login
 * activity named by a class string.
 */
package com.renvovan.rainbowchat.logic.alarmnewstart;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.view.MotionEvent;
import android.view.View;

import com.eva.android.widget.ActivityRoot;
import com.gyf.immersionbar.ImmersionBar;
import com.renvovan.rainbowchat.ImLogicHelper;
import com.renvovan.rainbowchat.R;

import java.util.Observable;
import java.util.Observer;

/**
 * 将AlarmsFragment的内容暴露为一个单独的UI类。
 */
public class AlarmsActivityForFragment extends ActivityRoot
{

    /**
     * Set by showFragment and null before it runs, which is why dispatchTouchEvent checks it.
     */
    private AlarmsFragment alarmsFragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideActionBar();
        setContentView(R.layout.main_alarms_for_fragment);

        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .fitsSystemWindows(true)
                .autoNavigationBarDarkModeEnable(true,0.2f)
                .keyboardEnable(true)
                .init();

        btnShowFragment();
    }

    private void btnShowFragment(){
        // The extra defaults to false, so the quit button stays hidden unless the caller sets
        // needShowQiutBtn.
        boolean needShowQiutBtn = this.getIntent().getBooleanExtra("needShowQiutBtn",false);
        showFragment();
        findViewById(R.id.btn_quit).setVisibility( needShowQiutBtn ? View.VISIBLE : View.GONE);
        // Once logout reports back through the observer, the login activity is started by its
        // fully qualified class name in this package and this screen finishes.
        findViewById(R.id.btn_quit).setOnClickListener(view -> ImLogicHelper.logout(this, new Observer() {
            @Override
            public void update(Observable o, Object arg) {
                Intent intent = new Intent().setClassName(getPackageName(),"ysbase.school.education.ssdy.com.testimsdk.ImLoginActivity");
                startActivity(intent);
                finish();
            }
        }));
    }

    private void showFragment(){
        Fragment existing = getSupportFragmentManager().findFragmentById(R.id.fl_parent);
        // After recreation the fragment manager has already restored the fragment in fl_parent.
        // Reusing it avoids adding a second copy, but setShowBackBtn still has to be applied to
        // it.
        if(existing instanceof AlarmsFragment) {
            alarmsFragment = (AlarmsFragment) existing;
            alarmsFragment.setShowBackBtn(true);
            return;
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        alarmsFragment = new AlarmsFragment();
        alarmsFragment.setShowBackBtn(true);
        fragmentTransaction.add(R.id.fl_parent,alarmsFragment);
        fragmentTransaction.commit();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if(ev.getAction() == MotionEvent.ACTION_DOWN) {
            if(alarmsFragment != null) {
                // Only ACTION_DOWN raw screen coordinates are passed, so the fragment always holds
                // the point of the latest press.
                alarmsFragment.setUpWindowShowPosition((int)ev.getRawX(), (int)ev.getRawY());
            }
        }
        // The event is still dispatched as usual; recording the point does not consume it.
        return super.dispatchTouchEvent(ev);
    }

    public void hideActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }
}
