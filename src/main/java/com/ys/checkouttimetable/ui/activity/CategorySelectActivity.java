/*
 * Shows a three-column grid of timetable categories the current user may open, and starts
 * TimetableActivity for the one tapped. initView sets up the adapter over mItems and then requests
 * the user's permissions. On success the permissions are saved, filtered through
 * UserResourcesUtil, and each recognised name becomes a TimetableCategory tile. Tapping a tile
 * maps its title to an integer tag and passes both as intent extras.
 */
package com.ys.checkouttimetable.ui.activity;

import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.ys.checkouttimetable.R;
import com.ys.checkouttimetable.bean.TimetableCategory;
import com.ys.checkouttimetable.databinding.ActivityCategorySelectBinding;
import com.ys.checkouttimetable.http.TimetableHttpPresenter;
import com.ys.checkouttimetable.ui.holder.CategorySelectHolder;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.bean.UserResourcesBean;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.ui.holder.BaseHolderWithClick;
import com.ys.jsst.pmis.commommodule.util.ListUtil;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;
import com.ys.jsst.pmis.commommodule.utils.UserResourcesUtil;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 课表查询
 */
public class CategorySelectActivity extends
        BaseActivity<ActivityCategorySelectBinding> {
    /**
     * Backed by mItems, so changes to mItems appear only after notifyDataSetChanged.
     */
    private MultiTypeAdapter mMultiTypeAdapter;
    /**
     * Filled by the permission callback. The click handler reads tile titles back from it by
     * adapter position.
     */
    private Items mItems;


    @Override
    protected void onInitAttribute(BaseAttribute baseAttribute) {
        baseAttribute.mLayoutId = R.layout.activity_category_select;
    }

    @Override
    public void initToolBar() {
        setSupportActionBar(mViewBinding.includeToolbar.toolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            mViewBinding.includeToolbar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
            // The title is set only when an action bar exists after setSupportActionBar.
            mViewBinding.includeToolbar.toolBarTitle.setText("课表查询");
        }


    }

    @Override
    public void initView() {
        mItems = new Items();
        mMultiTypeAdapter = new MultiTypeAdapter(mItems);
        CategorySelectHolder categorySelectHolder = new CategorySelectHolder(this);
        // All tiles are TimetableCategory objects, and each is bound by the same holder that
        // carries the click listener.
        mMultiTypeAdapter.register(TimetableCategory.class, categorySelectHolder);
        categorySelectHolder.setOnItemClickLisenter(new BaseHolderWithClick.OnItemClickLisenter() {
            @Override
            public void onClick(View view, int position) {
                //tag：0-学生课表，1-班级课表，2-教师课表， 3学生走班课表，4教室课表
                String categoryStr = ((TimetableCategory) mItems.get(position)).getTitle();
                // Defaults to 2 when the title matches no case. For example, "班级总课表" gives 5 and
                // an unknown title gives 2.
                int tag = 2;
                switch (categoryStr) {
                    case "老师课表":
                        tag = 2;
                        break;
                    case "学生课表":
                        tag = 0;
                        break;
                    case "行政班课表":
                        tag = 1;
                        break;
                    case "走班课表":
                        tag = 3;
                        break;
                    case "教室课表":
                        tag = 4;
                        break;
                    case "班级总课表":
                        tag = 5;
                        break;
                }

                Intent intent = new Intent(CategorySelectActivity.this, TimetableActivity.class);
                // The tag and the tile title travel together, so the next screen receives both the
                // numeric type and the display text.
                intent.putExtra("tag", tag);
                intent.putExtra("title", categoryStr);
                startActivity(intent);
            }
        });

        // Three tiles per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mViewBinding.blv.setLayoutManager(gridLayoutManager);
        mViewBinding.blv.setAdapter(mMultiTypeAdapter);

        // Called after the adapter is attached, so the callback can fill mItems and refresh the
        // grid.
        selectPermissionForUser();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {


    }


    /**
     * 获取用户权限
     */
    private void selectPermissionForUser() {
        TimetableHttpPresenter.selectPermissionForUser(new OnRequestListener<BaseBean<List<UserResourcesBean>>>() {
            @Override
            public void onShowLoading() {
                showDialog();
            }

            @Override
            public void onHideLoading() {
                dismissDialog();
            }

            @Override
            public void onSuccessAndUpdateUI(int i, BaseBean<List<UserResourcesBean>> baseBean) {
                // An empty permission list only shows a toast. Tiles from an earlier load are
                // kept.
                if (ListUtil.isEmpty(baseBean.getData())) {
                    ToastUtil.showShortToast(CategorySelectActivity.this, "暂无数据");
                } else {
                    // Cleared before refilling so a repeat call does not duplicate tiles.
                    if (!ListUtil.isEmpty(mItems)) {
                        mItems.clear();
                    }
                    // The full permission list is saved before it is narrowed to category names.
                    SharedPreferenceUtils.saveUserTimetableRescources(baseBean.getData());
                    List<String> resourcesList = UserResourcesUtil.getValueableResourcesStrs(baseBean.getData());
                    int size = resourcesList.size();
                    for (int j = 0; j < size; j++) {
                        // Tiles follow the order of resourcesList. Names outside these four cases
                        // add nothing, and a repeated name adds a repeated tile.
                        switch (resourcesList.get(j)) {
                            case "老师课表":
                                mItems.add(new TimetableCategory(R.drawable.img_timetable_teacher, "老师课表"));
                                break;
                            case "学生课表":
                                mItems.add(new TimetableCategory(R.drawable.img_timetable_student, "学生课表"));
                                break;
                            case "行政班课表":
                                mItems.add(new TimetableCategory(R.drawable.img_timetable_class_standard, "行政班课表"));
                                break;
                                case "班级总课表":
                                    mItems.add(new TimetableCategory(R.drawable.img_timetable_class_all, "班级总课表"));
                                    break;
                        }
                    }
                    // A single full refresh after the loop covers both the clear and the
                    // additions.
                    mMultiTypeAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onNoNetwork() {

            }

            @Override
            public void onError(String s) {

            }
        });
    }
}
