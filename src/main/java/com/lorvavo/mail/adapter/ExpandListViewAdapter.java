/*
 * Shows departments as group rows and their people as child rows, both built from one mail list
 * item layout with the letter and head views hidden, leaving a name and a check box. Check state
 * lives in the FirstModel and SecondModel objects, which the click listeners change in place; the
 * views only mirror it. A group box click sets every child to the group's new state. A child row
 * click flips one person and recomputes the group. Both paths then call changed().
 */
package com.lorvavo.mail.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.lorvavo.mail.R;
import com.lorvavo.mail.bean.OrganizeBean;
import com.lorvavo.mail.databinding.MailAllFragmentItemMailBinding;
import com.lorvavo.mail.eventbus.ExpandCheckBoxEvent;
import com.lorvavo.mail.model.FirstModel;
import com.lorvavo.mail.model.SecondModel;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Organisation picker: a group row per department with a box that ticks all its people, and a
 * row per person. Every change posts an ExpandCheckBoxEvent with all people ticked.
 */
public class ExpandListViewAdapter extends BaseExpandableListAdapter {

    /**
     * The caller's list, held by reference and never copied. It and each group's child list must
     * be non-null, because the count methods call size() on them directly.
     */
    private List<FirstModel> mListData;
    private Context mContext;

    public ExpandListViewAdapter(List<FirstModel> listData, Context context) {
        mListData = listData;
        mContext = context;
    }

    @Override
    public int getGroupCount() {
        return mListData.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return mListData.get(groupPosition).getListSecondModel().size();
    }

    @Override
    public FirstModel getGroup(int groupPosition) {
        return mListData.get(groupPosition);
    }

    @Override
    public SecondModel getChild(int groupPosition, int childPosition) {
        return mListData.get(groupPosition).getListSecondModel().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, and a child id ignores its group, so two children at the same
        // index in different groups share an id; hasStableIds() returning false matches this.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        MailAllFragmentItemMailBinding binding = bind(convertView, parent);
        final FirstModel group = getGroup(groupPosition);
        binding.tvChar.setVisibility(View.GONE);
        binding.ivHeadImage.setVisibility(View.GONE);
        binding.ivHeadTitle.setVisibility(View.GONE);
        binding.tvName.setText(group.getTitle());
        binding.cbSelect.setChecked(group.isCheck());
        binding.cbSelect.setClickable(true);
        // A focusable box inside a list row would take focus from the row; false keeps the group
        // row able to expand and collapse on tap.
        binding.cbSelect.setFocusable(false);
        binding.cbSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new state comes from the model, not from the box, so the group and all its
                // children end up equal. With no children, only the group flag changes.
                boolean check = !group.isCheck();
                group.setCheck(check);
                for (SecondModel child : group.getListSecondModel()) {
                    child.setCheck(check);
                }
                changed();
            }
        });
        return binding.getRoot();
    }

    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        MailAllFragmentItemMailBinding binding = bind(convertView, parent);
        final SecondModel child = getChild(groupPosition, childPosition);
        binding.tvChar.setVisibility(View.GONE);
        binding.ivHeadImage.setVisibility(View.GONE);
        binding.ivHeadTitle.setVisibility(View.GONE);
        binding.tvName.setText(child.getMailBean().getName());
        binding.cbSelect.setChecked(child.isCheck());
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                child.setCheck(!child.isCheck());
                FirstModel group = getGroup(groupPosition);
                // The group is ticked only when every child is ticked. With three people, two of
                // them ticked, ticking the third gives true and ticks the group; unticking any one
                // clears it.
                boolean all = true;
                for (SecondModel m : group.getListSecondModel()) {
                    all &= m.isCheck();
                }
                group.setCheck(all);
                changed();
            }
        });
        return binding.getRoot();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Reuses the binding already linked to a recycled row, otherwise inflates a new one without
     * attaching it to the parent; group and child rows share this layout.
     */
    private MailAllFragmentItemMailBinding bind(View convertView, ViewGroup parent) {
        if (convertView != null) {
            return DataBindingUtil.getBinding(convertView);
        }
        return DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.mail_all_fragment_item_mail, parent, false);
    }

    /** Redraws and posts every ticked person once, even if ticked under two departments. */
    private void changed() {
        notifyDataSetChanged();
        List<OrganizeBean.DataBean.AttributesBean.MailBean> checked = new ArrayList<>();
        List<String> codes = new ArrayList<>();
        for (FirstModel group : mListData) {
            for (SecondModel child : group.getListSecondModel()) {
                OrganizeBean.DataBean.AttributesBean.MailBean bean = child.getMailBean();
                // Duplicates are found with a linear contains() check, so the cost grows with the
                // square of the number of ticked people. People whose fk_code is null collapse
                // into one entry.
                if (child.isCheck() && !codes.contains(bean.getFk_code())) {
                    codes.add(bean.getFk_code());
                    checked.add(bean);
                }
            }
        }
        EventBus.getDefault().post(new ExpandCheckBoxEvent(checked));
    }
}
