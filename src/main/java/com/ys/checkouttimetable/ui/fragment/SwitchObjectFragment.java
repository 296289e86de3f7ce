/*
 * Lists one level of a node tree fetched by TimetableHttpPresenter.getTree and lets the user move
 * down or back up, each step being a new SwitchObjectFragment passed to gotoFragment. Tapping a
 * node whose end is "0" hands it to the activity's finishWithSwitchObject; any other node opens a
 * child fragment with move "2". The reselect bar opens a fragment with move "1", built from the
 * first listed node, or shows the list the activity cached when this level is empty. The hosting
 * activity holds the shared state: the tag sent as table_type, the cached parent list and the
 * title.
 */
package com.ys.checkouttimetable.ui.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.ys.checkouttimetable.R;
import com.ys.checkouttimetable.bean.NetObjectBean;
import com.ys.checkouttimetable.databinding.FragmentSwitchObjectBinding;
import com.ys.checkouttimetable.http.TimetableHttpPresenter;
import com.ys.checkouttimetable.ui.holder.SwitchObjectHolder;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.ui.holder.BaseHolderWithClick;
import com.ys.jsst.pmis.commommodule.util.ListUtil;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class SwitchObjectFragment extends BaseFragmentObject<FragmentSwitchObjectBinding> {

    /**
     * When set, initView loads data at once; getData also runs again after the enter animation.
     */
    private boolean isFirstOne;
    private MultiTypeAdapter multiTypeAdapter;
    private Items items;
    /**
     * Nodes of this level. If this is already non-empty when getData runs, no request is made.
     */
    private List<NetObjectBean.VosBean> dataList;
    /**
     * Request parameters for getTree. They stay null unless setNetParam was called.
     */
    private NetParam netParam;
    /**
     * Title from the last response, copied into the params of any fragment opened from here.
     */
    private String netTitle;


    @Override
    protected void onInitAttribute(BaseAttribute baseAttribute) {
        baseAttribute.mLayoutId = R.layout.fragment_switch_object;
    }

    @Override
    public void initView() {
        mViewBinding.llReselect.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SwitchObjectFragment switchObjectFragment = new SwitchObjectFragment();
                // An empty level has no node to identify it, so the new fragment reuses the list
                // the activity cached when the user last went down, and skips the request.
                if (ListUtil.isEmpty(items)) {
                    switchObjectFragment.setDataList(getSwitchObjectActivity().getNetObjectBeans());
                } else {
                    NetParam netParam = new NetParam();
                    // The first node stands for the whole current level, and move "1" asks the
                    // server for the level above it.
                    NetObjectBean.VosBean vosBean = (NetObjectBean.VosBean) items.get(0);
                    netParam.setName(vosBean.getName());
                    netParam.setFk_code(vosBean.getFk_code());
                    netParam.setCampus_fk_code(vosBean.getCampus_fk_code());
                    netParam.setType(vosBean.getType());
                    netParam.setMove("1");
                    netParam.setTable_type(getSwitchObjectActivity().getTag());
                    netParam.setTitle(netTitle);
                    switchObjectFragment.setNetParam(netParam);
                }
                gotoFragment(switchObjectFragment);
            }
        });

        // The adapter's backing list; setUpListView clears and refills it from dataList.
        items = new Items();
        multiTypeAdapter = new MultiTypeAdapter(items);
        SwitchObjectHolder switchObjectHolder = new SwitchObjectHolder(getActivity(), getSwitchObjectActivity().getTag());
        switchObjectHolder.setOnItemClickLisenter(new BaseHolderWithClick.OnItemClickLisenter() {
            @Override
            public void onClick(View view, int position) {
                NetObjectBean.VosBean vosBean = (NetObjectBean.VosBean) items.get(position);
                // An end of exactly "0" returns the node to the activity. Any other value,
                // including null, opens the level below.
                if (TextUtils.equals(vosBean.getEnd(), "0")) {
                    getSwitchObjectActivity().finishWithSwitchObject(vosBean);
                } else {
                    // Caches this level so the child's reselect bar can show it again without a
                    // request if the child's own list comes back empty.
                    getSwitchObjectActivity().setNetObjectBeans(dataList);
                    NetParam netParam = new NetParam();
                    netParam.setName(vosBean.getName());
                    netParam.setFk_code(vosBean.getFk_code());
                    netParam.setCampus_fk_code(vosBean.getCampus_fk_code());
                    netParam.setType(vosBean.getType());
                    netParam.setMove("2");
                    netParam.setTable_type(getSwitchObjectActivity().getTag());
                    netParam.setTitle(netTitle);
                    SwitchObjectFragment switchObjectFragment = new SwitchObjectFragment();
                    switchObjectFragment.setNetParam(netParam);

                    gotoFragment(switchObjectFragment);
                }
            }
        });
        multiTypeAdapter.register(NetObjectBean.VosBean.class, switchObjectHolder);

        mViewBinding.blvList.initRecyclerView(new LinearLayoutManager(getActivity()), multiTypeAdapter);

        mViewBinding.blvList.setEnableRefresh(true);
        // Refresh starts enabled only so the first load can show its indicator; setListViewLoadEnd
        // turns it off afterwards.
        mViewBinding.blvList.setEnableLoadmore(false);


        if (isFirstOne) {
            getData();
        }

    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    /**
     * Once this fragment has animated out, it is removed from the activity's fragment util without
     * further effect.
     */
    @Override
    protected void afterExitAnimFinish() {
        getSwitchObjectActivity().getmFragmentUtilOnceOne().removeSlient(this);
    }

    @Override
    protected void afterEnterAnimFinish(boolean isEnterOrPopBFragment) {
        getData();
    }


    /**
     * A list preset through setDataList is shown directly; otherwise the nodes come from getTree
     * using netParam.
     */
    private void getData() {
        if (!ListUtil.isEmpty(dataList)) {
            setUpListView();
            return;
        }

        TimetableHttpPresenter.getTree(netParam, new OnRequestListener<BaseBean<NetObjectBean>>() {
            @Override
            public void onShowLoading() {

            }

            @Override
            public void onHideLoading() {

            }

            @Override
            public void onSuccessAndUpdateUI(int tag, BaseBean<NetObjectBean> baseBean) {
                dataList = baseBean.getData().getVos();
                netTitle = baseBean.getData().getTitle();
                // setUpListView may replace this title with the school name right after, since it
                // runs next.
                getSwitchObjectActivity().setTitle(baseBean.getData().getTitle());
                setUpListView();
                // setUpListView has already passed 0 to handView, so this second call decides the
                // final state: 1 for a response with no nodes, 0 otherwise. Failures below pass 2.
                if (ListUtil.isEmpty(dataList)) {
                    setListViewLoadEnd(1);
                } else {
                    setListViewLoadEnd(0);
                }
            }

            @Override
            public void onNoNetwork() {
                setListViewLoadEnd(2);
            }

            @Override
            public void onError(String error) {
                setListViewLoadEnd(2);
            }
        });
    }

    /**
     * Ends the refresh indicator, disables pull-to-refresh and hands the state code i to the
     * list's handView.
     */
    private void setListViewLoadEnd(int i) {
        mViewBinding.blvList.finishRefresh();
        mViewBinding.blvList.setEnableRefresh(false);
        mViewBinding.blvList.handView(i);
    }

    private void setUpListView() {
        items.clear();
        if (!ListUtil.isEmpty(dataList)) {
            items.addAll(dataList);
        }
        multiTypeAdapter.notifyDataSetChanged();

        // A first node with type "1" hides the reselect bar and shows the school name from
        // preferences as the title. Otherwise the bar is made visible again.
        if (!ListUtil.isEmpty(dataList) && TextUtils.equals(dataList.get(0).getType(), "1")) {

            // Posting waits until the bar has been laid out, so getHeight returns its real size.
            // Before layout it would be 0 and the slide would move nothing.
            mViewBinding.llReselect.post(new Runnable() {
                @Override
                public void run() {
                    setTopReselectViewGone();
                }
            });
            getSwitchObjectActivity().setTitle(SharedPreferenceUtils.getSchoolName());
        } else {
            mViewBinding.llReselect.setVisibility(View.VISIBLE);
        }
        setListViewLoadEnd(0);
    }

    private void setTopReselectViewGone() {
        final int height = mViewBinding.llReselect.getHeight();
        // ObjectAnimator drives the "topMargin" property by calling setTopMargin on this fragment.
        // For a bar 120 px high, the margin runs from 0 to -120 over 300 ms, pulling the bar up
        // out of sight, and the bar is then set GONE.
        ObjectAnimator valueAnimator =
                ObjectAnimator.ofInt(this, "topMargin", 0, -height);
        valueAnimator.setDuration(300);
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mViewBinding.llReselect.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        valueAnimator.start();
    }

    /**
     * Reached by reflection from the animator, so its public name must stay in step with
     * "topMargin". The cast requires llReselect to sit in a LinearLayout.
     */
    public void setTopMargin(int topMargin) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mViewBinding.llReselect.getLayoutParams();
        layoutParams.topMargin = topMargin;
        mViewBinding.llReselect.setLayoutParams(layoutParams);
    }

    public void setDataList(List<NetObjectBean.VosBean> dataList) {
        this.dataList = dataList;
    }

    public void setFirstOne(boolean firstOne) {
        isFirstOne = firstOne;
    }

    public void setNetParam(NetParam netParam) {
        this.netParam = netParam;
    }

    /**
     * Carries the fields getTree sends for one step through the tree: the node's name, codes and
     * type, the direction, the title and the activity's tag as table_type.
     */
    public static class NetParam {
        private String name;//String	名称
        private String fk_code;//String	节点编码
        private String campus_fk_code;//	校区编码
        private String type;//String 	节点类型
        private String move;// 1：上一级 2：下一级
        private String accept_fk_code;
        private String title;//String	标题
        private int table_type;
        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getFk_code() {
            return fk_code;
        }

        public void setFk_code(String fk_code) {
            this.fk_code = fk_code;
        }

        public String getCampus_fk_code() {
            return campus_fk_code;
        }

        public void setCampus_fk_code(String campus_fk_code) {
            this.campus_fk_code = campus_fk_code;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getMove() {
            return move;
        }

        public void setMove(String move) {
            this.move = move;
        }

        public String getAccept_fk_code() {
            return accept_fk_code;
        }

        public void setAccept_fk_code(String accept_fk_code) {
            this.accept_fk_code = accept_fk_code;
        }

        public int getTable_type() {
            return table_type;
        }

        public void setTable_type(int table_type) {
            this.table_type = table_type;
        }
    }
}
