/*
 * Feeds an ExpandableListView from two parallel arrays, groups for the headers and childs for the
 * rows under each, indexed the same way. Every header and row view comes from the text helper,
 * positions serve as ids, and onGroupExpanded collapses every other expanded group.
 */
package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

/**
 * Groups (departments) and their members for the person picker: childs[i] are the members of
 * groups[i]. Opening a group closes the one that was open, so one department shows at a time.
 */
public class SelectMembersAdapter extends BaseExpandableListAdapter {
    private final String[][] childs;
    private final String[] groups;
    private final Context context;
    /**
     * Must be the list this adapter is set on, since onGroupExpanded queries and collapses groups
     * through it.
     */
    private final ExpandableListView listView;

    /**
     * The arrays are kept as passed; childs needs a non-null row for each index below
     * groups.length, or getChildrenCount throws for that group.
     */
    public SelectMembersAdapter(String[][] childs, String[] groups, Context context, ExpandableListView listView) {
        this.childs = childs;
        this.groups = groups;
        this.context = context;
        this.listView = listView;
    }

    @Override
    public int getGroupCount() {
        return groups.length;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return childs[groupPosition].length;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups[groupPosition];
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childs[groupPosition][childPosition];
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        return text(convertView, parent, android.R.layout.simple_expandable_list_item_1, groups[groupPosition]);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return text(convertView, parent, android.R.layout.simple_list_item_1, childs[groupPosition][childPosition]);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        super.onGroupExpanded(groupPosition);
        // For example, with group 1 open, expanding group 3 collapses 1 and leaves 3; the loop
        // checks every group, so one tap costs groups.length checks.
        for (int i = 0; i < groups.length; i++) {
            if (i != groupPosition && listView.isGroupExpanded(i)) {
                listView.collapseGroup(i);
            }
        }
    }

    /**
     * Reuses convertView when given instead of inflating, and only replaces the text of its text1
     * view, which both simple layouts provide.
     */
    private View text(View convertView, ViewGroup parent, int layout, String text) {
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(layout, parent, false);
        ((TextView) view.findViewById(android.R.id.text1)).setText(text);
        return view;
    }
}
