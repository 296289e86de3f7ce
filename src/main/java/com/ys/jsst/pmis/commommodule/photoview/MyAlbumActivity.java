/*
 * Builds a four-column grid from the gallery paths returned by MediaStore and lets the user pick
 * from it. mPaths holds one row per cell, and mPicked holds the chosen paths. pick() is the only
 * method that changes mPicked, and after each change it refreshes that one cell and the toolbar
 * counter. initToolBar must read the mode extras before any cell is bound. initView must create
 * mAdapter before initData loads the paths and notifies it.
 */
package com.ys.jsst.pmis.commommodule.photoview;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.ys.jsst.pmis.commommodule.R;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.databinding.ActivityCommAlbumBinding;
import com.ys.jsst.pmis.commommodule.eventbean.MyAlbumEvent;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks pictures from the phone's gallery, newest first. With "multiple" the user ticks up to
 * "maxSize" of them and confirms; the paths go out, comma-separated, as a MyAlbumEvent of type 1.
 * Otherwise one tap picks a picture, and its path comes back in the result's "path" extra.
 */
public class MyAlbumActivity extends BaseActivity<ActivityCommAlbumBinding> {
    private static final int COLUMNS = 4;
    /**
     * Image paths in cursor order. An adapter position indexes straight into this list.
     */
    private final List<String> mPaths = new ArrayList<>();
    /**
     * Chosen paths in tap order, so the joined event string lists them in the order they were
     * picked. contains and remove compare strings, so a path is held at most once.
     */
    private final List<String> mPicked = new ArrayList<>();
    private boolean mMultiple;
    /**
     * Defaults to 9 when the caller passes no extra. pick() refuses further additions once mPicked
     * reaches this size.
     */
    private int mMaxSize;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> mAdapter;

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.activity_comm_album;
    }

    @Override
    public void initToolBar() {
        mMultiple = getIntent().getBooleanExtra("multiple", false);
        mMaxSize = getIntent().getIntExtra("maxSize", 9);
        mViewBinding.toolBar.toolBarTitle.setText("相册");
        // The confirm button is shown only when picking several pictures. In single mode a tap on
        // a picture finishes the screen at once.
        mViewBinding.toolBar.tvToolBarRight.setVisibility(mMultiple ? View.VISIBLE : View.GONE);
        mViewBinding.toolBar.toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Shows the counter once at start, for example 0/9 with the default limit.
        showCount();
    }

    @Override
    public void initView() {
        // Integer division, so on a 1080-pixel-wide screen each cell is 270 pixels square and four
        // cells fill a row. Any remainder pixels are dropped.
        final int cellSize = getResources().getDisplayMetrics().widthPixels / COLUMNS;
        mViewBinding.rvAlbum.setLayoutManager(new GridLayoutManager(this, COLUMNS));
        mAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Cells are built in code. onBindViewHolder finds the image as child 0 and the
                // mark as child 1, so the order of the addView calls must stay as it is.
                FrameLayout cell = new FrameLayout(MyAlbumActivity.this);
                cell.setLayoutParams(new RecyclerView.LayoutParams(cellSize, cellSize));
                ImageView image = new ImageView(MyAlbumActivity.this);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                TextView mark = new TextView(MyAlbumActivity.this);
                mark.setGravity(Gravity.CENTER);
                mark.setTextColor(Color.WHITE);
                // The mark is a quarter of the cell's size in the top-right corner, for example 67
                // pixels for a 270-pixel cell.
                cell.addView(mark, new FrameLayout.LayoutParams(cellSize / 4, cellSize / 4, Gravity.TOP | Gravity.RIGHT));
                return new RecyclerView.ViewHolder(cell) {
                };
            }

            @Override
            public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
                FrameLayout cell = (FrameLayout) holder.itemView;
                String path = mPaths.get(position);
                Glide.with(MyAlbumActivity.this).load(new File(path)).into((ImageView) cell.getChildAt(0));
                TextView mark = (TextView) cell.getChildAt(1);
                // Picked state is recomputed from mPicked on every bind rather than kept in the
                // holder, so a recycled cell never shows a stale tick.
                boolean picked = mPicked.contains(path);
                mark.setVisibility(mMultiple ? View.VISIBLE : View.GONE);
                mark.setText(picked ? "✓" : "");
                // A picked cell shows a tick on a blue square; an unpicked cell shows an empty
                // translucent black square.
                mark.setBackgroundColor(picked ? Color.rgb(0x39, 0x7F, 0xF9) : Color.argb(0x66, 0, 0, 0));
                cell.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time because this listener outlives the
                        // bind it was set in. It is -1 while a layout is pending, and pick()
                        // ignores that value.
                        pick(holder.getAdapterPosition());
                    }
                });
            }

            @Override
            public int getItemCount() {
                return mPaths.size();
            }
        };
        mViewBinding.rvAlbum.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        Cursor cursor = null;
        try {
            // Only the DATA column, the file path, is read. Sorting DESC on DATE_MODIFIED puts the
            // most recently modified images first.
            cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC");
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                // A row is skipped when its path is null or its file no longer exists, so every
                // entry in mPaths existed at load time.
                if (path != null && new File(path).exists()) {
                    mPaths.add(path);
                }
            }
        } catch (SecurityException e) {
            // Without read permission the query throws SecurityException. The grid then stays
            // empty, and the empty-album toast below also shows.
            Toast.makeText(this, "没有读取相册的权限", Toast.LENGTH_SHORT).show();
        } finally {
            if (cursor != null) {
                // Closing in finally releases the cursor whether the loop ends normally or throws.
                cursor.close();
            }
        }
        if (mPaths.isEmpty()) {
            Toast.makeText(this, "相册中没有图片", Toast.LENGTH_SHORT).show();
        }
        // Runs after the whole list is loaded, so the grid is redrawn once.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void initListener() {
        mViewBinding.toolBar.tvToolBarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is posted when no picture was chosen, but the screen closes either way.
                // Two picks a and b are posted as the text a,b.
                if (!mPicked.isEmpty()) {
                    EventBus.getDefault().post(new MyAlbumEvent(1, TextUtils.join(",", mPicked)));
                }
                finish();
            }
        });
    }

    /**
     * Single mode returns the path and closes the screen. In multiple mode, tapping a picked path
     * removes it, and tapping an unpicked one adds it until mMaxSize is reached. With the default
     * limit of 9, a tenth pick is refused with a toast until one pick is removed.
     */
    private void pick(int position) {
        if (position < 0) {
            return;
        }
        String path = mPaths.get(position);
        if (!mMultiple) {
            Intent data = new Intent();
            data.putExtra("path", path);
            setResult(RESULT_OK, data);
            finish();
        } else if (mPicked.remove(path)) {
            mAdapter.notifyItemChanged(position);
            showCount();
        } else if (mPicked.size() >= mMaxSize) {
            Toast.makeText(this, "最多只能选择" + mMaxSize + "张图片", Toast.LENGTH_SHORT).show();
        } else {
            mPicked.add(path);
            mAdapter.notifyItemChanged(position);
            showCount();
        }
    }

    private void showCount() {
        mViewBinding.toolBar.tvToolBarRight.setText("完成(" + mPicked.size() + "/" + mMaxSize + ")");
    }
}
