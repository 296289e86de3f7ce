/*
 * Shows a three-column grid of the application types the user may file, and opens the matching
 * form screen when a tile is tapped. getApplyProcess asks ApplyPresenter for the user's
 * permissions under a fixed key and caches the result in SharedPreferenceUtils, where
 * ApplyRecordActivity later reads it to build its type filter. UserResourcesUtil filters the
 * result to strings, and createApplyProcessBean turns each one into a tile bean. Each tile carries
 * an ItemType. Its title resource and fragment class are handed to ApplyFragmentActivity on click.
 * The toolbar's right-hand text opens ApplyRecordActivity.
 */
package com.lorvavo.education.school.cloud.applicationmodule.apply.ui.activity;

import android.support.annotation.StringRes;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.lorvavo.education.school.cloud.applicationmodule.apply.bean.ApplyProcessBean;
import com.lorvavo.education.school.cloud.applicationmodule.apply.presenter.ApplyPresenter;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.base.ApplyFragmentActivity;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.fragment.BusinessTripFragment;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.fragment.DestroyHolidayFragment;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.fragment.GoOutFragment;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.fragment.LeaveFragment;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.fragment.PickUpFragment;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.fragment.RepairsFragment;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.fragment.RongGenLeaveFragment;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.fragment.RoomFragment;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.fragment.SealFragment;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.holder.ApplyProcessHolder;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ActivityApplyProcessBinding;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.util.ResUtils;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.bean.UserResourcesBean;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.ListUtil;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;
import com.ys.jsst.pmis.commommodule.utils.UserResourcesUtil;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Registered on ApplyProcessHolder in initView, so the holder reports tile taps to onClick with
 * the adapter position.
 */
public class ApplyProcessActivity
        extends BaseActivity<ActivityApplyProcessBinding>
        implements ApplyProcessHolder.OnApplyItemClickListener {

    /**
     * 流程申请唯一标识
     */
    private String processFkCode = "";
    private String taskId;
    private String typeName;
    /**
     * mItems is the adapter's own backing list, so every change to it needs a notify call on
     * mMultiTypeAdapter to show up.
     */
    private MultiTypeAdapter mMultiTypeAdapter;
    private Items mItems;

    @Override
    public void initToolBar() {
        setSupportActionBar(mViewBinding.includeToolbar.toolBar);
        final ActionBar mBar = getSupportActionBar();
        if (mBar != null) {
            mBar.setDisplayHomeAsUpEnabled(true);
            mBar.setDisplayShowTitleEnabled(false);
        }
        // The action bar's built-in title is hidden just above, so the visible title goes into the
        // layout's own TextView instead.
        mViewBinding.includeToolbar.tvToolBarTitle.setText(getString(R.string.the_process_to_apply));

        mViewBinding.includeToolbar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);

        // The right-hand toolbar text is hidden by default in the shared toolbar layout and is
        // turned on here as the entry to the application record list.
        mViewBinding.includeToolbar.tvToolBarRight.setVisibility(View.VISIBLE);
        mViewBinding.includeToolbar.tvToolBarRight.setText(ResUtils.getString(this, R.string.application_record));
        mViewBinding.includeToolbar.tvToolBarRight.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                start(ApplyProcessActivity.this, ApplyRecordActivity.class);
            }
        });
    }

    @Override
    public void initView() {
        mItems = new Items();
        mMultiTypeAdapter = new MultiTypeAdapter(mItems);
        // The activity is set as the click listener before registration, so every tile tap reaches
        // onClick below.
        ApplyProcessHolder applyProcessHolder = new ApplyProcessHolder(this);
        applyProcessHolder.setOnApplyItemClickLinstener(this);
        mMultiTypeAdapter.register(ApplyProcessBean.class, applyProcessHolder);
        mViewBinding.rvList.setHasFixedSize(true);
        // Three tiles per row; setHasFixedSize above tells the RecyclerView that item changes do
        // not resize the list itself.
        mViewBinding.rvList.setLayoutManager(new GridLayoutManager(this, 3));
        mViewBinding.rvList.setAdapter(mMultiTypeAdapter);

    }

    @Override
    public void initData() {
        // getStringExtra gives null when the extra is absent, replacing the empty-string default.
        processFkCode = getIntent().getStringExtra("processFkCode");
        typeName = getIntent().getStringExtra("typeName");
        getApplyProcess();
    }

    /**
     * 获取申请流程数据
     */
    private void getApplyProcess() {
        // The fixed key names the permission group whose resources list the application types this
        // user may file.
        ApplyPresenter.selectPermissionForUser("流程申请", new OnRequestListener<BaseBean<List<UserResourcesBean>>>() {
            @Override
            public void onShowLoading() {
                showDialog();
            }

            @Override
            public void onHideLoading() {
                dismissDialog();
            }

            @Override
            public void onSuccessAndUpdateUI(int tag, BaseBean<List<UserResourcesBean>> data) {
                // An empty permission list leaves the grid empty and only shows a toast.
                if (ListUtil.isEmpty(data.getData())) {
                    ToastUtil.showShortToast(ApplyProcessActivity.this, "暂无数据");
                } else {
                    // Cached so ApplyRecordActivity can build its type filter from the same
                    // permission list without a new request.
                    SharedPreferenceUtils.saveUserProApplyRescources(data.getData());
                    List<String> list = UserResourcesUtil.getValueableResourcesStrs(data.getData());
                    int size = list.size();
                    // Strings with no matching case in createApplyProcessBean come back null and
                    // are skipped, so the grid keeps server order minus the unknown keys.
                    for (int i = 0; i < size; i++) {
                        ApplyProcessBean applyProcessBean = createApplyProcessBean(list.get(i));
                        if (applyProcessBean != null) {
                            mItems.add(applyProcessBean);
                        }
                    }
                    // One notify after the whole loop instead of one per added tile.
                    mMultiTypeAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onNoNetwork() {
                ToastUtil.showShortToast(ApplyProcessActivity.this, "网络不可用，请检查网络");
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShortToast(ApplyProcessActivity.this, "加载失败");
            }
        });
    }

    /**
     * Maps a resource string to a tile bean with icon, short label and ItemType, e.g. "出差申请" gives
     * ic_business_trip, "出差" and ItemType.BusinessTrip. The two meeting keys and any unlisted
     * string return null, so they never get a tile. Both leave keys share the label "请假" but open
     * different fragments.
     */
    private ApplyProcessBean createApplyProcessBean(String key) {
        ApplyProcessBean applyProcessBean = null;
        switch (key) {
            case "请假申请":
                applyProcessBean = new ApplyProcessBean(R.drawable.ic_leave, "请假", ItemType.Leave);
                break;
            case "请假申请(荣根)":
                applyProcessBean = new ApplyProcessBean(R.drawable.icon_ronggen_leave, "请假", ItemType.LeaveRg);
                break;
            case "销假申请":
                applyProcessBean = new ApplyProcessBean(R.drawable.ic_destroy_holiday, "销假", ItemType.DestroyHoliday);
                break;
            case "出差申请":
                applyProcessBean = new ApplyProcessBean(R.drawable.ic_business_trip, "出差", ItemType.BusinessTrip);
                break;
            case "外出申请":
                applyProcessBean = new ApplyProcessBean(R.drawable.ic_go_out, "外出", ItemType.GoOut);
                break;
            case "用车申请":
                applyProcessBean = new ApplyProcessBean(R.drawable.ic_pick_up, "用车", ItemType.PickUp);
                break;
            case "报修申请":
                applyProcessBean = new ApplyProcessBean(R.drawable.ic_repairs, "报修", ItemType.Repairs);
                break;
            case "印章申请":
                applyProcessBean = new ApplyProcessBean(R.drawable.ic_seal, "印章", ItemType.Seal);
                break;
            case "场室申请(荣根)":
                applyProcessBean = new ApplyProcessBean(R.drawable.icon_room, "场室", ItemType.ChangShi);
                break;
            case "会议申请":
                break;
            case "会议室申请":
                break;
        }
        return applyProcessBean;
    }

    @Override
    public void onClick(View view, int position) {
        // The cast holds because initData only ever adds ApplyProcessBean objects to mItems, and
        // that is the only type registered on the adapter.
        ItemType itemType = ((ApplyProcessBean) mItems.get(position)).getItemType();
        // Passes the title string resource and the fragment class, so one host activity serves
        // every application form.
        ApplyFragmentActivity.startActivity(this, itemType.name, ApplyFragmentActivity.class, itemType.clz);
    }

    /**
     * Pairs each tile type with the title string resource and the Fragment class that
     * ApplyFragmentActivity hosts for it. Leave and LeaveRg share the same title but use different
     * fragments.
     */
    public enum ItemType {

        Leave(R.string.apply_fragment_title_leave, LeaveFragment.class),
        LeaveRg(R.string.apply_fragment_title_leave, RongGenLeaveFragment.class),
        DestroyHoliday(R.string.apply_fragment_title_destroy_holiday, DestroyHolidayFragment.class),
        BusinessTrip(R.string.apply_fragment_title_business_trip, BusinessTripFragment.class),
        GoOut(R.string.apply_fragment_title_go_out, GoOutFragment.class),
        PickUp(R.string.apply_fragment_title_pick_up, PickUpFragment.class),
        Repairs(R.string.apply_fragment_title_repairs, RepairsFragment.class),
        Seal(R.string.apply_fragment_title_seal, SealFragment.class),
        ChangShi(R.string.apply_fragment_title_changshi, RoomFragment.class);

        @StringRes
        public int name;
        public Class<?> clz;

        ItemType(@StringRes int name, Class<?> clz) {
            this.name = name;
            this.clz = clz;
        }
    }

    /**
     * All listeners are set in initToolBar and initView, so nothing is left to attach here.
     */
    @Override
    public void initListener() {

    }

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        // Tells BaseActivity which layout to inflate into the ActivityApplyProcessBinding held in
        // mViewBinding.
        attribute.mLayoutId = R.layout.activity_apply_process;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
