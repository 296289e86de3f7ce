/*
 * Serves banner images to a ViewPager as an effectively endless carousel: getCount reports a huge
 * page count, and instantiateItem maps each pager position back onto the URL list by modulo, loads
 * the image with Glide and reports taps to an optional OnItemClickListener. destroyItem removes
 * the view that instantiateItem attached.
 */
package com.lorvavo.education.school.cloud.login.ui.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lorvavo.education.school.cloud.login.R;

import java.util.List;

public class BannerPageAdapter extends PagerAdapter {
    private Context context;
    private List<String> mBanners;

    private OnItemClickListener mOnItemClickListener;

    public BannerPageAdapter(Context context, List<String> banners) {
        this.context = context;
        mBanners = banners;
    }

    @Override
    public int getCount() {
        // The huge count lets the pager keep scrolling, and real items repeat because
        // instantiateItem wraps positions with modulo.
        return Integer.MAX_VALUE;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView ivBanner = (ImageView) LayoutInflater
                .from(context).inflate(R.layout.school_item_explore_banner, container, false);

        // The list must be non-empty, since the modulo divides by its size; with 3 banners,
        // position 7 shows banner 1.
        final int pos = position % mBanners.size();
        Glide.with(context).load(mBanners.get(pos)).into(ivBanner);

        // The view is inflated with attachToRoot false, so it must be attached here before it is
        // returned as the page key.
        container.addView(ivBanner);

        ivBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The listener gets the wrapped list index, not the raw pager position.
                    mOnItemClickListener.onItemClick(pos, ivBanner);
                }
            }
        });

        return ivBanner;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        try {
            container.removeView((View) object);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public interface OnItemClickListener {
        void onItemClick(int position, View itemView);
    }

}
