/*
 * Shows one tile in an image picker grid. The item is either an image path or URL, or the ADD
 * marker for the "add image" tile. Tapping ADD or a tile's delete icon posts a
 * FindSelectImagesEvent to the default EventBus. Tapping an image opens PhotoShowActivity with
 * every image in the adapter and the tapped position. All of this state is read from the adapter's
 * item list at tap time.
 */
package com.lorvavo.find.ui.holder;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.lorvavo.find.R;
import com.lorvavo.find.databinding.FindItemImageBinding;
import com.lorvavo.find.eventbus.FindSelectImagesEvent;
import com.ys.jsst.pmis.commommodule.photoview.PhotoShowActivity;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

/**
 * 发现
 * 图片
 */
public class ImageHolder1 extends ItemViewBinder<String, ImageHolder1.ViewHolder> {
    /**
     * Marker item for the add tile. It is compared with equals, so any list entry with this exact
     * text is treated as the add tile.
     */
    public static String ADD = "add"; //添加标识
    private Context mContext;

    public ImageHolder1(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.find_item_image, viewGroup, false));

    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final String item) {
        if (item == null || holder == null || !(holder instanceof  ViewHolder)) {
            return;
        }
        // The add tile shows the add icon and hides the delete icon. Every other tile loads the
        // item, using the default shape while loading and on error.
        if (ADD.equals(item)) {
            Glide.with(mContext).load(R.drawable.icon_add_images).into(holder.binding.ivHead);
            holder.binding.ivDelete.setVisibility(View.GONE);;
        } else {
            holder.binding.ivDelete.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(item).placeholder(R.drawable.shape_default_bg).error(R.drawable.shape_default_bg).into(holder.binding.ivHead);
        }
        holder.binding.ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ADD.equals(item)) { // 点击添加
                    // Add request: type 0, with -1 as the position because no image is involved.
                    EventBus.getDefault().post(new FindSelectImagesEvent(0, -1));
                } else { // 点击某一个
                    Intent intent = new Intent();
                    intent.setClass(mContext, PhotoShowActivity.class);
                    try {
                        List<String> mList = (List<String>) getAdapter().getItems();
                        // The viewer array leaves out ADD by dropping the last entry when ADD is
                        // present. This assumes the add tile is last. For example, ["a","b","add"]
                        // gives length 2 and holds "a" and "b".
                        String[] mStr = new String[mList.size() - (mList.contains(ADD) ? 1 : 0)];
                        for (int i=0; i<mList.size() - (mList.contains(ADD) ? 1 : 0); i++) {
                            mStr[i] = mList.get(i);
                        }
                        intent.putExtra("mImages", mStr);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                    // This is the adapter position, which equals the viewer index because ADD is
                    // expected at the end.
                    intent.putExtra("position", getPosition(holder));
                    mContext.startActivity(intent);
                }
            }
        });

        holder.binding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Delete request: type 1 with the tile's adapter position, read at tap time so it
                // reflects any earlier removals.
                EventBus.getDefault().post(new FindSelectImagesEvent(1, getPosition(holder)));
            }
        });

    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public FindItemImageBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
