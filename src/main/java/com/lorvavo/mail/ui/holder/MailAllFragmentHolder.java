/*
 * Binds each person entry in a selectable list to a row with a checkbox, name and head image, and
 * keeps the caller's selection list in step with the checkboxes. Rows add and remove items in that
 * shared list, and each checkbox change posts a CheckBoxEvent holding the same list on the default
 * EventBus. A tap on the row flips the checkbox, which runs the checkbox listener, so both paths
 * end in one list update and one event.
 */
package com.lorvavo.mail.ui.holder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.lorvavo.mail.R;
import com.lorvavo.mail.databinding.MailAllFragmentItemMailBinding;
import com.lorvavo.mail.eventbus.CheckBoxEvent;
import com.ys.jsst.pmis.commommodule.bean.SearchPeopleBean;
import com.ys.jsst.pmis.commommodule.constant.HttpConstant;
import com.ys.jsst.pmis.commommodule.presenter.GlidePresenter;
import com.ys.jsst.pmis.commommodule.util.StringUtils;
import com.ys.jsst.pmis.commommodule.utils.HeadPortraitUtil;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

public class MailAllFragmentHolder extends ItemViewBinder<SearchPeopleBean, MailAllFragmentHolder.ViewHolder> {
    private Context mContext;
    /**
     * Shared by reference with the caller; membership goes by the bean's equals, and the contains
     * checks keep each entry in it at most once.
     */
    private List<SearchPeopleBean> checkPositionlist;

    public MailAllFragmentHolder(Context mContext, List<SearchPeopleBean> checkPositionlist) {
        this.mContext = mContext;
        this.checkPositionlist = checkPositionlist;
    }

    @NonNull
    @Override
    protected MailAllFragmentHolder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mail_all_fragment_item_mail, viewGroup, false);
        return new ViewHolder(inflate);
    }

    @Override
    protected void onBindViewHolder(@NonNull MailAllFragmentHolder.ViewHolder holder, @NonNull SearchPeopleBean item) {
        holder.binding.rlConstant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setChecked on the next line already runs the checkbox listener, which adds or
                // removes the item, so the guarded add or remove that follows finds nothing left
                // to do and a tap never duplicates an entry.
                boolean checked = holder.binding.cbSelect.isChecked();
                holder.binding.cbSelect.setChecked(!checked);
                if (!checked) {
                    if (!checkPositionlist.contains(item)) {
                        checkPositionlist.add(item);
                    }
                } else {
                    if (checkPositionlist.contains(item)) {
                        checkPositionlist.remove(item);
                    }
                }
            }
        });

        holder.binding.cbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (!checkPositionlist.contains(item)) {
                        checkPositionlist.add(item);
                    }
                } else {
                    if (checkPositionlist.contains(item)) {
                        checkPositionlist.remove(item);
                    }
                }
                // Posted for every state change, whether it comes from a row tap, a direct
                // checkbox tap or the setChecked during binding.
                EventBus.getDefault().post(new CheckBoxEvent(checkPositionlist));
            }
        });
        if (checkPositionlist != null) {
            // The listener for this item is already attached, so when a reused checkbox's state
            // differs from this item's membership, this call fires it and posts a CheckBoxEvent;
            // the list stays the same because add and remove are guarded.
            holder.binding.cbSelect.setChecked(checkPositionlist.contains(item));
        }
        holder.binding.tvLine2.setVisibility(View.GONE);
        holder.binding.tvChar.setVisibility(View.GONE);
        holder.binding.tvName.setText(item.getName());
        holder.binding.tvChar.setText(item.getChar());
        holder.binding.ivHeadImage.setVisibility(View.VISIBLE);
        holder.binding.ivHeadTitle.setVisibility(View.GONE);
        GlidePresenter.loadRectImage(mContext, HttpConstant.getFilePath(item.getHead_image()), HeadPortraitUtil.getDefaultHeadPortait(item.getSex()), holder.binding.ivHeadImage);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });
    }

    private String handleName(String name) {
        if (StringUtils.isEmpty(name)) {
            name = "";
        } else if (name.length() > 1) {
            name = name.substring(0, 1);
        }
        return name;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Binding generated for the row layout, whose fields are the layout's views by id.
         */
        public MailAllFragmentItemMailBinding binding;

        public ViewHolder(View v) {
            super(v);
            binding = DataBindingUtil.bind(v);
        }
    }
}
