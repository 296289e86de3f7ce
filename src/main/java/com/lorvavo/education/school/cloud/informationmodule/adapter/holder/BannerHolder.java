/*
 * Binds a list row to a horizontally paging banner. Each bind sizes the banner, hides its
 * indicator, and loops only when there is more than one page. It then hands the page list to the
 * banner with a holder that shows either a drawable id or a picture address, and starts paging.
 * The banner bound last is kept in a field, so the owner can pause and resume its automatic
 * paging.
 */
package com.lorvavo.education.school.cloud.informationmodule.adapter.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lorvavo.education.school.cloud.informationmodule.R;
import com.lorvavo.education.school.cloud.informationmodule.bean.BannerBean;
import com.ys.jsst.pmis.commommodule.util.ScreenUtils;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 描述 ：轮播Item Holder
 */
public class BannerHolder extends ItemViewBinder<BannerBean, BannerHolder.ViewHolder> {

    private Context context;

    /**
     * Set on each bind, so pause and resume act only on the most recently bound banner. Before the
     * first bind they do nothing.
     */
    private MZBannerView bannerView;

    public BannerHolder(Context context) {
        this.context = context;
    }


    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Lets the row's content draw beyond its own bounds within the list.
        parent.setClipChildren(false);
        View rootView = inflater.inflate(R.layout.view_banner_layout, parent, false);
        return new BannerHolder.ViewHolder(rootView);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull BannerBean item) {
        bannerView = holder.banner;
        ViewGroup.LayoutParams lp = holder.banner.getLayoutParams();
        // The height is fixed at 150 dp on every bind, whatever the layout file sets.
        lp.height = ScreenUtils.dpToPxInt(150);
        holder.banner.setLayoutParams(lp);
        //设置PagerItem间距
        holder.banner.setPadding(0, 0, 0, ScreenUtils.dpToPxInt(20));
        //设置Indicator是否显示
        holder.banner.setIndicatorVisible(false);

        //只有一张时不循环
        holder.banner.setCanLoop(item != null && item.getBanners().size() > 1);
        // Each page item is an Integer drawable resource id or a String picture address.
        // BannerPaddingViewHolder loads it.
        holder.banner.setPages(item.getBanners(), new MZHolderCreator<BannerPaddingViewHolder>() {
            @Override
            public BannerPaddingViewHolder createViewHolder() {
                return new BannerPaddingViewHolder();
            }
        });
        holder.banner.start();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        private MZBannerView<Object> banner;

        public ViewHolder(View itemView) {
            super(itemView);
            banner = (MZBannerView) itemView.findViewById(R.id.banner);
        }
    }

    /**
     * Page data is a drawable resource id, shown directly, or a picture address, loaded by Glide.
     */
    private static class BannerPaddingViewHolder implements MZViewHolder<Object> {
        /**
         * Filled by createView, so onBind relies on createView having already run on this holder.
         */
        private ImageView imageView;
        private Context mContext;

        @Override
        public View createView(Context context) {
            this.mContext = context;
            // 返回页面布局文件
            View view = LayoutInflater.from(context).inflate(R.layout.view_banner_img_item, null);
            imageView = (ImageView) view.findViewById(R.id.iv_banner_img);
            return view;
        }

        @Override
        public void onBind(Context context, int position, Object data) {
            // Integer data is treated as a drawable resource id and set at once. Any other value
            // is cast to String, so data of a third type fails with ClassCastException.
            if (data instanceof Integer) {
                imageView.setImageDrawable(mContext.getResources().getDrawable((Integer) data));
            } else {
                Glide.with(mContext).load((String) data).into(imageView);
            }
        }
    }

    public void pauseBannerLoop() {
        if (bannerView != null)
            bannerView.pause();
    }

    public void resumeBannerLoop() {
        if (bannerView != null)
            bannerView.start();
    }
}
