/*
 * Builds the discovery home screen: a header row of entries for class dynamics, class notices,
 * school dynamics and school notices, a "more" drop-down popup that opens the matching publish
 * screens, and a four-column grid of dictionary tiles loaded from the server. The ivRight handler
 * set in initEvent reads mMorePopup, so it depends on initView having created the popup first.
 * When the stored class list is empty, the class-related entries are hidden both in the header and
 * in the popup. The grid starts empty and is filled asynchronously once the dictionary request
 * succeeds.
 */
package com.lorvavo.find.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.bean.DicValueBean;
import com.google.gson.reflect.TypeToken;
import com.lorvavo.find.R;
import com.lorvavo.find.databinding.FindFragmentHomeBinding;
import com.lorvavo.find.param.DicValueParam;
import com.lorvavo.find.presenter.FindPresenter;
import com.lorvavo.find.ui.activity.ClassDynamicsListActivity;
import com.lorvavo.find.ui.activity.SchoolDynamicsListActivity;
import com.lorvavo.find.ui.activity.SendClassDynamicsActivity;
import com.lorvavo.find.ui.holder.MainDicValueHolder;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseFragment;
import com.ys.jsst.pmis.commommodule.bean.LoginClassBeanBoBean;
import com.ys.jsst.pmis.commommodule.http.OnRequestListenerAdapter;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.GsonHelper;
import com.ys.jsst.pmis.commommodule.util.ListUtil;
import com.ys.jsst.pmis.commommodule.util.ScreenUtils;
import com.zyyoona7.lib.EasyPopup;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class FindMainFragment extends BaseFragment<FindFragmentHomeBinding> {

    /**
     * Publishing shortcuts, built once in initView and shown anchored under ivRight; each entry
     * dismisses it after launching its screen.
     */
    private EasyPopup mMorePopup;

    /**
     * 创建fragment实例
     */

    public FindMainFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.find_fragment_home;
        settingStatusBarColor(null);
    }

    @Override
    public void initView() {
        // The popup spans the full screen width, does not dim the background, and closes on a
        // focus change or an outside touch.
        mMorePopup = new EasyPopup(getContext()).setContentView(R.layout.find_dialog_menu).setFocusAndOutsideEnable(true).setBackgroundDimEnable(false).setWidth(ScreenUtils.getScreenWidth()).createPopup();
        // A tap on the popup's background, outside any entry, only closes the popup.
        mMorePopup.getContentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMorePopup.dismiss();
            }
        });
        mMorePopup.getView(R.id.llyt_class_dyn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendClassDynamicsActivity.startActivity(getContext());
                mMorePopup.dismiss();
            }
        });
        mMorePopup.getView(R.id.llyt_class_notice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The activity is resolved by its class name at run time, so it must be declared
                // under exactly this name, or startActivity throws ActivityNotFoundException.
                intent.setClassName(getContext(), "com.lorvavo.find.ui.activity.PublishClassNoticeActivity");
                getContext().startActivity(intent);
                mMorePopup.dismiss();
            }
        });
        mMorePopup.getView(R.id.llyt_school_dyn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClassName(getContext(), "com.lorvavo.find.ui.activity.PublishSchoolNoticeActivity2");
                // School dynamics and school notices share one publish activity, and the "type"
                // extra tells it which mode to open in; here the value is 1.
                intent.putExtra("type", 1);
                getContext().startActivity(intent);
                mMorePopup.dismiss();
            }
        });
        mMorePopup.getView(R.id.llyt_school_notice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClassName(getContext(), "com.lorvavo.find.ui.activity.PublishSchoolNoticeActivity2");
                intent.putExtra("type", 1);
                intent.putExtra("type", 0);
                getContext().startActivity(intent);
                mMorePopup.dismiss();
            }
        });
        // The class list is stored as JSON in preferences and parsed on each initView. When it is
        // empty, the class dynamics and class notice entries are removed from both the header and
        // the popup, together with their divider lines.
        List<LoginClassBeanBoBean> classList = GsonHelper.toList(SharedPreferenceUtils.getClassList(), new TypeToken<List<LoginClassBeanBoBean>>() {
        });
        if (ListUtil.isEmpty(classList)) {
            mViewBinding.llytClassDyn.setVisibility(View.GONE);
            mViewBinding.llytClassNotice.setVisibility(View.GONE);
            mViewBinding.vCenterline.setVisibility(View.GONE);
            mViewBinding.vClassNoticeLine.setVisibility(View.GONE);
            mViewBinding.vClassDynLine.setVisibility(View.GONE);
            mMorePopup.getView(R.id.llyt_class_dyn).setVisibility(View.GONE);
            mMorePopup.getView(R.id.llyt_class_notice).setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        Bundle args = getArguments();
        if (args != null) {

        }
        // Below the rows, a tile for each type of the information dictionary (MainDicValueHolder).
        final Items dicItems = new Items();
        final MultiTypeAdapter dicAdapter = new MultiTypeAdapter(dicItems);
        dicAdapter.register(DicValueBean.DataBean.class, new MainDicValueHolder(getContext()));
        // The grid uses four tiles per row.
        mViewBinding.blvList.initRecyclerView(new GridLayoutManager(getContext(), 4), dicAdapter, 1);
        // The tile grid is a fixed list loaded once, so pull-to-refresh and load-more are both
        // turned off.
        mViewBinding.blvList.setEnableRefresh(false);
        mViewBinding.blvList.setEnableLoadmore(false);
        DicValueParam param = new DicValueParam();
        // The request asks for the INFORMATION dictionary, type 3, scoped to the school code kept
        // in preferences.
        param.setDicCode("INFORMATION");
        param.setDicType(3);
        param.setSchoolFkCode(SharedPreferenceUtils.getShoolFkCode());
        FindPresenter.getDicValue(param, new OnRequestListenerAdapter<DicValueBean>() {
            @Override
            public void onSuccessAndUpdateUI(int code, DicValueBean bean) {
                // A null response or an empty data list leaves the grid empty. Successful results
                // are appended to the dicItems list that this initData call created.
                if (bean != null && !ListUtil.isEmpty(bean.getData())) {
                    dicItems.addAll(bean.getData());
                    dicAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            settingStatusBarColor(null);
        }
    }

    @Override
    public void initEvent() {
        mViewBinding.llytClassDyn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClassDynamicsListActivity.startActivity(getContext());
            }
        });
        mViewBinding.llytClassNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClassName(getContext(), "com.lorvavo.find.ui.activity.ClassNoticeActivity");
                // Unlike the popup entries, which start activities through getContext(), these
                // header entries start them through the fragment itself.
                startActivity(intent);
            }
        });
        mViewBinding.llytSchoolDyn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SchoolDynamicsListActivity.startActivity(getContext());
            }
        });
        mViewBinding.llytSchoolNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClassName(getContext(), "com.lorvavo.find.ui.activity.SchoolNoticeActivity");
                startActivity(intent);
            }
        });
        mViewBinding.ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMorePopup.showAsDropDown(mViewBinding.ivRight);
            }
        });
        mViewBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back icon hands off to the host activity's normal back handling.
                getActivity().onBackPressed();
            }
        });
    }

}
