/*
 * Binds one school message row inside a nested list. It shows or hides a header and a footer
 * according to the row's position, and fills an image, a name and a formatted update time from the
 * bean. It also wires two click handlers. A tap on the footer posts a SearchAllChangeSingleBean on
 * the default EventBus. A tap on the content starts an activity looked up by class name and passes
 * it the item's fk_code. The Context given to the constructor is used both for image loading and
 * for starting that activity.
 */
package com.lorvavo.education.school.cloud.homepage.ui.holder;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.lorvavo.education.school.cloud.homepage.R;
import com.lorvavo.education.school.cloud.homepage.bean.SearchSchoolMessageBean;
import com.lorvavo.education.school.cloud.homepage.databinding.HomePageItemSearchSchoolMessageBinding;
import com.lorvavo.education.school.cloud.homepage.eventbus.SearchAllChangeSingleBean;
import com.ys.jsst.pmis.commommodule.constant.HttpConstant;
import com.ys.jsst.pmis.commommodule.presenter.GlidePresenter;
import com.ys.jsst.pmis.commommodule.util.DateTimeUtils;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

public class ItemSchoolMessageHolder extends ItemViewBinder<SearchSchoolMessageBean, ItemSchoolMessageHolder.HeadImgHolder> {
    /**
     * Held for the binder's whole lifetime and used by every bind, both for image loading and for
     * startActivity.
     */
    private Context context;

    public ItemSchoolMessageHolder(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    protected HeadImgHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return new HeadImgHolder(DataBindingUtil.inflate(layoutInflater, R.layout.home_page_item_search_school_message, viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull HeadImgHolder viewHolder, @NonNull final SearchSchoolMessageBean schoolMessageBean) {
        // Only the adapter's first row shows the title and its divider. Every other row hides them
        // again, because a recycled view keeps whatever visibility an earlier bind gave it.
        if (viewHolder.getAdapterPosition() == 0) {
            viewHolder.binding.title.setVisibility(View.VISIBLE);
            viewHolder.binding.titleLine.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.title.setVisibility(View.GONE);
            viewHolder.binding.titleLine.setVisibility(View.GONE);
        }
        // The footer appears only on the last row of an adapter that holds exactly three items.
        // With a count of 3, the row at position 2 shows it; with 2 or 4 items, no row does.
        if (getAdapter().getItemCount() == 3 && viewHolder.getAdapterPosition() == getAdapter().getItemCount() - 1) {
            viewHolder.binding.bottom.setVisibility(View.VISIBLE);
            viewHolder.binding.bottomLine.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.bottom.setVisibility(View.GONE);
            viewHolder.binding.bottomLine.setVisibility(View.GONE);
        }
        // Serializes the whole bean with a new Gson instance on every bind, only for the debug
        // log.
        Log.d("ItemSchoolMessageHolder", new Gson().toJson(schoolMessageBean));
        // HttpConstant.getFilePath turns the stored title_url into the path loaded into ivIcon,
        // and shape_default_bg is passed as the drawable argument.
        GlidePresenter.loadImage(context, HttpConstant.getFilePath(schoolMessageBean.getTitle_url()), R.drawable.shape_default_bg, viewHolder.binding.ivIcon);
        viewHolder.binding.tvContent.setText(schoolMessageBean.getInfor_name());
        // update_time is passed through DateTimeUtils.getChangeMMSS before it is shown.
        viewHolder.binding.tvTime.setText(DateTimeUtils.getChangeMMSS(schoolMessageBean.getUpdate_time()));
        // Listeners are set again on each bind, so a recycled holder's handlers refer to the
        // current bean and not to one bound earlier.
        viewHolder.binding.bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posts the value 5 for any registered subscriber to handle.
                EventBus.getDefault().post(new SearchAllChangeSingleBean(5));
            }
        });
        viewHolder.binding.searchSchoolContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // The target activity is named by a string, so nothing checks it at compile time.
                // If no such activity exists, startActivity throws ActivityNotFoundException.
                intent.setClassName(context, "com.lorvavo.find.ui.activity.SchoolActivity");
                intent.putExtra("fk_code", schoolMessageBean.getFk_code());
                context.startActivity(intent);
            }
        });
    }

    /**
     * Keeps the binding cast to the generated type of the layout that onCreateViewHolder inflates.
     * Inflating any other layout would make the cast throw ClassCastException.
     */
    public class HeadImgHolder extends RecyclerView.ViewHolder {
        HomePageItemSearchSchoolMessageBinding binding;

        HeadImgHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            binding = (HomePageItemSearchSchoolMessageBinding) viewDataBinding;
        }
    }
}
