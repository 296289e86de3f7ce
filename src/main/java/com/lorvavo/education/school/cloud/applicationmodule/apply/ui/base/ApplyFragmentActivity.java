/*
 * Hosts one of seven application-form fragments, chosen by an integer "type" intent extra, and
 * relays people-picker results to them. The base class supplies the toolbar and the fragment
 * container. This subclass adds a right-hand toolbar button, then sets the title and adds the
 * fragment inside initListener, passing an optional "bundle" extra on as the fragment's arguments.
 * Successful selection results that come back to this activity are turned into member lists and
 * posted on the default EventBus instead of being handed to a fragment directly, so only
 * subscribers receive them.
 */
package com.lorvavo.education.school.cloud.applicationmodule.apply.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.lorvavo.education.school.cloud.applicationmodule.apply.bean.LeaveSelectPeopleEvent;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.fragment.BusinessTripFragment;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.fragment.DestroyHolidayFragment;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.fragment.GoOutFragment;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.fragment.PickUpFragment;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.fragment.RepairsFragment;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.fragment.RongGenLeaveFragment;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.fragment.SealFragment;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ActivityBaseFragmentBinding;
import com.ys.jsst.pmis.commommodule.bean.pubdoc.MemberListItem;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.utils.PubDocLogicHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ApplyFragmentActivity extends BaseFragmentActivity {
    @Override
    public void initToolBar() {
        super.initToolBar();

        // super.initToolBar() runs first so the toolbar is already set up as the action bar. The
        // right-hand text view is then made visible with the history label.
        mViewBinding.includeToolbar.tvToolBarRight.setVisibility(View.VISIBLE);
        mViewBinding.includeToolbar.tvToolBarRight.setText(R.string.history_verses);
    }

    @Override
    public void initListener() {
        super.initListener();
        mViewBinding.includeToolbar.tvToolBarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // type defaults to 0 when the extra is absent. Zero, or any value outside 1–7, matches no
        // branch, so no fragment is added and no title is set here. For example, type 3 sets the
        // business-trip title and adds a BusinessTripFragment.
        int type = getIntent().getIntExtra("type", 0);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // After recreation the fragment manager has already put the old fragment back into
        // content_frame. Each branch below still builds a new instance, but only adds it when this
        // flag is false, which avoids two fragments stacked in the same container.
        boolean restored = getSupportFragmentManager().findFragmentById(R.id.content_frame) != null;

        if(type == 1){
            mViewBinding.includeToolbar.tvToolBarTitle.setText("请假申请");
            RongGenLeaveFragment leaveFragment = new RongGenLeaveFragment();
            // A missing bundle leaves the fragment with no arguments rather than an empty Bundle.
            if(bundle != null)leaveFragment.setArguments(bundle);
            if(!restored)addFragment(getSupportFragmentManager(), leaveFragment, R.id.content_frame);

        }else if(type == 2){
            mViewBinding.includeToolbar.tvToolBarTitle.setText("销假申请");
            DestroyHolidayFragment destroyHolidayFragment = new DestroyHolidayFragment();
            if(bundle != null)destroyHolidayFragment.setArguments(bundle);
            if(!restored)addFragment(getSupportFragmentManager(), destroyHolidayFragment, R.id.content_frame);

        }else if(type == 3){
            mViewBinding.includeToolbar.tvToolBarTitle.setText("出差申请");
            BusinessTripFragment businessTripFragment = new BusinessTripFragment();
            if(bundle != null)businessTripFragment.setArguments(bundle);
            if(!restored)addFragment(getSupportFragmentManager(), businessTripFragment, R.id.content_frame);

        }else if(type == 4){
            mViewBinding.includeToolbar.tvToolBarTitle.setText("外出申请");
            GoOutFragment goOutFragment = new GoOutFragment();
            if(bundle != null)goOutFragment.setArguments(bundle);
            if(!restored)addFragment(getSupportFragmentManager(), goOutFragment, R.id.content_frame);

        }else if(type == 5){
            mViewBinding.includeToolbar.tvToolBarTitle.setText("用车申请");
            PickUpFragment pickUpFragment = new PickUpFragment();
            if(bundle != null)pickUpFragment.setArguments(bundle);
            if(!restored)addFragment(getSupportFragmentManager(), pickUpFragment, R.id.content_frame);

        }else if(type == 6){
            mViewBinding.includeToolbar.tvToolBarTitle.setText("报修申请");
            RepairsFragment repairsFragment = new RepairsFragment();
            if(bundle != null)repairsFragment.setArguments(bundle);
            if(!restored)addFragment(getSupportFragmentManager(), repairsFragment, R.id.content_frame);

        }else if(type == 7){
            mViewBinding.includeToolbar.tvToolBarTitle.setText("印章申请");
            SealFragment sealFragment = new SealFragment();
            if(bundle != null)sealFragment.setArguments(bundle);
            if(!restored)addFragment(getSupportFragmentManager(), sealFragment, R.id.content_frame);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.d("--------onActivityResult ApplyFragmentActivity");
        // Only RESULT_OK is handled, so a cancelled picker posts nothing. Request codes 0, 1, 2
        // and 6 are the ones relayed, and any other code is ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:
                case 1:
                case 2:
                case 6:
                    // The request code travels inside the event so subscribers can tell which
                    // request this list answers.
                    List<MemberListItem> listItems = PubDocLogicHelper.handleSelectPeopleResule(data);

                    //选择人员后抛出事件通知相关fragment
                    EventBus.getDefault().post(new LeaveSelectPeopleEvent(requestCode, listItems));
                    break;
                default:
                    break;
            }
        }
    }
}
