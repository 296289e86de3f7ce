/*
 * A FrameLayout that shows one of four states over the same area: the wrapped content view, a
 * rotating loading image on a background, an error view, or an empty view. initView inflates the
 * state views and sets up the rotation animator. Each show method sets visibilities so only its
 * own state is visible, starting the animator for loading and cancelling it otherwise. Taps on the
 * error or empty view switch back to loading and call the retry listener. recycle detaches the
 * content and drops the animator and the listener.
 */
package com.common.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.renvovan.rainbowchat.R;

public class LoadingView extends FrameLayout {

    View mContentView;
    View mEmptyView;
    View mErrorView;
    ValueAnimator valueAnimator;
    ImageView mImageLoading;
    ImageView mLoadingBg;

    private NetWorkRetryListener mNetWorkRetryListener;

    public void setNetWorkRetryListener(NetWorkRetryListener listener) {
        mNetWorkRetryListener = listener;
    }

    public interface NetWorkRetryListener {
        void netWorkRetry();
    }

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_layout_loading, this);
        // Because it is clickable, this view takes touches its children leave unhandled, so they
        // do not reach views behind it in the parent.
        setFocusable(true);
        setClickable(true);
        mImageLoading = (ImageView) findViewById(R.id.views_loading_layout_img);
        mErrorView = findViewById(R.id.view_net_error);
        mEmptyView = findViewById(R.id.view_no_data);
        mLoadingBg = (ImageView) findViewById(R.id.image_loading_bg);
        LinearInterpolator lin = new LinearInterpolator();
        // One turn from 0 to 359 degrees per second at constant speed, for example about 179.5
        // degrees at 500 ms, repeated until cancelled.
        valueAnimator = ValueAnimator.ofFloat(0, 359).setDuration(1000);
        valueAnimator.setInterpolator(lin);
        valueAnimator.addUpdateListener((animation) -> {
            float value = (float) (animation.getAnimatedValue());
            mImageLoading.setRotation(value);
        });
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        setListener();
    }

    public void showLoadingView() {
        if (mContentView != null) {
            mContentView.setVisibility(GONE);
        }
        if (mEmptyView.getVisibility() != View.GONE) {
            mEmptyView.setVisibility(View.GONE);
        }
        if (mErrorView.getVisibility() != View.GONE) {
            mErrorView.setVisibility(View.GONE);
        }
        mLoadingBg.setVisibility(View.VISIBLE);
        mImageLoading.setVisibility(View.VISIBLE);
        // Skipping start while the animator is running keeps repeated calls from restarting the
        // rotation at 0; after recycle the animator is null and the image stays still.
        if (valueAnimator != null && !valueAnimator.isRunning()) {
            valueAnimator.start();
        }
    }

    public void showEmptyView() {
        if (mContentView != null) {
            mContentView.setVisibility(View.GONE);
        }
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        mLoadingBg.setVisibility(View.GONE);
        mImageLoading.setVisibility(View.GONE);

        if (mEmptyView != null) {
            mEmptyView.setVisibility(View.VISIBLE);
        }

        if (mErrorView != null) {
            mErrorView.setVisibility(View.GONE);
        }

    }

    public void showRetryView() {
        if (mContentView != null) {
            mContentView.setVisibility(View.GONE);
        }
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        if (mEmptyView != null) {
            mEmptyView.setVisibility(View.GONE);
        }
        if (mErrorView != null) {
            mErrorView.setVisibility(View.VISIBLE);
        }
        mLoadingBg.setVisibility(View.GONE);
        mImageLoading.setVisibility(View.GONE);
    }

    private void setListener() {
        // A retry shows the loading state before calling the listener, so the listener can switch
        // to content, empty or retry when its work ends.
        mErrorView.setOnClickListener((v) -> {
            showLoadingView();
            if (mNetWorkRetryListener != null) {
                mNetWorkRetryListener.netWorkRetry();
            }
        });
        mEmptyView.setOnClickListener((v) -> {
            showLoadingView();
            if (mNetWorkRetryListener != null) {
                mNetWorkRetryListener.netWorkRetry();
            }
        });
    }

    public void setContentView(View oldContent) {

        if (mContentView != null) {
            removeView(mContentView);
        }

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        // The content is added after the inflated children, so it is drawn above them and fills
        // the frame whatever its old layout parameters were.
        addView(oldContent, layoutParams);
        mContentView = oldContent;

    }

    public void recycle() {
        if (valueAnimator != null) {
            valueAnimator.cancel();
            valueAnimator = null;
        }
        if (mContentView != null) {
            // Only the content view is removed; the state views stay, so the show methods still
            // work on them.
            removeView(mContentView);
        }
        mContentView = null;
        mNetWorkRetryListener =null;

    }

    public void showContentView() {
        // 动画取消
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        // 其他页隐藏
        if (mEmptyView != null) {
            mEmptyView.setVisibility(View.GONE);
        }
        if (mErrorView != null) {
            mErrorView.setVisibility(View.GONE);
        }
        if (mContentView != null) {
            mContentView.setVisibility(View.VISIBLE);
        }
        mLoadingBg.setVisibility(View.GONE);
        mImageLoading.setVisibility(View.GONE);
    }

    public void setEmptyView(View emptyView) {
        // The swap happens only when an empty view already exists; the replacement is appended
        // with default FrameLayout parameters and its visibility left as it was.
        if (mEmptyView != null) {
            removeView(mEmptyView);
            addView(emptyView);
            mEmptyView = emptyView;
        }
    }
}
