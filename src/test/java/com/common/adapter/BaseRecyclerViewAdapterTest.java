/*
 * Puts an anonymous BaseRecyclerViewAdapter of strings on an XRecyclerView inside a Robolectric
 * activity, then reads the texts of the laid-out rows after moveItem and addNewData. showList must
 * run first in each test, since it sets the list field that rows reads. Both helpers idle the main
 * looper so that posted work runs before the rows are read.
 */
package com.common.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import com.common.widget.refreshrecyclerview.XRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The rows of a list on an XRecyclerView follow the adapter's data. */
@RunWith(RobolectricTestRunner.class)
public class BaseRecyclerViewAdapterTest {
    /**
     * Set by showList and read by rows, so it always holds the current test's list.
     */
    private XRecyclerView list;

    @Test
    public void aMovedRowIsShownAtItsNewPlace() {
        BaseRecyclerViewAdapter<String> adapter = showList("A", "B", "C", "D");
        // Moving index 0 to 2 on A B C D takes A out and puts it back at index 2, giving B C A D.
        adapter.moveItem(0, 2);
        assertEquals(Arrays.asList("B", "C", "A", "D"), rows());
    }

    @Test
    public void aPageAddedAtTheTopIsShownAboveTheRows() {
        BaseRecyclerViewAdapter<String> adapter = showList("C", "D");
        // addNewData puts the new rows before the present ones: C D becomes A B C D.
        adapter.addNewData(Arrays.asList("A", "B"));
        assertEquals(Arrays.asList("A", "B", "C", "D"), rows());
    }

    /** An XRecyclerView showing the rows in an activity, through the adapter returned. */
    private BaseRecyclerViewAdapter<String> showList(String... rows) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new XRecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        BaseRecyclerViewAdapter<String> adapter = new BaseRecyclerViewAdapter<String>(list, android.R.layout.simple_list_item_1) {
            @Override
            protected void fillData(BaseViewHolderHelper helper, int position, String model) {
                helper.setText(android.R.id.text1, model);
            }
        };
        list.setAdapter(adapter);
        // As the content view, the list gets a size and can lay out children.
        activity.setContentView(list);
        adapter.setData(new ArrayList<>(Arrays.asList(rows)));
        // Idling runs the posted work so the first rows exist before the test changes the data.
        shadowOf(Looper.getMainLooper()).idle();
        return adapter;
    }

    /** The rows shown once the list is laid out again. */
    private List<String> rows() {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // The cast holds only while every child is a row TextView; any other child view would
            // make it throw.
            rows.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return rows;
    }
}
