/*
 * Extends the list view so taps on its no-network and no-data panels ask a listener to reload, and
 * lets callers set the no-data text. initView attaches the tap handlers after the parent builds
 * the panels. Taps do nothing until setOnReloadClickListener supplies a listener.
 */
package com.ys.jsst.pmis.commommodule.base;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.ys.jsst.pmis.commommodule.R;
import com.ys.jsst.pmis.commommodule.util.LogUtil;

public class BaseListViewWithClickReload extends BaseListView{
    private OnReloadClickListener onReloadClickListener;

    public BaseListViewWithClickReload(Context context) {
        super(context);
    }

    public BaseListViewWithClickReload(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseListViewWithClickReload(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView(Context context) {
        super.initView(context);

        LogUtil.d("设置点击事件");
        llytNoNetwork.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.d("内部布局点击拉---重新加载数据");
                if (null != onReloadClickListener) {
                    onReloadClickListener.reload(v);
                }
            }
        });

        rlNoData.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads only when the panel shows text other than the default no-data string,
                // such as a message passed to handView. With the default text, or a custom text
                // equal to it, the tap does nothing.
                if (!TextUtils.equals(tvNoData.getText().toString(), getContext().getString(R.string.no_data))) {
                    if (null != onReloadClickListener) {
                        onReloadClickListener.reload(v);
                    }
                }
            }
        });
    }

    @Override
    public void handView(int handType) {
        handView(handType, null);
    }

    public void handView(int handType, String noDataText) {
        // Calls the parent's handView directly, so it does not loop back into the override above.
        super.handView(handType);
        // 1: no data
        if (1 == handType) {
            if (!TextUtils.isEmpty(noDataText)) {
                tvNoData.setText(noDataText);
            } else {
                tvNoData.setText(R.string.no_data);
            }

        }
        // Runs after the parent has set the list's visibility, so the refresh layout shows or
        // hides along with it.
        refresh.setVisibility(recyclerView.getVisibility());
    }

    public interface OnReloadClickListener {
        void reload(View v);
    }

    public void setOnReloadClickListener(OnReloadClickListener onReloadClickListener) {
        this.onReloadClickListener = onReloadClickListener;
    }
}
