/*
 * Binds plain string rows of a multi-type list to the campus bulletin item layout; each row shows
 * its string and opens SchoolNoticDetailsHtmlActivity when tapped. onCreateViewHolder inflates the
 * row and HeadImgHolder binds its data-binding object once. onBindViewHolder then fills that
 * binding on every bind.
 */
package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.holder;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ItemCampusBulletinBinding;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.activity.SchoolNoticDetailsHtmlActivity;

import me.drakeet.multitype.ItemViewBinder;

public class CampusBulletinHolder extends ItemViewBinder<String, CampusBulletinHolder.HeadImgHolder> {
    /**
     * Used to start the details activity from row clicks, so it must be a context that can start
     * activities.
     */
    private Context context;

    public CampusBulletinHolder(Context context) {
        this.context = context;
    }

    public class HeadImgHolder extends RecyclerView.ViewHolder {
        ItemCampusBulletinBinding binding;

        HeadImgHolder(View view) {
            super(view);
            // Bound once per view, so repeated binds of a recycled row reuse the same binding.
            binding = DataBindingUtil.bind(view);
        }
    }


    @Override
    protected void onBindViewHolder(@NonNull HeadImgHolder holder, @NonNull String item) {
        // A null or empty item clears tvName, so a recycled row does not keep the text it showed
        // before.
        if (!TextUtils.isEmpty(item))
            holder.binding.tvName.setText(item);
        else
            holder.binding.tvName.setText("");
        // The listener is replaced on each bind. The intent carries no extras, so the activity
        // opens the same way whichever row was tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SchoolNoticDetailsHtmlActivity.class);
                context.startActivity(intent);
            }
        });
    }

    @NonNull
    @Override
    protected HeadImgHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent supplies
        // only the layout parameters.
        return new HeadImgHolder(inflater.inflate(R.layout.item_campus_bulletin, parent, false));
    }

}
