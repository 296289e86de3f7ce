/*
 * Binds each teacher entry into the shared text row, with the worker name on the title line and
 * the introduction on the content line.
 */
package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.bean.TeachersPresence;

import me.drakeet.multitype.ItemViewBinder;

/**
 * One teacher of the teacher presence list: name and introduction.
 */
public class SchoolTeachMienHolder extends ItemViewBinder<TeachersPresence, TextRowViewHolder> {

    /**
     * The context argument is accepted and not kept.
     */
    public SchoolTeachMienHolder(Context context) {
    }

    @NonNull
    @Override
    protected TextRowViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return TextRowViewHolder.create(parent);
    }

    /**
     * No click listener is set and tvInfo is not written, so these rows only display the two
     * texts.
     */
    @Override
    protected void onBindViewHolder(@NonNull TextRowViewHolder holder, @NonNull TeachersPresence item) {
        holder.tvTitle.setText(item.getWorkerName());
        holder.tvContent.setText(item.getIntroduction());
    }
}
