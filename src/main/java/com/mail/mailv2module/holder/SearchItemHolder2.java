/*
 * Binds people search results in a MultiType list. Each row shows the person's name with the
 * current keyword highlighted. Tapping a row opens DetailActivity with the person's identity and
 * code. The keyword is held in this binder and applies to every row bound after setSearchContent
 * is called.
 */
package com.mail.mailv2module.holder;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mail.mailv2module.R;
import com.mail.mailv2module.activity.DetailActivity;
import com.mail.mailv2module.bean.PeopleBean;
import com.mail.mailv2module.databinding.ItemMailSearch2Binding;
import com.ys.jsst.pmis.commommodule.util.StringUtils;

import me.drakeet.multitype.ItemViewBinder;

public class SearchItemHolder2 extends ItemViewBinder<PeopleBean, SearchItemHolder2.ViewHolder> {

    /**
     * 搜索的关键字（待匹配）
     */
    private String searchContent;

    /**
     * Affects only rows bound afterwards, so the list must be refreshed for visible rows to show
     * the new highlight.
     */
    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }


    private Context mContext;

    public SearchItemHolder2(Context context) {
        mContext = context;
    }

    @Override
    @NonNull
    protected SearchItemHolder2.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        return new SearchItemHolder2.ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_mail_search2, viewGroup, false));

    }

    @Override
    protected void onBindViewHolder(@NonNull SearchItemHolder2.ViewHolder holder, @NonNull final PeopleBean item) {

        if (item == null || holder == null || !(holder instanceof SearchItemHolder2.ViewHolder))
            return;

        // Colours the part of the final name that matches the keyword in blue.
        holder.binding.tvName.setText(StringUtils.makePartColor(item.getFinalName(), searchContent, mContext.getResources().getColor(R.color.color_397ff9)));

        // The listener is replaced on each bind, so a recycled view always opens the item it
        // currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(mContext, DetailActivity.class);
                // The identity is sent as a string built by concatenation; for example identity 1
                // becomes "1".
                intent.putExtra("identity", "" + item.getIdentity());
                intent.putExtra("personFkCode", item.getFinalFkCode());
                // A second putExtra with the same key replaces the first, so identity 1 sends
                // getId() as personFkCode and every other identity sends getFinalFkCode().
                if (item.getIdentity() == 1) {
                    intent.putExtra("personFkCode", item.getId());
                }

                mContext.startActivity(intent);
            }
        });

    }


    /**
     * Returns the first character of the name, or "" for an empty name; for example "Zhang" gives
     * "Z".
     */
    private String handleName(String name) {
        if (StringUtils.isEmpty(name)) {
            name = "";
        } else if (name.length() > 1) {
            name = name.substring(0, 1);
        }
        return name;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ItemMailSearch2Binding binding;

        public ViewHolder(View v) {
            super(v);
            // The layout must be a data-binding layout; onBindViewHolder reads tvName from this
            // binding.
            binding = DataBindingUtil.bind(v);
        }

    }
}
