/*
 * Base ViewPager adapter that shows a list of items as an endless banner. It reports a huge page
 * count, maps each page position back onto the list by remainder, and inflates a fresh page for
 * each position. Subclasses supply the page layout and fill each page with its item. A click
 * listener receives the wrapped index, the page view and the item.
 */
package com.lorvavo.education.school.cloud.informationmodule.adapter.base;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * @desc : 自定义的BannerView适配器
 */
public abstract class BaseBannerPagerAdapter<T> extends PagerAdapter {
    private List<T> banners;
    private LayoutInflater inflater;
    private Context context;
    private OnItemClickListener<T> listener;

    public interface OnItemClickListener<T> {
        void onItemClick(int position, View itemView, T bean);
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.listener = listener;
    }

    public BaseBannerPagerAdapter(Context context, List<T> banners) {
        this(context, banners, null);
    }

    public BaseBannerPagerAdapter(Context context, List<T> banners, OnItemClickListener<T> listener) {
        this.context = context;
        this.banners = banners;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
    }

    public Context getContext() {
        return context;
    }

    protected abstract @LayoutRes
    int getLayoutId();

    protected abstract void evaluationToView(View view, T bean);

    @Override
    public int getCount() {
        // Integer.MAX_VALUE lets the pager scroll practically without end. A null or empty list
        // gives 0 pages, so the pager has no page to instantiate and the remainder below is never
        // taken over an empty list.
        return (banners != null && banners.size() > 0) ? Integer.MAX_VALUE : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by the inflated view itself, because instantiateItem returns that view
        // as the page object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Wraps the virtual position onto the list. With 3 banners, position 7 gives 7 % 3 = 1,
        // which is the second item.
        final int pos = position % banners.size();
        final T bean = banners.get(pos);

        evaluationToView(view, bean);

        /**
         * 设置选项卡的点击事件
         */
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set later through
                // setOnItemClickListener also reaches pages already built.
                if (listener != null) {
                    listener.onItemClick(pos, view, bean);
                }
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        try {
            container.removeView((View) object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
