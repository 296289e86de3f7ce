/*
 * Shows one level of a room hierarchy as a single-page list, where the user either opens a child
 * level or picks one room. initData works out a query type from parentId and type, then sets up a
 * NetListOnePageHelper. Its load callback either replays a list given through setRoomBeans or
 * calls ApplicationsPresenter.selectList, which answers through the OnRequestListener methods
 * below. The selected room is stored on the host RoomSelectActivity, so every level reads and
 * writes that one selection. The setters must run before initData, because they decide the query.
 */
package com.lorvavo.education.school.cloud.applicationmodule.apply.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.lorvavo.education.school.cloud.applicationmodule.apply.bean.RoomBean;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.activity.RoomSelectActivity;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.holder.RoomListHolder;
import com.lorvavo.education.school.cloud.applicationmodule.approval.presenter.ApplicationsPresenter;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.FragmentBaselistviewApBinding;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.fragment.BaseEnterExitAniFragment;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.ListUtil;
import com.ys.jsst.pmis.commommodule.util.NetListDataUiHelperBase;
import com.ys.jsst.pmis.commommodule.util.NetListOnePageHelper;
import com.ys.jsst.pmis.commommodule.util.StringUtils;

import java.util.List;

public class RoomSelectFragment extends BaseEnterExitAniFragment<FragmentBaselistviewApBinding> implements OnRequestListener<BaseBean<List<RoomBean>>>{

    /**
     * Empty or null means the top level; initData then replaces it with the school code from
     * SharedPreferenceUtils.
     */
    private String parentId;
    /**
     * Set to "1" at the top level, "2" when a parent is given and type is false, and "3" when a
     * parent is given and type is true; passed to both the presenter and RoomListHolder.
     */
    private String bType;
    private RoomSelectActivity roomSelectActivity;
    private String title;
    private boolean type;
    private NetListOnePageHelper<RoomBean> netListOnePageHelper;
    /**
     * Preset or last loaded list; when it is non-empty at load time, no request is sent.
     */
    private List<RoomBean> roomBeans;

    @Override
    protected void onInitAttribute(BaseAttribute baseAttribute) {
        baseAttribute.mLayoutId = R.layout.fragment_baselistview_ap;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        roomSelectActivity = (RoomSelectActivity) getActivity();

        // The branch also fixes the level, so a fragment without setParentId always queries with
        // bType "1".
        if (StringUtils.isEmpty(parentId)){
            parentId = SharedPreferenceUtils.getShoolFkCode();
            bType = "1";
        }else {
            if (!type){
                bType = "2";
            }else {
                bType = "3";
            }
        }
        netListOnePageHelper = new NetListOnePageHelper<RoomBean>(mViewBinding.blv, getActivity(), true, false);
        netListOnePageHelper.setLoadDataListener(new NetListDataUiHelperBase.LoadDataListener() {
            @Override
            public void loadData(int currentPage, int pageSize) {
                // Replays the cached list through the normal success path with request code 0, so
                // cached and fetched data render the same way.
                if (!ListUtil.isEmpty(roomBeans)){
                    BaseBean<List<RoomBean>> baseBean = new BaseBean<>();
                    baseBean.setData(roomBeans);
                    onSuccessAndUpdateUI(0, baseBean);
                }else {
                    ApplicationsPresenter.selectList(parentId, bType, RoomSelectFragment.this);
                }
            }
        });
        netListOnePageHelper.initRecyclerView(new LinearLayoutManager(getActivity()));
        RoomListHolder roomListHolder = new RoomListHolder(getActivity(),bType);
        roomListHolder.setOnRoomItemClickListener(new RoomListHolder.OnRoomItemClickListener() {
            @Override
            public void onItemClick(boolean isSelect, RoomBean roomBean) {
                // isSelect true toggles the pick on this row; false opens the next level below
                // this room.
                if (isSelect){
                    if (roomBean.isSelected()){
                        roomBean.setSelected(false);
                        roomSelectActivity.setSelectedRoomBean(null);
                        netListOnePageHelper.getMultiTypeAdapter().notifyDataSetChanged();
                    }else {
                        // length is size + 1 and the loop stops at length - 1, so it clears every
                        // row; with 3 rows, i runs 0 to 2. Clearing every row first keeps at most
                        // one row selected.
                        int length = netListOnePageHelper.getItems().size()+1;
                        for (int i = 0; i < length-1; i++) {
                            ((RoomBean) netListOnePageHelper.getItems().get(i)).setSelected(false);
                      }
                        roomBean.setSelected(true);
                        roomSelectActivity.setSelectedRoomBean(roomBean);
                        netListOnePageHelper.getMultiTypeAdapter().notifyDataSetChanged();
                    }
                }else {
                    boolean isStopSelect = false;
                    // Only level "2" with type false tells the next fragment to stop selection;
                    // the room's rid becomes that fragment's parent.
                    if (!type && TextUtils.equals(bType,"2")){
                        isStopSelect = true;
                    }
                    roomSelectActivity.jumpToFragment(roomBean.getRid(),isStopSelect,roomBean.getName());
                }
            }

        });
        netListOnePageHelper.register(RoomBean.class, roomListHolder);
        // Triggers loadData through the listener registered above.
        netListOnePageHelper.firstLoad(false);
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setType(boolean type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setRoomBeans(List<RoomBean> roomBeans) {
        this.roomBeans = roomBeans;
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onShowLoading() {
        netListOnePageHelper.onShowLoading();
    }

    @Override
    public void onHideLoading() {
        netListOnePageHelper.onHideLoading();
    }

    @Override
    public void onSuccessAndUpdateUI(int requestCode, BaseBean<List<RoomBean>> result) {
        // On empty or null data, the no-data view is shown and roomBeans keeps its previous
        // contents.
        if (ListUtil.isEmpty(result.getData())){
            netListOnePageHelper.showNoData();
        }else {
            roomBeans = result.getData();
            // Puts the activity's selected object in place of the first row with the same rid, so
            // the row carries its selected state. This edits the list that is then handed on
            // inside result.
            if (roomSelectActivity.getSelectedRoomBean() != null){
                for (int i = 0; i < roomBeans.size(); i++) {
                    if (TextUtils.equals(roomBeans.get(i).getRid(),roomSelectActivity.getSelectedRoomBean().getRid())){
                        roomBeans.remove(i);
                        roomBeans.add(i,roomSelectActivity.getSelectedRoomBean());
                        break;
                    }
                }
            }
            // Pull-to-refresh is turned off once data has loaded, so a later load replays the
            // cached list and sends no request.
            mViewBinding.blv.setEnableRefresh(false);
            netListOnePageHelper.onSuccessAndUpdateUI(0, result);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden == false){
            // Only on level "3", when the fragment is shown again, each row's selected flag is
            // reset from the activity's current selection. Exactly the rows with a matching rid
            // end up selected.
            if (TextUtils.equals(bType,"3")){
                if (!ListUtil.isEmpty(roomBeans) && roomSelectActivity.getSelectedRoomBean() != null){
                    for (int i = 0; i < roomBeans.size(); i++) {
                        if (TextUtils.equals(roomBeans.get(i).getRid(),roomSelectActivity.getSelectedRoomBean().getRid())){
                            roomBeans.get(i).setSelected(true);
                        }else {
                            roomBeans.get(i).setSelected(false);
                        }
                    }
                    netListOnePageHelper.getMultiTypeAdapter().notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onNoNetwork() {
        netListOnePageHelper.onNoNetwork();
    }

    @Override
    public void onError(String message) {
        netListOnePageHelper.onError(message);
    }

    @Override
    public String getTitleString() {
        // Falls back to the default title when setTitle was not called or was given an empty
        // string.
        return StringUtils.isEmpty(this.title)?"选择场室":this.title;
    }
}
