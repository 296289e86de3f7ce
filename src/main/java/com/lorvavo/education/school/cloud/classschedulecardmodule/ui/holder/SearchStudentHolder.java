/*
 * A MultiType row binder for student search results. Each row shows the student's avatar, loaded
 * through GlidePresenter with a default picture chosen by sex, and the student's name. Tapping the
 * row posts a SelectSearchStudentEvent with the bound item to the default EventBus. Whoever
 * subscribes to that event decides what the selection does. The inner ViewHolder keeps the
 * data-binding object for the inflated row.
 */
package com.lorvavo.education.school.cloud.classschedulecardmodule.ui.holder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvavo.education.school.cloud.classschedulecardmodule.R;
import com.lorvavo.education.school.cloud.classschedulecardmodule.bean.SearchStudentBean;
import com.lorvavo.education.school.cloud.classschedulecardmodule.databinding.TimetableItemSearchStudentBinding;
import com.lorvavo.education.school.cloud.classschedulecardmodule.event.SelectSearchStudentEvent;
import com.ys.jsst.pmis.commommodule.constant.HttpConstant;
import com.ys.jsst.pmis.commommodule.presenter.GlidePresenter;
import com.ys.jsst.pmis.commommodule.presenter.TextViewPresenter;
import com.ys.jsst.pmis.commommodule.utils.HeadPortraitUtil;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

public class SearchStudentHolder extends ItemViewBinder<SearchStudentBean.DataEntity, SearchStudentHolder.ViewHolder> {

    /**
     * Context used for every avatar load in onBindViewHolder.
     */
    private Context mContext;

    public SearchStudentHolder(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        // Inflates from the parent's context, not the supplied inflater, with attachToRoot false
        // because RecyclerView attaches rows itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.timetable_item_search_student, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SearchStudentBean.DataEntity item) {
        // Leaves the row as it was, without clearing old content, when either argument is null.
        if (item == null || holder == null) {
            return;
        }
        holder.binding.head.setVisibility(View.VISIBLE);
        // The file path is built from the item's head_image value, and the sex-based default image
        // goes with it to the image loader.
        GlidePresenter.loadRectImage(mContext, HttpConstant.getFilePath(item.getHead_image()),
                HeadPortraitUtil.getDefaultHeadPortait(item.getSex()), holder.binding.head);
        TextViewPresenter.setText(holder.binding.tvTitle, item.getName());

        // The listener is replaced on every bind, so a recycled row always posts the item bound to
        // it now.
        holder.binding.searchPeopleContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new SelectSearchStudentEvent(item));
            }
        });

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TimetableItemSearchStudentBinding binding;

        public ViewHolder(View view) {
            super(view);
            // Gets the binding for the layout's root view, which the row layout must support for
            // data binding.
            binding = DataBindingUtil.bind(view);
        }
    }
}
