/*
 * Shows the given list of photo paths as a grid of 80dp cells, each holding the picture with a "×"
 * in its top-right corner. getView builds a cell on first use; on reuse it only reloads the image
 * and resets the two click listeners. The source method decides whether Glide reads a local file
 * or a URL. The adapter keeps the caller's list itself, so removing a photo here shrinks that same
 * list, and the grid view passed in is hidden once the list is empty.
 */
package com.ys.jsst.pmis.commommodule.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ys.jsst.pmis.commommodule.constant.HttpConstant;
import com.ys.jsst.pmis.commommodule.photoview.PhotoShowActivity;

import java.io.File;
import java.util.List;

/**
 * The photos attached to a notice, in a grid: local files and images already on the server
 * (relative paths). Tapping a photo opens it full screen; its "×" takes it off the list, and the
 * grid hides when the list is empty.
 */
public class PhoneWorkAdapter extends BaseAdapter {
    /**
     * The caller's own list, not a copy; the "×" tap removes entries from it directly.
     */
    private final List<String> mPhotos;
    private final Context mContext;
    /**
     * Only ever hidden here, after the last photo is removed; nothing in this adapter shows it
     * again.
     */
    private final GridView mGridView;

    /**
     * @param type the screen's mode; the grid works the same in every mode
     */
    public PhoneWorkAdapter(String type, List<String> photos, Context context, GridView gridView) {
        mPhotos = photos;
        mContext = context;
        mGridView = gridView;
    }

    @Override
    public int getCount() {
        return mPhotos.size();
    }

    @Override
    public Object getItem(int position) {
        return mPhotos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Where to load a photo from: a local file, a full URL, or the server's file path.
     */
    private static Object source(String path) {
        // Anything starting with "http", https included, is taken as a full URL and goes to Glide
        // unchanged.
        if (path.startsWith("http")) {
            return path;
        }
        File file = new File(path);
        // A path counts as local only if it is absolute and the file exists right now. A relative
        // path such as "upload/a.jpg", or an absolute one whose file is gone, goes to
        // HttpConstant.getFilePath to become the server address.
        return file.isAbsolute() && file.exists() ? file : HttpConstant.getFilePath(path);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A reused cell is always one that this method built, so the cast holds and so do the
        // child indexes 0 (image) and 1 ("×").
        FrameLayout cell = (FrameLayout) convertView;
        if (cell == null) {
            // 80dp in pixels, e.g. 240 at density 3.0; the "×" square is a quarter of that, 60 px.
            int size = (int) (80 * mContext.getResources().getDisplayMetrics().density);
            cell = new FrameLayout(mContext);
            cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            ImageView image = new ImageView(mContext);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setBackgroundColor(Color.LTGRAY);
            cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            TextView delete = new TextView(mContext);
            delete.setText("×");
            delete.setTextColor(Color.WHITE);
            delete.setBackgroundColor(Color.argb(0x99, 0, 0, 0));
            delete.setGravity(Gravity.CENTER);
            int d = size / 4;
            cell.addView(delete, new FrameLayout.LayoutParams(d, d, Gravity.TOP | Gravity.RIGHT));
        }
        ImageView image = (ImageView) cell.getChildAt(0);
        String path = mPhotos.get(position);
        Object source = source(path);
        // Glide gets a File or a String, so it reads from disk or from the network accordingly.
        if (source instanceof File) {
            Glide.with(mContext).load((File) source).into(image);
        } else {
            Glide.with(mContext).load((String) source).into(image);
        }
        // Listeners are set on every bind, not only on creation, because a reused cell must act on
        // its new position.
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PhotoShowActivity.class);
                // Passes every photo and the tapped index, so the viewer can page through all of
                // them starting at this one.
                intent.putExtra("mImages", mPhotos.toArray(new String[0]));
                intent.putExtra("position", position);
                mContext.startActivity(intent);
            }
        });
        cell.getChildAt(1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the one captured at the last bind. notifyDataSetChanged rebinds the
                // cells, so each "×" then refers to its shifted index: after index 1 of [a,b,c] is
                // removed, c's "×" removes index 1.
                mPhotos.remove(position);
                notifyDataSetChanged();
                if (mPhotos.isEmpty()) {
                    mGridView.setVisibility(View.GONE);
                }
            }
        });
        return cell;
    }
}
