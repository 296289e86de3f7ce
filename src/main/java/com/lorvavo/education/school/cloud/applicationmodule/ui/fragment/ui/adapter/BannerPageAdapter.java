/*
 * Supplies one ImageView page per banner drawable to a ViewPager and reports an unbounded page
 * count, so paging can continue without reaching an end. Each page number is folded back onto the
 * banner list with a remainder, and a click reports that folded index and the view to an optional
 * listener.
 */
package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lorvavo.education.school.cloud.applicationmodule.R;

import java.util.List;

public class BannerPageAdapter extends PagerAdapter {
    private List<Integer> mBanners;
    private Context context;
    private OnItemClickListener mOnItemClickListener;

    public BannerPageAdapter(Context context,List<Integer> banner){
        this.context=context;
        this.mBanners = banner;
    }

    @Override
    public int getCount() {
        // Integer.MAX_VALUE pages make the pager appear endless; instantiateItem maps every page
        // back into mBanners.
        return Integer.MAX_VALUE;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself as the key, so an identity comparison
        // matches a page to its view.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.school_item_explore_banner, container, false);
        // The banner layout's root must be an ImageView for this cast to succeed.
        final ImageView ivBanner = (ImageView) inflate;
        // 不要越界，所以要对数量求余
        final int pos = position % mBanners.size();
        // With three banners, page 7 shows mBanners.get(1); an empty list makes the remainder
        // divide by zero and throw ArithmeticException.
        ivBanner.setImageResource(mBanners.get(pos));
        container.addView(ivBanner);
        ivBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mOnItemClickListener!=null){
                    // The listener receives the banner index, not the raw page number.
                    mOnItemClickListener.onItemClick(pos ,ivBanner);
                }
            }
        });
        return ivBanner;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Exceptions from the removal are printed rather than rethrown.
        try {
            View view = (View) object;
            container.removeView(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }
}
