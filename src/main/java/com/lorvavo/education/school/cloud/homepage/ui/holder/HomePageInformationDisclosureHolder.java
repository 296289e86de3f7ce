/*
 * Binds BacklogListEntity items into rows of the home_page_item_home_page layout for a MultiType
 * list. onCreateViewHolder inflates the data binding and wraps it in the inner ViewHolder.
 * onBindViewHolder writes the entity's start time into the title view and its end time into the
 * desc view. It then loads a drawable chosen by row position with Glide, using the Context given
 * to the constructor.
 */
package com.lorvavo.education.school.cloud.homepage.ui.holder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.lorvavo.education.school.cloud.homepage.R;
import com.lorvavo.education.school.cloud.homepage.bean.HomePageDataBean;
import com.lorvavo.education.school.cloud.homepage.databinding.HomePageItemHomePageBinding;
import com.ys.jsst.pmis.commommodule.presenter.TextViewPresenter;

import me.drakeet.multitype.ItemViewBinder;

public class HomePageInformationDisclosureHolder extends ItemViewBinder<HomePageDataBean.BacklogListEntity,HomePageInformationDisclosureHolder.ViewHolder> {
    /**
     * Rows cycle through these icons by adapter position, so their order decides which row gets
     * which icon.
     */
    private int[] images = {R.drawable.icon_file, R.drawable.icon_brief_summary, R.drawable.icon_organization_of_work, R.drawable.icon_take_notes};
    private Context mContext;

    public HomePageInformationDisclosureHolder(Context context){
        mContext=context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        HomePageItemHomePageBinding binding = DataBindingUtil.inflate(inflater, R.layout.home_page_item_home_page, parent, false);
        return new HomePageInformationDisclosureHolder.ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull HomePageDataBean.BacklogListEntity homePageDataBean) {
        TextViewPresenter.setText(holder.getBinding().title,homePageDataBean.getStart_time());
        TextViewPresenter.setText(holder.getBinding().desc,homePageDataBean.getEnd_time());
        // getPosition gives the holder's adapter position, and the modulo wraps it onto the four
        // icons: position 5 gives 5 % 4 = 1, the icon_brief_summary drawable.
        Glide.with(mContext).load(images[getPosition(holder) % images.length]).into(holder.getBinding().imageView1);
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        private HomePageItemHomePageBinding binding;

        public ViewHolder(ViewDataBinding itemView) {
            super(itemView.getRoot());
            // The cast is valid only while onCreateViewHolder inflates home_page_item_home_page.
            binding = (HomePageItemHomePageBinding) itemView;
        }

        public HomePageItemHomePageBinding getBinding() {
            return binding;
        }

        public void setBinding(HomePageItemHomePageBinding binding) {
            this.binding = binding;
        }
    }
}
