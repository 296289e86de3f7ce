/*
 * Drives the income screens from login onward through the FromStart rule. Each test logs in, opens
 * the Apps tab, taps the income tile and opens the activity that tap starts. The amounts asserted
 * come from the server's wage and welfare lists; the third test removes entries from them first.
 * Views are reached by id names resolved through start.id and by visible text through findText,
 * with await used wherever the screen fills in later.
 */
package com.example.payment;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lorvavo.education.school.ys.FromStart;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.lorvavo.education.school.ys.FromStart.await;
import static com.lorvavo.education.school.ys.FromStart.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The payment part's jobs from the Apps tab's 我的收入 tile, against the stand-in server's wages.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentJobsTest {

    /**
     * Rule fields are instance fields, so JUnit gives every test its own FromStart.
     */
    @Rule
    public final FromStart start = new FromStart();

    /**
     * The shared path to a tile: tap the Apps tab on the main screen, wait for the tile, click it
     * and open the activity it started.
     */
    private Activity openTile(String name) throws Exception {
        View main = start.logIn().getWindow().getDecorView();
        findText(main, "应用").performClick();
        await(() -> findText(main, name));
        FromStart.clickText(main, name);
        return start.open(start.awaitStarted());
    }

    private String text(Activity screen, String id) {
        // Ids are looked up by resource name, so a renamed id fails here rather than at the
        // assertion.
        return ((TextView) screen.findViewById(start.id(id))).getText().toString();
    }

    // This month's wages and welfare; the amounts hidden and shown again
    @Test
    public void monthWagesAndWelfareShowAndHide() throws Exception {
        Activity payment = openTile("我的收入");
        View root = payment.getWindow().getDecorView();
        // Waiting on the total first means the month's data has arrived before the other fields
        // are checked.
        await(() -> "7150.50".equals(text(payment, "tv_payment")));
        assertEquals("8650.00", text(payment, "tv_pay_wages"));
        assertNotNull(findText(root, "2930.00"));
        // The welfare tab: the project row folds its amounts open.
        ((ViewPager) payment.findViewById(start.id("vp"))).setCurrentItem(1);
        await(() -> findText(root, "三八节慰问"));
        FromStart.clickText(root, "三八节慰问");
        await(() -> findText(root, "金额:"));
        // Two getParent steps climb from the text view through its row to the list, so this
        // depends on the row layout's depth.
        RecyclerView welfare = (RecyclerView) FromStart.findText(root, "三八节慰问").getParent().getParent();
        assertEquals(5, welfare.getAdapter().getItemCount());

        // The eye icon toggles: the first click masks both amounts and stores the hidden flag
        // through SharedPreferenceUtils, and the second click shows them again.
        payment.findViewById(start.id("iv_hideorshow")).performClick();
        assertEquals("****", text(payment, "tv_payment"));
        assertEquals("****", text(payment, "tv_pay_wages"));
        assertTrue(SharedPreferenceUtils.getIsPaymentStateHidden());
        payment.findViewById(start.id("iv_hideorshow")).performClick();
        assertEquals("8650.00", text(payment, "tv_pay_wages"));
    }

    // The wage history, newest month first, opens a past month
    @Test
    public void historyOpensPastMonth() throws Exception {
        Activity payment = openTile("我的收入");
        // right_icon on the income screen opens the wage history.
        payment.findViewById(start.id("right_icon")).performClick();
        Activity history = start.open(start.awaitStarted());
        View root = history.getWindow().getDecorView();
        await(() -> findText(root, "2020-02"));
        RecyclerView list = (RecyclerView) history.findViewById(start.id("rv_list"));
        // The first child shows the latest month, which is what newest-first ordering requires.
        assertEquals("2020-03", ((TextView) list.getChildAt(0).findViewById(start.id("tv_title"))).getText().toString());
        // The history shows amounts with a thousands separator, while the month screen shows the
        // same figure as 7120.50.
        assertNotNull(findText(root, "7,120.50"));
        FromStart.clickText(root, "2020-02");
        Activity month = start.open(start.awaitStarted());
        await(() -> "7120.50".equals(text(month, "tv_payment")));
        assertEquals("2020-02", text(month, "tool_bar_title"));
        assertEquals("2月收入", text(month, "tv_month_income_title"));
        // When the screen is opened for a past month it hides right_icon, so no history link is
        // offered there.
        assertEquals(View.GONE, month.findViewById(start.id("right_icon")).getVisibility());
        // That month had no welfare.
        await(() -> findText(month.getWindow().getDecorView(), "暂无福利"));
        assertNull(findText(month.getWindow().getDecorView(), "三八节慰问"));
    }

    // A teacher with no wages and no welfare sees that, and no amounts
    @Test
    public void noIncomeShowsNoAmounts() throws Exception {
        // Index 1 is removed before index 0 so both removals hit the intended entries; removing 0
        // first would shift the second entry down to index 0.
        start.server.list("wages").remove(1);
        start.server.list("wages").remove(0);
        start.server.list("welfares").remove(0);
        Activity payment = openTile("我的收入");
        View root = payment.getWindow().getDecorView();
        await(() -> findText(root, "暂无收入"));
        // With no income, both amount fields show the placeholder in place of a figure.
        assertEquals("-- --", text(payment, "tv_payment"));
        assertEquals("-- --", text(payment, "tv_pay_wages"));
        await(() -> findText(root, "暂无福利"));
    }
}
