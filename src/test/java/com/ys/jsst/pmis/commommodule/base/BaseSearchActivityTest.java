package com.ys.jsst.pmis.commommodule.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import com.lorvavo.education.school.cloud.homepage.ui.activity.InformationDisclosureSearchActivity;
import com.ys.jsst.pmis.commommodule.R;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import schoolserver.SchoolServer;

@RunWith(RobolectricTestRunner.class)
public class BaseSearchActivityTest {
    private SchoolServer server;

    @Before
    public void setUp() throws Exception {
        server = SchoolServer.start(0);
        System.setProperty("school.server", server.url());
    }

    @After
    public void tearDown() {
        System.clearProperty("school.server");
        server.stop();
    }

    @Test
    public void aSearchIsKeptInTheScreensHistoryUntilTheDialogClearsIt() {
        SharedPreferenceUtils.saveString("DocumentSearch", "[\"请示\"]");
        InformationDisclosureSearchActivity screen = Robolectric.buildActivity(InformationDisclosureSearchActivity.class).setup().get();
        screen.mViewBinding.etSearch.setText("招生简章");
        screen.mViewBinding.etSearch.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertEquals(View.VISIBLE, screen.mViewBinding.blvResult.getVisibility());

        screen.onBackPressed();
        RecyclerView history = screen.mViewBinding.blvHistory.getRecyclerView();
        assertEquals(View.VISIBLE, screen.mViewBinding.blvHistory.getVisibility());
        assertEquals("[\"招生简章\"]", SharedPreferenceUtils.getString("InformationDisclosureSearchActivity", ""));
        assertEquals(2, history.getAdapter().getItemCount());

        history.measure(0, 0);
        history.layout(0, 0, 1080, 1920);
        history.getChildAt(0).findViewById(R.id.tv_clear).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[]", SharedPreferenceUtils.getString("InformationDisclosureSearchActivity", ""));
        assertEquals(1, history.getAdapter().getItemCount());
        // Another screen's history stays.
        assertEquals("[\"请示\"]", SharedPreferenceUtils.getString("DocumentSearch", ""));
    }
}
