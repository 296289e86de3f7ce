/*
 * A MultiType binder that draws each search result as a single TextView row built in code, with no
 * layout file. onBindViewHolder sets the title and a click listener that starts the detail screen
 * by its class name. Each bind replaces the listener, so a recycled row opens the item it now
 * shows.
 */
package com.ys.jsst.pmis.commommodule.ui.holder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ys.jsst.pmis.commommodule.bean.InformationDisclosureDataSearchBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * One disclosure found by a search: its title; a tap opens the disclosure's detail screen (extra
 * "187" = its fk code).
 */
public class InformationDisclosureDataSearchHolder extends ItemViewBinder<InformationDisclosureDataSearchBean, InformationDisclosureDataSearchHolder.ViewHolder> {
    /**
     * A class name string, not a class reference, so this module compiles without that class;
     * setClassName pairs it with mContext's package name.
     */
    private static final String DETAIL_ACTIVITY = "com.lorvavo.education.school.cloud.homepage.ui.activity.InformationDisclosureDetailActivity";
    private final Context mContext;

    public InformationDisclosureDataSearchHolder(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        TextView title = new TextView(parent.getContext());
        int pad = (int) (15 * parent.getResources().getDisplayMetrics().density);
        title.setPadding(pad, pad, pad, pad);
        title.setTextSize(15);
        title.setTextColor(Color.rgb(0x33, 0x33, 0x33));
        title.setBackgroundColor(Color.WHITE);
        // Titles longer than two lines are cut with an ellipsis at the end.
        title.setMaxLines(2);
        title.setEllipsize(TextUtils.TruncateAt.END);
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A 1 px bottom margin leaves a thin gap under each white row, which shows as a divider.
        lp.bottomMargin = 1;
        title.setLayoutParams(lp);
        return new ViewHolder(title);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final InformationDisclosureDataSearchBean item) {
        holder.title.setText(item.getInforName());
        holder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started from mContext, the context given at construction, not from the row
                // view's context.
                Intent intent = new Intent().setClassName(mContext, DETAIL_ACTIVITY);
                intent.putExtra("187", item.getFkCode());
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * title is the row itself, since the whole row is just that TextView.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        ViewHolder(TextView itemView) {
            super(itemView);
            title = itemView;
        }
    }
}
