/*
 * Shows a letter-grouped list in blvList beside a letter index in rvChar, both filled with fixed
 * sample rows in initData. Each CharBean in the index records the position in items where its
 * letter's group starts. The fragment registers on the default EventBus in initData and
 * unregisters in onDestroy; in between, a NewestEvent of type 1 scrolls the main list to that
 * stored position and passes the letter to WaitToast. initChar must run before anything is added
 * to mCharItems, because it creates that list.
 */
package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;

import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.FragmentAllBinding;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.bean.CharBean;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.bean.MailBean;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.bean.NumberBean;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.dialog.WaitToast;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.event.NewestEvent;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.holder.Newest1lHolder;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.holder.Newest2Holder;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.holder.Newest3Holder;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseFragment;
import com.ys.jsst.pmis.commommodule.util.LogUtil;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AllFragment extends BaseFragment<FragmentAllBinding> {




    /**
     * Rows of the main list, MailBean and NumberBean entries, drawn by adapter.
     */
    private Items items;
    private MultiTypeAdapter adapter;
    /**
     * Index entries, one CharBean per letter, drawn in rvChar by mCharAdapter.
     */
    private Items mCharItems;
    private MultiTypeAdapter mCharAdapter;

    private String title;



    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.fragment_all;
    }




    @Override
    public void initView() {

    }

    @Override
    public void initEvent() {

    }

    /**
     * Creates the index list and its adapter, binding CharBean rows to Newest3Holder in a vertical
     * list; it leaves mCharItems empty for initData to fill.
     */
    public void initChar() {
        mCharItems = new Items();
        mCharAdapter = new MultiTypeAdapter(mCharItems);
        mCharAdapter.register(CharBean.class, new Newest3Holder(getActivity()));
        mViewBinding.rvChar.setLayoutManager(new LinearLayoutManager(getActivity()));
        mViewBinding.rvChar.setAdapter(mCharAdapter);


    }

    @Override
    public void initData() {
        // The isRegistered check stops a second initData call from registering twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Must come before the first mCharItems.add below, since mCharItems is null until initChar
        // creates it.
        initChar();
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        // MailBean rows use Newest2Holder and NumberBean rows Newest1lHolder; any other class
        // added to items would need its own registration here.
        adapter.register(MailBean.class, new Newest2Holder(getActivity()));
        adapter.register(NumberBean.class, new Newest1lHolder(getActivity()));
        mViewBinding.blvList.initRecyclerView(new LinearLayoutManager(getActivity()), adapter);

        // Each CharBean takes items.size() before its group is added, so it stores the index of
        // that group's first row: A gets 0, B gets 1 after A's single row, C gets 5 after B's
        // four, D gets 10 and E gets 15.
        mCharItems.add(new CharBean("A", items.size()));
        // The three-argument MailBean carries the group letter and opens each group; the rows
        // after it use the two-argument form.
        items.add(new MailBean(1, "安安", "A"));

        mCharItems.add(new CharBean("B", items.size()));
        items.add(new MailBean(2, "宝安", "B"));
        items.add(new MailBean(2, "保护"));
        items.add(new MailBean(3, "宝宝"));
        items.add(new MailBean(3, "波波"));


        mCharItems.add(new CharBean("C", items.size()));
        items.add(new MailBean(2, "存储", "C"));
        items.add(new MailBean(2, "尺寸"));
        items.add(new MailBean(3, "超出"));
        items.add(new MailBean(3, "此处"));
        items.add(new MailBean(3, "超出"));

        mCharItems.add(new CharBean("D", items.size()));
        items.add(new MailBean(2, "对的", "D"));
        items.add(new MailBean(2, "地点"));
        items.add(new MailBean(3, "待定"));
        items.add(new MailBean(3, "到底"));
        items.add(new MailBean(3, "多大"));


        mCharItems.add(new CharBean("E", items.size()));
        items.add(new MailBean(2, "嗯嗯", "E"));
        items.add(new MailBean(2, "恩恩"));


        mCharItems.add(new CharBean("F", items.size()));
        items.add(new MailBean(2, "好好", "F"));
        items.add(new MailBean(2, "呵护"));
        items.add(new MailBean(3, "换行"));
        items.add(new MailBean(3, "好哈"));
        items.add(new MailBean(3, "呵护"));
        items.add(new MailBean(3, "呵护"));
        items.add(new MailBean(3, "呵护"));
        items.add(new MailBean(3, "呵护"));
        items.add(new MailBean(3, "呵护"));
        items.add(new MailBean(3, "呵护"));
        items.add(new MailBean(3, "呵护"));
        items.add(new MailBean(3, "呵护"));


        mCharItems.add(new CharBean("G", items.size()));
        items.add(new MailBean(2, "好好", "G"));
        items.add(new MailBean(2, "呵护"));
        items.add(new MailBean(3, "换行"));
        items.add(new MailBean(3, "好哈"));
        items.add(new MailBean(3, "呵护"));
        items.add(new MailBean(3, "呵护"));
        items.add(new MailBean(3, "呵护"));
        items.add(new MailBean(3, "呵护"));
        items.add(new MailBean(3, "呵护"));
        items.add(new MailBean(3, "呵护"));
        items.add(new MailBean(3, "呵护"));
        items.add(new MailBean(3, "呵护"));


        mCharItems.add(new CharBean("H", items.size()));
        items.add(new MailBean(2, "好好", "H"));
        items.add(new MailBean(2, "呵护"));
        items.add(new MailBean(3, "换行"));
        items.add(new MailBean(3, "好哈"));
        items.add(new MailBean(3, "呵护"));

        mCharItems.add(new CharBean("I", items.size()));
        items.add(new MailBean(2, "好好", "I"));
        items.add(new MailBean(2, "呵护"));
        items.add(new MailBean(3, "换行"));
        items.add(new MailBean(3, "好哈"));
        items.add(new MailBean(3, "呵护"));
        items.add(new MailBean(3, "呵护"));
        items.add(new MailBean(3, "呵护"));
        items.add(new MailBean(3, "呵护"));
        items.add(new MailBean(3, "呵护"));
        items.add(new MailBean(3, "呵护"));
        items.add(new MailBean(3, "呵护"));
        items.add(new MailBean(3, "呵护"));


        mCharItems.add(new CharBean("K", items.size()));
        items.add(new MailBean(2, "看看", "K"));
        items.add(new MailBean(2, "框框"));
        items.add(new MailBean(3, "看看"));
        items.add(new MailBean(3, "看看"));
        items.add(new MailBean(3, "框框"));


        mCharItems.add(new CharBean("L", items.size()));
        items.add(new MailBean(2, "好好", "L"));
        items.add(new MailBean(2, "呵护"));
        items.add(new MailBean(3, "换行"));
        items.add(new MailBean(3, "好哈"));
        items.add(new MailBean(3, "呵护"));
        items.add(new MailBean(3, "呵护"));
        items.add(new MailBean(3, "呵护"));
        items.add(new MailBean(3, "呵护"));
        items.add(new MailBean(3, "呵护"));
        items.add(new MailBean(3, "呵护"));
        items.add(new MailBean(3, "呵护"));
        items.add(new MailBean(3, "呵护"));


        // The # entry points at the single NumberBean, the last row in items.
        mCharItems.add(new CharBean("#", items.size()));
        items.add(new NumberBean(3));



        // Both lists were filled after their adapters were attached, so both must be told to
        // redraw.
        mCharAdapter.notifyDataSetChanged();
        adapter.notifyDataSetChanged();

        LogUtil.d("initData");


    }

    /**
     * Runs for each NewestEvent posted on the default bus while registered; only type 1 is handled
     * and other types are ignored.
     */
    @Subscribe
    public void onMessageEvent(NewestEvent event) {
        switch (event.getType()) {
            case 1:
                // The stored index is the first row of that letter's group; the cast relies on
                // blvList keeping the LinearLayoutManager given to it in initData.
                moveToPosition((LinearLayoutManager) mViewBinding.blvList.getRecyclerView().getLayoutManager(), event.getmCharItem().getIndex());
                WaitToast.getToastEmail().ToastShow(getActivity(), null, event.getmCharItem().getmChar());
                break;

        }
    }

    /**
     * Scrolls so row n sits at the top edge with zero offset, then turns on stackFromEnd on the
     * same manager.
     */
    public static void moveToPosition(LinearLayoutManager mLinearLayoutManager, int n) {
        mLinearLayoutManager.scrollToPositionWithOffset(n, 0);
        mLinearLayoutManager.setStackFromEnd(true);


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:

        }
        return true;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData so the bus stops delivering events to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

}
