/*
 * Fills a ViewPager with one ImageView per entry of the mImages extra and keeps an n/total label
 * in step with the page shown. The pager creates page views when it needs them, and destroyItem
 * removes them again. initView must run before initData, because initData clamps the start
 * position against mImages, which initView sets and never leaves null.
 */
package com.ys.jsst.pmis.commommodule.photoview;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ys.jsst.pmis.commommodule.R;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.constant.HttpConstant;
import com.ys.jsst.pmis.commommodule.databinding.ActivityPhotoShowBinding;

import java.io.File;

/**
 * Shows pictures full screen, one a page, starting at the one tapped. Extras: "mImages" (String[]:
 * URLs, server paths or local files) and "position". A tap on a picture closes it.
 */
public class PhotoShowActivity extends BaseActivity<ActivityPhotoShowBinding> {
    private String[] mImages;

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.activity_photo_show;
    }

    @Override
    protected boolean setStatusBar() {
        return false;
    }

    @Override
    public void initToolBar() {
    }

    @Override
    public void initView() {
        mImages = getIntent().getStringArrayExtra("mImages");
        if (mImages == null) {
            // A missing extra becomes an empty array, so getCount returns 0 and the index label is
            // blank instead of failing on null.
            mImages = new String[0];
        }
        mViewBinding.vpPhoto.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mImages.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as the key object, so an identity
                // comparison is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(PhotoShowActivity.this);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // A null entry is treated as an empty path, which falls through to the last
                // branch.
                String path = mImages[position] == null ? "" : mImages[position];
                File file = new File(path);
                // The order of the checks matters. Anything starting with http, https included,
                // loads as a URL. An absolute path to an existing file loads from disk. Everything
                // else is passed to HttpConstant.getFilePath.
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
                // Removes the same view that instantiateItem added and returned.
                container.removeView((View) object);
            }
        });
    }

    @Override
    public void initData() {
        // Clamps the start page. With 5 images a position of 7 becomes 4 and -2 becomes 0. With no
        // images min gives -1, and max lifts that to 0.
        int position = Math.max(0, Math.min(getIntent().getIntExtra("position", 0), mImages.length - 1));
        mViewBinding.vpPhoto.setCurrentItem(position);
        showIndex(position);
    }

    @Override
    public void initListener() {
        mViewBinding.vpPhoto.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
    }

    private void showIndex(int position) {
        // The label counts from 1, so position 2 of 5 shows 3/5. It is blank when there are no
        // images.
        mViewBinding.tvIndex.setText(mImages.length == 0 ? "" : (position + 1) + "/" + mImages.length);
    }
}
