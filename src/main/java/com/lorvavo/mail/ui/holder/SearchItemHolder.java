/*
 * Binds a SearchPeopleBean into a search-result row, mail_item_search2, showing the head portrait
 * and name. onCreateViewHolder inflates and binds the layout once per recycled row, then
 * onBindViewHolder fills it for each item and sets a click listener. The click opens
 * DetailActivity with the bean through the Context passed to the constructor. Compared with the
 * contact-list row, there is no letter header, subject or call and message actions.
 */
package com.lorvavo.mail.ui.holder;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvavo.mail.R;
import com.lorvavo.mail.databinding.MailItemSearch2Binding;
import com.lorvavo.mail.ui.activity.DetailActivity;
import com.ys.jsst.pmis.commommodule.bean.SearchPeopleBean;
import com.ys.jsst.pmis.commommodule.constant.HttpConstant;
import com.ys.jsst.pmis.commommodule.presenter.GlidePresenter;
import com.ys.jsst.pmis.commommodule.util.StringUtils;
import com.ys.jsst.pmis.commommodule.utils.HeadPortraitUtil;

import me.drakeet.multitype.ItemViewBinder;

public class SearchItemHolder extends ItemViewBinder<SearchPeopleBean, SearchItemHolder.ViewHolder> {

    /**
     * Context used both for loading head images and for starting DetailActivity.
     */
    private Context mContext;

    public class ViewHolder extends RecyclerView.ViewHolder{

        public MailItemSearch2Binding binding;

        public ViewHolder(View v) {
            super(v);
            binding = DataBindingUtil.bind(v);
        }
    }

    public SearchItemHolder(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false so RecyclerView, not the inflater, places the row in the parent.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mail_item_search2, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SearchPeopleBean item) {
        if (item == null || holder == null) return;

        if(holder instanceof ViewHolder) {

            // The image view is shown and the title view hidden on every bind, so a reused row
            // always ends in the same state.
            holder.binding.ivHeadImage.setVisibility(View.VISIBLE);
            holder.binding.ivHeadTitle.setVisibility(View.GONE);
            // The head path is resolved through HttpConstant.getFilePath, with a default portrait
            // chosen by sex as the fallback.
            GlidePresenter.loadRectImage(mContext, HttpConstant.getFilePath(item.getHead_image()),
                    HeadPortraitUtil.getDefaultHeadPortait(item.getSex()),
                    holder.binding.ivHeadImage);

            holder.binding.tvName.setText(item.getName());

            // The listener is reassigned on every bind and captures the current item, so a
            // recycled row opens the person it now displays.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, DetailActivity.class);
                    intent.putExtra("data", item);
                    mContext.startActivity(intent);
                }
            });
        }
    }

    /**
     * Returns the first char of a non-empty name, or "" otherwise; "Li" gives "L".
     */
    private String handleName(String name){
        String str = "";
        if(StringUtils.isEmpty(name)){
            str = "";
        } else if(name.length() > 1){
            str = name.substring(0, 1);
        } else {
            str = name;
        }
        return str;
    }

}
