/*
 * Shows a contact-style list grouped by letter, with a separate strip of letter entries that jumps
 * the main list to each group. initData registers the fragment on the default EventBus and builds
 * the letter strip through initChar. It then fills both lists with fixed sample rows, recording
 * for each letter the main-list position where its group starts. Tapping a letter in the strip
 * makes Newest3Holder post a NewestEvent, which onMessageEvent turns into a scroll and a toast.
 * onDestroy unregisters from the bus, pairing with the registration in initData.
 */
package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;

import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.FragmentNewestBinding;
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

public class NewestFragment extends BaseFragment<FragmentNewestBinding> {


    /**
     * Backing list of the main adapter; it holds MailBean rows and one final NumberBean row, and
     * its indexes are what each CharBean stores.
     */
    private Items items;
    private MultiTypeAdapter adapter;
    private String title;//标题

    /**
     * Letter entries for the strip; each CharBean carries the position in items where that
     * letter's group starts.
     */
    private Items mCharItems;
    private MultiTypeAdapter mCharAdapter;


    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.fragment_newest;

    }

    @Override
    public void initView() {

    }

    /**
     * Must run before any CharBean is added, because it creates mCharItems; initData calls it
     * before filling the lists. The strip renders only CharBean rows, through Newest3Holder.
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
        // The isRegistered check keeps a repeated initData call from registering twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initChar();

        items = new Items();
        adapter = new MultiTypeAdapter(items);
        adapter.register(MailBean.class, new Newest2Holder(getActivity()));
        adapter.register(NumberBean.class, new Newest1lHolder(getActivity()));
        // onMessageEvent later reads the LinearLayoutManager set here back from blvList's
        // RecyclerView.
        mViewBinding.blvList.initRecyclerView(new LinearLayoutManager(getActivity()), adapter);
        // Each CharBean takes items.size() before its group is added, so it records the group's
        // first position. A gets 0, B gets 1 after one A row, C gets 5 after four B rows, and so
        // on up to # at 75. Adding or removing rows in a group shifts every later index.
        mCharItems.add(new CharBean("A", items.size()));
        // Only the first row of each group passes the letter as a third argument, and
        // Newest2Holder shows the letter header only for rows whose letter is non-empty.
        items.add(new MailBean(1, "艾萌萌", "A"));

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

        // The # entry points at the NumberBean row, the last position in items.
        mCharItems.add(new CharBean("#", items.size()));
        items.add(new NumberBean(3));

        // Both adapters were attached before the lists were filled, so they must be told the data
        // changed or the new rows would not be shown.
        mCharAdapter.notifyDataSetChanged();
        adapter.notifyDataSetChanged();
        LogUtil.d("initData");

    }

    /**
     * EventBus calls this for each posted NewestEvent while the fragment is registered. Only type
     * 1, sent by Newest3Holder on a letter tap, is handled; other types are ignored.
     */
    @Subscribe
    public void onMessageEvent(NewestEvent eventMsg) {
        int type = eventMsg.getType();
        switch (type) {
            case 1:
                // The cast relies on the LinearLayoutManager passed to initRecyclerView in
                // initData.
                moveToPosition((LinearLayoutManager) mViewBinding.blvList.getRecyclerView().getLayoutManager(), eventMsg.getmCharItem().getIndex());
                // The toast shows the tapped letter.
                WaitToast.getToastEmail().ToastShow(getActivity(), null, eventMsg.getmCharItem().getmChar());
                break;
        }
    }

    /**
     * Puts item n at the top edge of the list with zero offset, then sets the manager to stack
     * from the end. Tapping C, for example, passes 5, the first C row.
     */
    public static void moveToPosition(LinearLayoutManager manager, int n) {
        manager.scrollToPositionWithOffset(n, 0);
        manager.setStackFromEnd(true);
    }

    @Override
    public void initEvent() {



    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:

                break;
            default:
        }
        // Returns true for every item, so each menu selection is reported as consumed; the home
        // case does nothing.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration in initData so the bus stops delivering events to a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }
}
