package com.ys.jsst.pmis.commommodule.photoview;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ys.jsst.pmis.commommodule.constant.HttpConstant;

import java.io.File;

/**
 * Shows pictures full screen, one a page, starting at the one tapped. Extras: "mImages" (String[]:
 * URLs, server paths or local files) and "position". A tap closes it.
 */
public class PhotoShowActivity extends Activity {
    private String[] mImages;
    private TextView mIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mImages = getIntent().getStringArrayExtra("mImages");
        if (mImages == null) {
            mImages = new String[0];
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        root.addView(pager);
        mIndex = new TextView(this);
        mIndex.setTextColor(Color.WHITE);
        mIndex.setTextSize(16);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        mIndex.setPadding(pad, pad, pad, pad);
        root.addView(mIndex, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        setContentView(root);

        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mImages.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(PhotoShowActivity.this);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                String path = mImages[position] == null ? "" : mImages[position];
                File file = new File(path);
                if (path.startsWith("http")) {
                    Glide.with(PhotoShowActivity.this).load(path).into(image);
                } else if (file.isAbsolute() && file.exists()) {
                    Glide.with(PhotoShowActivity.this).load(file).into(image);
                } else {
                    Glide.with(PhotoShowActivity.this).load(HttpConstant.getFilePath(path)).into(image);
                }
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        int position = Math.max(0, Math.min(getIntent().getIntExtra("position", 0), mImages.length - 1));
        pager.setCurrentItem(position);
        showIndex(position);
    }

    private void showIndex(int position) {
        mIndex.setText(mImages.length == 0 ? "" : (position + 1) + "/" + mImages.length);
    }
}
