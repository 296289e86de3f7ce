/*
 * Builds a list or grid of selectable role tiles from an array of RoleInfoData, inflating each
 * tile from include_role_header_layout and tracking it in bindings and childViews at the same
 * index as its data. addNewData clears and rebuilds everything, optionally highlighting a default
 * tile by title or index. A tap calls selectItemListener, which asks the OnChildSelectListener
 * whether selection may happen, restyles every tile through select, and then reports the previous
 * and new index. lastSelectRole, isShowCurrentHint and mHintShowGravity are shared by the default
 * and tap paths, so hint settings must be made before addNewData to affect a default tile.
 */
package com.lorvavo.education.school.cloud.login.ui.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lorvavo.education.school.cloud.login.R;
import com.lorvavo.education.school.cloud.login.databinding.IncludeRoleHeaderLayoutBinding;
import com.ys.jsst.pmis.commommodule.util.DisplayMetricsUtil;

import java.util.ArrayList;

/**
 * <p>
 * 动态增加角色切换样式view
 */
public class RoleSwitchGroupView extends LinearLayout {

    /**
     * 提示框显示在右侧
     */
    public static final int GRAVITY_RIGHT = 1;
    /**
     * 提示框显示在底部
     */
    public static final int GRAVITY_BOTTOM = 0;


    /**
     * These are orientation values for addNewData; only O_VERTICAL and O_GRID build tiles, and any
     * other value leaves the view empty after it is cleared.
     */
    public static final int O_VERTICAL = 0;
    @Deprecated
    public static final int O_HORIZONTAL = 1;

    /**
     * 网格横向
     */
    public static final int O_GRID = 2;

    /**
     * Every addNewData call overwrites this, so isSelectCurrentHint only lasts until the next
     * rebuild.
     */
    private boolean isShowCurrentHint = true;


    private Context mContext;

    /**
     * bindings, childViews and roleInfoDataArray share indices: entry i of each belongs to tile i,
     * which select and selectItemListener rely on.
     */
    private ArrayList<IncludeRoleHeaderLayoutBinding> bindings;
    private ArrayList<View> childViews;
    private RoleInfoData[] roleInfoDataArray;

    private OnChildSelectListener mListener;

    /**
     * Holds the index passed as lastIndex to onSelect; it is updated on default and tapped
     * selections but is not reset by addNewData.
     */
    private int lastSelectRole = 200;

    private int mHintShowGravity = GRAVITY_RIGHT;
    private int mOrientation = O_VERTICAL;


    public RoleSwitchGroupView(Context context) {
        this(context, null);
    }

    public RoleSwitchGroupView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoleSwitchGroupView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Always vertical: in grid mode each row is its own horizontal LinearLayout stacked inside
        // this one.
        setOrientation(LinearLayout.VERTICAL);
        bindings = new ArrayList<>();
        childViews = new ArrayList<>();
    }

    /**
     * 设置模块选择监听
     */
    public void setOnChildSelectListener(OnChildSelectListener listener) {
        mListener = listener;
    }

    public void isSelectCurrentHint(boolean isShowCurrentHint) {
        this.isShowCurrentHint = isShowCurrentHint;
    }


    /**
     * 设置提示框的显示位置
     */
    public void setShowHintGravity(int gravity) {
        mHintShowGravity = gravity;
    }

    /**
     * 添加数据
     *
     * @param data 数据
     */
    public void addNewData(RoleInfoData... data) {
        addNewData(true, data);
    }

    /**
     * 添加数据
     *
     * @param isShowCurrentHint 是否显示当前项的提示框
     * @param data              数据
     */
    public void addNewData(boolean isShowCurrentHint, RoleInfoData... data) {
        // Passes an empty name, which createChildView never matches, and the next overload adds -1
        // as the index, which no tile has, so nothing is preselected.
        addNewData("", isShowCurrentHint, data);
    }

    /**
     * 添加数据
     *
     * @param roleName          默认选中的角色
     * @param isShowCurrentHint 是否显示当前项的提示框
     * @param data              数据
     */
    public void addNewData(String roleName, boolean isShowCurrentHint, RoleInfoData... data) {
        addNewData(-1, roleName, isShowCurrentHint, data);
    }

    /**
     * 添加数据
     *
     * @param defaultCheckRole  默认选中的角色
     * @param isShowCurrentHint 是否显示当前项的提示框
     * @param data              数据
     */
    public void addNewData(int defaultCheckRole, String roleName, boolean isShowCurrentHint, RoleInfoData... data) {
        // Defaults to the vertical layout, where column is ignored.
        addNewData(O_VERTICAL, 0, defaultCheckRole, roleName, isShowCurrentHint, data);
    }

    /**
     * 添加数据
     *
     * @param orientation       布局方向
     * @param column            布局列数
     * @param defaultCheckRole  默认选中的角色
     * @param isShowCurrentHint 是否显示当前项的提示框
     * @param data              数据
     */
    public void addNewData(int orientation, int column, int defaultCheckRole, String roleName, boolean isShowCurrentHint, RoleInfoData... data) {
        // Null or empty input returns early and keeps the current tiles and data.
        if (data == null || data.length == 0) {
            return;
        }

        this.isShowCurrentHint = isShowCurrentHint;
        mOrientation = orientation;

        // Views and both lists are cleared before rebuilding, so indices restart at 0 and stay
        // aligned with the new data.
        removeAllViews();
        childViews.clear();
        bindings.clear();

        roleInfoDataArray = data;

        if (orientation == O_VERTICAL) { //垂直
            int index = 0;
            for (RoleInfoData info : data) {
                addView(createChildView(O_VERTICAL, info, roleName, index, defaultCheckRole, data));
                index++;
            }
        }
        else if (orientation == O_GRID) { //grid 横向，每行column个，满行换行

            // Rows are built by filling ll and attaching it once it is full or at the last item;
            // column must be at least 1, since i % column divides by it. With column 3 and 5
            // items, items 0 to 2 fill row one, which is attached when size is 3; items 3 and 4
            // start row two with a 20dp top margin, and that row gets one blank view and is
            // attached when size reaches 5.
            LinearLayout ll = null;
            int count = data.length;
            for (int i = 0; i < count; i++) {
                int size = i + 1;

                // Each multiple of column begins a new row, and only rows after the first get the
                // top margin.
                if (i % column == 0) {
                    ll = new LinearLayout(mContext);
                    ll.setOrientation(LinearLayout.HORIZONTAL);

                    LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    if (i != 0) {
                        int dis = 20;
                        lp.setMargins(0, DisplayMetricsUtil.dip2px(mContext,dis), 0, 0);
                    }


                    ll.setLayoutParams(lp);

                }


                {
                    RoleInfoData info = data[i];
                    View childView = createChildView(O_GRID, info, roleName, i, defaultCheckRole, data);
                    ll.addView(childView);
                }

                // With no more items than columns there is a single row, attached when the last
                // item is placed, with no blank padding.
                if (count <= column) {
                    if (size == count) {
                        if (ll != null) {
                            addView(ll);
                        }
                    }
                } else {
                    // With one column every item completes a row, so the i 0 exclusion is lifted
                    // and each item is attached as its own row.
                    if (i != 0 || column == 1) {
                        if (size % column == 0 || (size == count)) {
                            if (ll != null) {
                                if (size == count) {
                                    // 最后一行不满时用空白view补齐
                                    if (ll.getChildCount() < column) {
                                        // The blank views use the same weight of 1 as tiles, so
                                        // tiles in the last row keep the width they have in full
                                        // rows; for example, 2 tiles in 3 columns get one filler.
                                        int temp = column - ll.getChildCount();
                                        for (int j = 0; j < temp; j++) {
                                            ll.addView(new View(mContext), new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                                        }
                                    }
                                }
                                addView(ll);
                            }

                        }
                    }
                }


            }


        }
    }

    /**
     * 根据标题选中Item
     */
    public void selectItemListener(String itemTitle) {
        // Must be called after addNewData, because roleInfoDataArray is null before that; only the
        // first title match is selected, and no match does nothing.
        int count = roleInfoDataArray.length;
        for (int i = 0; i < count; i++) {
            RoleInfoData data = roleInfoDataArray[i];
            if (itemTitle.equals(data.title)) {
                selectItemListener(i);
                break;
            }
        }
    }

    /**
     * 选中index模块
     */
    public void selectItemListener(int index) {
        // Taps route here as well, so once tiles can be tapped a listener is required or this
        // throws.
        if (mListener == null) {
            throw new NullPointerException("You must init OnChildSelectListener");
        }
        // If the listener declines, nothing changes: neither the visuals nor lastSelectRole.
        if (mListener.onCanTriggerSelect()) {
            select(index, roleInfoDataArray);
            // lastSelectRole still holds the previous index here and is only updated after the
            // callback.
            mListener.onSelect(lastSelectRole, index, childViews.get(index), bindings.get(index));
            lastSelectRole = index;
        }
    }

    /**
     * A plain holder for a tile's title and the drawables shown when it is unselected and
     * selected.
     */
    public static class RoleInfoData {
        /**
         * 标题
         */
        public String title;
        /**
         * 未点击的资源图片
         */
        @DrawableRes
        public int unSelectRes;
        /**
         * 点击的资源图片
         */
        @DrawableRes
        public int selectRes;

        public RoleInfoData(String title, int unSelectRes, int selectRes) {
            this.title = title;
            this.unSelectRes = unSelectRes;
            this.selectRes = selectRes;
        }

        public RoleInfoData() {

        }
    }

    /**
     * 创建子样式布局实例
     *
     * @return 样式view
     */
    private View createChildView(int orientation, RoleInfoData info, String roleName, int index, int defaultCheckRole, RoleInfoData... data) {
        // Each call appends to bindings and childViews, so calls must go in data order for index i
        // to stay aligned with data[i].
        View rootView = View.inflate(mContext, R.layout.include_role_header_layout, null);

        final IncludeRoleHeaderLayoutBinding binding = DataBindingUtil.bind(rootView);
        binding.ivRoleHeader.setImageDrawable(mContext.getResources().getDrawable(info.unSelectRes));
        binding.llSelectHint.setVisibility(GONE);
        // INVISIBLE keeps the right-hand hint's space in the vertical list, so selected and
        // unselected rows lay out alike; in the grid it is GONE and takes no space.
        binding.llSelectHintRight.setVisibility(orientation == O_VERTICAL ? INVISIBLE : GONE);
        binding.tvRoleTitle.setText(info.title);


        // roleName must be non-null. A title match or an index equal to defaultCheckRole
        // preselects the tile; if both hit different tiles, each one runs defaultSelect and
        // lastSelectRole ends at the later one.
        if (!roleName.isEmpty() && info.title.equals(roleName)) {
            defaultSelect(binding, info, index, rootView);
        } else if (index == defaultCheckRole) { //默认选中
            defaultSelect(binding, info, index, rootView);
        }


        binding.rootLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // index is the tile's position in data, captured separately for each tile.
                selectItemListener(index);
            }
        });

        bindings.add(binding);

        // Vertical tiles fill the width with a 40dp bottom gap; grid tiles take equal shares of
        // their row through zero width and weight 1.
        if (orientation == O_VERTICAL) {
            LinearLayout.LayoutParams lp
                    = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 0, 0, DisplayMetricsUtil.dip2px(mContext, 40));
            rootView.setLayoutParams(lp);
        } else if (orientation == O_GRID) {
            LinearLayout.LayoutParams lp
                    = new LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            rootView.setLayoutParams(lp);

        }


        childViews.add(rootView);
        return rootView;
    }

    /**
     * 默认高亮显示
     */
    private void defaultSelect(IncludeRoleHeaderLayoutBinding binding, RoleInfoData info, int index, View rootView) {
        // Runs from createChildView before this tile's binding is stored, so it styles the passed
        // binding directly instead of going through select; here the listener is optional, unlike
        // on the tap path.
        binding.ivRoleHeader.setImageDrawable(mContext.getResources().getDrawable(info.selectRes));
        if (isShowCurrentHint) {
            if (mHintShowGravity == GRAVITY_BOTTOM) {
                binding.llSelectHint.setVisibility(VISIBLE);
            } else {
                binding.llSelectHintRight.setVisibility(VISIBLE);
            }
        }
        if (mListener != null) {
            mListener.onSelect(lastSelectRole, index, rootView, binding);
        }
        lastSelectRole = index;
    }

    /**
     * 选中模块
     *
     * @param index 被点击的下标
     * @param data  所有数据
     */
    private void select(int index, RoleInfoData... data) {
        // Resets every tile to its unselected drawable with hidden hints, then styles only index
        // as selected; data must be at least as long as bindings.
        for (int i = 0; i < bindings.size(); i++) {
            IncludeRoleHeaderLayoutBinding binding = bindings.get(i);
            binding.ivRoleHeader.setImageDrawable(mContext.getResources().getDrawable(data[i].unSelectRes));
            binding.llSelectHint.setVisibility(GONE);
            binding.llSelectHintRight.setVisibility(mOrientation == O_VERTICAL ? INVISIBLE : GONE);
            if (i == index) {
                binding.ivRoleHeader.setImageDrawable(mContext.getResources().getDrawable(data[i].selectRes));
                // The hint is shown below the tile for GRAVITY_BOTTOM and to its right for any
                // other gravity value.
                if (isShowCurrentHint) {
                    if (mHintShowGravity == GRAVITY_BOTTOM) {
                        binding.llSelectHint.setVisibility(VISIBLE);
                    } else {
                        binding.llSelectHintRight.setVisibility(VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * 模块选择回调
     */
    public interface OnChildSelectListener {

        /**
         * 可以触发模块选中回调
         */
        boolean onCanTriggerSelect();

        /**
         * @param lastIndex  上一次选中的
         * @param index      当前点击的
         * @param childView  当前点击的view
         * @param dataDabind 当前点击的DataBinding
         */
        void onSelect(int lastIndex, int index, View childView, IncludeRoleHeaderLayoutBinding dataDabind);
    }
}
