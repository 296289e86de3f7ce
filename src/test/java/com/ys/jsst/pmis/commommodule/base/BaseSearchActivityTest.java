/*
 * Robolectric tests of the information-disclosure search screen's search history and paging,
 * against a school server started for each test. The server's URL is handed over through the
 * "school.server" system property. Each test seeds SharedPreferences, builds the activity, and
 * types into the search box. It submits with an Enter key-up event, then checks the result list,
 * the history list and the JSON history stored under the screen's key.
 */
package com.ys.jsst.pmis.commommodule.base;

import static com.lorvavo.education.school.ys.FromStart.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lorvavo.education.school.cloud.homepage.ui.activity.InformationDisclosureSearchActivity;
import com.ys.jsst.pmis.commommodule.bean.InformationDisclosureDataSearchBean;
import com.ys.jsst.pmis.commommodule.R;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import schoolserver.SchoolServer;

@RunWith(RobolectricTestRunner.class)
public class BaseSearchActivityTest {
    private SchoolServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server take any free port. The property is set before any activity is
        // built, so the screen's requests reach this server.
        server = SchoolServer.start(0);
        System.setProperty("school.server", server.url());
    }

    @After
    public void tearDown() {
        // The property is cleared as well as the server stopped, so no later test in the same JVM
        // is pointed at a stopped server.
        System.clearProperty("school.server");
        server.stop();
    }

    @Test
    public void aSearchIsKeptInTheScreensHistoryUntilTheDialogClearsIt() {
        // A term under another screen's key, to show at the end that clearing touches only this
        // screen's history.
        SharedPreferenceUtils.saveString("DocumentSearch", "[\"请示\"]");
        InformationDisclosureSearchActivity screen = Robolectric.buildActivity(InformationDisclosureSearchActivity.class).setup().get();
        screen.mViewBinding.etSearch.setText("招生简章");
        screen.mViewBinding.etSearch.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertEquals(View.VISIBLE, screen.mViewBinding.blvResult.getVisibility());

        // Going back from the results brings up the history list. Its adapter holds the one saved
        // term plus a row with the clear button, as the count dropping from 2 to 1 after clearing
        // shows.
        screen.onBackPressed();
        RecyclerView history = screen.mViewBinding.blvHistory.getRecyclerView();
        assertEquals(View.VISIBLE, screen.mViewBinding.blvHistory.getVisibility());
        assertEquals("[\"招生简章\"]", SharedPreferenceUtils.getString("InformationDisclosureSearchActivity", ""));
        assertEquals(2, history.getAdapter().getItemCount());

        // Measuring and laying out the list makes it create its row views; until then
        // getChildAt(0) has no row to click.
        history.measure(0, 0);
        history.layout(0, 0, 1080, 1920);
        history.getChildAt(0).findViewById(R.id.tv_clear).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        // Runs the work posted after the confirm tap, so the stored history and the adapter are
        // updated before they are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[]", SharedPreferenceUtils.getString("InformationDisclosureSearchActivity", ""));
        assertEquals(1, history.getAdapter().getItemCount());
        // Another screen's history stays.
        assertEquals("[\"请示\"]", SharedPreferenceUtils.getString("DocumentSearch", ""));
    }

    @Test
    public void moreResultsAreOfTheSearchedWordThoughTheBoxWasEditedSince() {
        SharedPreferenceUtils.saveShoolFkCode("10001");
        JsonObject notice = server.list("homeInformation").get(0).getAsJsonObject();
        // Eleven extra matching notices: the first page stops at 10 rows, and loading more should
        // add the eleventh, giving 11.
        for (int i = 0; i < 11; i++) {
            JsonObject o = notice.deepCopy();
            o.addProperty("fkCode", "TEACH" + i);
            o.addProperty("inforName", "教研活动安排" + i);
            o.addProperty("inforContent", "<p>教研组活动</p>");
            server.list("homeInformation").add(o);
        }
        InformationDisclosureSearchActivity screen = Robolectric.buildActivity(InformationDisclosureSearchActivity.class).setup().get();
        screen.mViewBinding.etSearch.setText("教研");
        screen.mViewBinding.etSearch.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        await(() -> screen.getResultItems().size() == 10);

        // The box is changed without submitting. Loading more must still query the last submitted
        // word, so every row starts with the "教研活动安排" prefix.
        screen.mViewBinding.etSearch.setText("期末");
        screen.getNetListMultiPageHelper().onLoadMoreing();
        // Waits for either 11 rows or the no-more-data state, so a short second page ends the wait
        // and fails the assertion below.
        await(() -> screen.getResultItems().size() == 11 || screen.mViewBinding.blvResult.isNoMoreData());
        assertEquals(11, screen.getResultItems().size());
        for (InformationDisclosureDataSearchBean row : screen.getResultItems()) {
            assertTrue(row.getInforName().startsWith("教研活动安排"));
        }
    }

    @Test
    public void aNewSearchKeepsTheNewestTermsWhenTheHistoryIsFull() {
        List<String> terms = new ArrayList<>();
        // 21 saved terms plus one new search: the oldest, "词0", is dropped and the new term is
        // appended. The stored list stays 21 long, newest last.
        for (int i = 0; i < 21; i++) {
            terms.add("词" + i);
        }
        SharedPreferenceUtils.saveString("InformationDisclosureSearchActivity", new Gson().toJson(terms));
        InformationDisclosureSearchActivity screen = Robolectric.buildActivity(InformationDisclosureSearchActivity.class).setup().get();
        screen.mViewBinding.etSearch.setText("招生简章");
        screen.mViewBinding.etSearch.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));

        terms.remove(0);
        terms.add("招生简章");
        assertEquals(new Gson().toJson(terms), SharedPreferenceUtils.getString("InformationDisclosureSearchActivity", ""));
    }
}
