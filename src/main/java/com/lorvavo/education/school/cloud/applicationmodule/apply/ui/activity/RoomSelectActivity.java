/*
 * Lets the user pick a room through a stack of RoomSelectFragment levels inside one screen, and
 * returns the chosen room as JSON under the "data" extra with RESULT_OK. The first level is added
 * in initView. Deeper levels are pushed through the public jumpToFragment, which is also used for
 * a pick that RoomSelectSearchActivity sends back to onActivityResult. The toolbar title follows
 * whichever fragment FragmentUtilOnceOne reports as shown, and back presses go to that helper
 * before the activity. The confirm button sends whatever was last stored with setSelectedRoomBean.
 */
package com.lorvavo.education.school.cloud.applicationmodule.apply.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;
import android.view.View;

import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.lorvavo.education.school.cloud.applicationmodule.apply.bean.RoomBean;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.fragment.RoomSelectFragment;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ActivitySelectRoomBinding;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.fragment.BaseEnterExitAniFragment;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.util.FragmentUtilOnceOne;
import com.ys.jsst.pmis.commommodule.util.GsonHelper;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class RoomSelectActivity extends BaseActivity<ActivitySelectRoomBinding> {
    /**
     * Room sent by the confirm button. Only setSelectedRoomBean changes it, so it stays null until
     * that is called.
     */
    private RoomBean selectedRoomBean;
    private FragmentUtilOnceOne mFragmentUtilOnceOne;
    /**
     * Request code for the search screen; onActivityResult acts only on results that carry it.
     */
    private final int REQUEST_SEARCH = 0x00;

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.activity_select_room;
    }

    @Override
    public void initToolBar() {
        setSupportActionBar(mViewBinding.toolBar.toolBar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setDisplayShowTitleEnabled(false);
        }

        mViewBinding.toolBar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
        mViewBinding.toolBar.rightIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The search screen replies with a RoomBean as JSON in the "data" extra, and
                // onActivityResult parses it.
                startActivityForResult(new Intent(RoomSelectActivity.this, RoomSelectSearchActivity.class), REQUEST_SEARCH);
            }
        });
    }

    @Override
    public void initView() {
        mFragmentUtilOnceOne = new FragmentUtilOnceOne(R.id.fl_fragment, getSupportFragmentManager(), this);
        mFragmentUtilOnceOne.setFragmentChangeListener(new FragmentUtilOnceOne.FragmentChangeListener() {
            @Override
            public void onFragmentChange(Fragment fragment) {
                // Because of this cast, every fragment added through mFragmentUtilOnceOne must
                // extend BaseEnterExitAniFragment, or a ClassCastException is thrown here.
                String title = ((BaseEnterExitAniFragment) fragment).getTitleString();
                mViewBinding.toolBar.toolBarTitle.setText(title);
            }
        });
        RoomSelectFragment roomSelectFragment = new RoomSelectFragment();
        // The root level has no rooms, title, parent id or type set, unlike the fragments built by
        // jumpToFragment, and it is added with the two-argument addFragment.
        mFragmentUtilOnceOne.addFragment(roomSelectFragment, true);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        mViewBinding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The result uses the same "data" key and JSON form that the search screen uses
                // for its reply.
                String roomJson = GsonHelper.toString(selectedRoomBean);
                intent.putExtra("data", GsonHelper.toString(selectedRoomBean));
                LogUtil.d("room selected data -----------" + roomJson);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Other request codes, cancelled results and null intents are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_SEARCH && data != null) {

            try {
                // If parsing yields null, roomBean.isType() throws. The catch below only prints
                // the exception, so the fragment stack stays unchanged.
                RoomBean roomBean = GsonHelper.toObject(data.getStringExtra("data"), RoomBean.class);
                // A typed room is shown alone as a one-item list titled with its num, under parent
                // id "--". Otherwise a level is opened for its rid, titled with its name. Example:
                // isType false and num "" gives jumpToFragment(rid, false, name), while isType
                // false and num "12" gives the same call with type true.
                if (roomBean.isType()) {
                    List<RoomBean> list = new ArrayList<>();
                    list.add(roomBean);
                    jumpToFragment(list, roomBean.getNum());
                } else {
                    if (StringUtils.isEmpty(roomBean.getNum())) {
                        jumpToFragment(roomBean.getRid(), roomBean.isType(), roomBean.getName());
                    } else {
                        jumpToFragment(roomBean.getRid(), true, roomBean.getName());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        int itemId = item.getItemId();
        switch (itemId) {
            case android.R.id.home:
                // Sends the up arrow through onBackPressed so it reaches the fragment helper
                // first, like the system back key.
                onBackPressed(); //后退
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public void onBackPressed() {
        // Only when back() returns false does the press fall through to the activity's default
        // back handling.
        boolean back = mFragmentUtilOnceOne.back();
        if (!back) {
            super.onBackPressed();
        }
    }

    public RoomBean getSelectedRoomBean() {
        return selectedRoomBean;
    }

    public void setSelectedRoomBean(RoomBean selectedRoomBean) {
        this.selectedRoomBean = selectedRoomBean;
    }

    /**
     * Opens a level by parent id rather than from a given list; the list is passed as null.
     */
    public void jumpToFragment(String pid, boolean type, String title) {
        jumpToFragment(null, title, pid, type);
    }

    /**
     * Opens a level showing the given rooms, with parent id fixed to "--" and type fixed to true.
     */
    public void jumpToFragment(List<RoomBean> roomBeanList, String title) {
        jumpToFragment(roomBeanList, title, "--", true);
    }

    /**
     * Every overload ends here. Each call builds a new RoomSelectFragment and hands it to the
     * one-argument addFragment.
     */
    public void jumpToFragment(List<RoomBean> roomBeanList, String title, String pid, boolean type) {
        RoomSelectFragment roomSelectFragment = new RoomSelectFragment();
        roomSelectFragment.setRoomBeans(roomBeanList);
        roomSelectFragment.setTitle(title);
        roomSelectFragment.setParentId(pid);
        roomSelectFragment.setType(type);
        mFragmentUtilOnceOne.addFragment(roomSelectFragment);
    }

}
