/*
 * Drives NetListMultiPageHelper over a BaseListViewWithClickReload with a fake source of 13 rows.
 * The load listener records each page number asked for and answers through HttpController.httpT,
 * with the helper as the callback. The test pages through 10 rows, then 13, then an empty third
 * page that marks no more data. It then goes offline to see the tap-to-reload view, comes back and
 * reloads page 1, and finally empties the source to see the no-data view. pagesAsked and
 * rowsOnServer are shared between the listener and the assertions.
 */
package com.ys.jsst.pmis.commommodule.util;

import static com.lorvavo.education.school.ys.FromStart.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ys.jsst.pmis.commommodule.R;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.base.BaseBeanListData;
import com.ys.jsst.pmis.commommodule.base.BaseListViewWithClickReload;
import com.ys.jsst.pmis.commommodule.http.HttpController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import rx.Observable;

@RunWith(RobolectricTestRunner.class)
public class NetListMultiPageHelperTest {
    private final List<Integer> pagesAsked = new ArrayList<>();
    /**
     * This is the number of rows the fake source serves; it is set to 0 near the end so that a
     * refresh gets an empty first page.
     */
    private int rowsOnServer = 13;

    @Test
    public void pagesAppendUntilEmptyAndOfflineShowsATapToReloadView() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BaseListViewWithClickReload list = new BaseListViewWithClickReload(activity);
        activity.setContentView(list);
        final NetListMultiPageHelper<String> helper = new NetListMultiPageHelper<>(list, activity);
        helper.initRecyclerView(new LinearLayoutManager(activity));
        helper.register(String.class, new ItemViewBinder<String, RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
                };
            }

            @Override
            protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull String item) {
                ((TextView) holder.itemView).setText(item);
            }
        });
        // A page is asked for as the screens ask for it.
        helper.setLoadDataListener(new NetListDataUiHelperBase.LoadDataListener() {
            @Override
            public void loadData(int pageSize, int pageNo) {
                pagesAsked.add(pageNo);
                List<String> rows = new ArrayList<>();
                // Rows are numbered across pages. With the page size that gives 10 rows on page 1,
                // page 1 is rows 0 to 9, page 2 is rows 10 to 12 (capped at 13), and page 3 is
                // empty.
                for (int i = (pageNo - 1) * pageSize; i < Math.min(rowsOnServer, pageNo * pageSize); i++) {
                    rows.add("row " + i);
                }
                BaseBeanListData<String> page = new BaseBeanListData<>();
                page.setRecords(rows);
                BaseBean<BaseBeanListData<String>> answer = new BaseBean<>();
                answer.setCode("OK");
                answer.setData(page);
                HttpController.getIntance().httpT(Observable.just(answer), 0, helper);
            }
        });

        // Each reply comes on another thread; the test waits for what it reads.
        helper.firstLoad();
        await(() -> helper.getItems().size() == 10);
        helper.onLoadMoreing();
        await(() -> helper.getItems().size() == 13);
        helper.onLoadMoreing();
        // It is the empty third page that sets no-more-data, so waiting on both keeps the
        // assertions from running before that reply is handled.
        await(() -> pagesAsked.size() == 3 && list.isNoMoreData());
        assertEquals(13, helper.getItems().size());
        assertEquals("row 12", helper.getItems().get(12));
        assertEquals(Integer.valueOf(3), pagesAsked.get(2));
        assertTrue(list.isNoMoreData());

        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // A null active network is expected to make autoRefresh show the no-network view instead
        // of asking for a page.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        list.autoRefresh();
        View noNetwork = list.findViewById(R.id.llyt_no_network);
        await(() -> noNetwork.getVisibility() == View.VISIBLE);
        // The offline refresh leaves the helper with no items.
        assertEquals(0, helper.getItems().size());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        // With the network back, tapping the no-network view reloads from page 1, which replaces
        // the 13 rows with a fresh first page of 10.
        noNetwork.performClick();
        await(() -> helper.getItems().size() == 10);
        assertEquals(View.GONE, noNetwork.getVisibility());
        assertEquals(View.VISIBLE, list.getRecyclerView().getVisibility());
        assertEquals(10, helper.getItems().size());
        assertEquals(Integer.valueOf(1), pagesAsked.get(pagesAsked.size() - 1));

        rowsOnServer = 0;
        list.autoRefresh();
        await(() -> list.findViewById(R.id.rl_no_data).getVisibility() == View.VISIBLE);
    }
}
