/*
 * Shows a list of attached files as underlined names, each with a delete control, using the
 * item_information_disclosure_file data-binding layout. setData swaps in the backing list and
 * redraws everything. onBindViewHolder hides the layout's tv1 and row views and wires two clicks
 * per item. Tapping the delete control removes the entry from the caller's own list, updates the
 * RecyclerView and posts a LeaveDeleteFileEvent with the removed file's URL on the default
 * EventBus. Tapping the name opens the file through FileOpenUtil.
 */
package com.lorvavo.education.school.cloud.applicationmodule.apply.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.lorvavo.education.school.cloud.applicationmodule.LeaveDeleteFileEvent;
import com.ys.jsst.pmis.commommodule.R;
import com.ys.jsst.pmis.commommodule.bean.ImgsUrlEntity;
import com.ys.jsst.pmis.commommodule.databinding.ItemInformationDisclosureFileBinding;
import com.ys.jsst.pmis.commommodule.presenter.TextViewPresenter;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.utils.FileOpenUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FileAdapter extends RecyclerView.Adapter<FileAdapter.ViewHolder> {

    private final Context context;
    /**
     * This is the same list object passed to setData, not a copy, so removals made here are seen
     * by anyone else holding it. It stays null until setData is called.
     */
    private List<ImgsUrlEntity> mData;

    public FileAdapter(Context context) {
        this.context = context;
    }

    @Override
    public FileAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemInformationDisclosureFileBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.item_information_disclosure_file, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(FileAdapter.ViewHolder holder, int position) {
        LogUtil.d("FileOpenUtil----------onBindViewHolder");
        // Hidden on every bind because holders are recycled between positions.
        holder.getBinding().tv1.setVisibility(View.GONE);
        holder.getBinding().row.setVisibility(View.GONE);
        ImgsUrlEntity informationDisclosureFileBean = mData.get(position);

        holder.getBinding().dressingByScreening.setVisibility(View.VISIBLE);
        holder.getBinding().dressingByScreening.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured at bind, so it follows
                // earlier removals. NO_POSITION means the item is already being removed, so the
                // tap is ignored.
                int currentPosition = holder.getAdapterPosition();
                if (currentPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                // Example: with five files, tapping index 2 removes it and reports the removal at
                // 2. Then indices 2 and 3 are rebound, since the count is 4 - 2 = 2.
                mData.remove(currentPosition);
                notifyItemRemoved(currentPosition);
                // rebind the following items so their position tags stay valid
                notifyItemRangeChanged(currentPosition, mData.size() - currentPosition);
                // Uses the entity captured at bind time, which is the object just removed, so
                // listeners get the deleted file's URL.
                EventBus.getDefault().post(new LeaveDeleteFileEvent(informationDisclosureFileBean.getFileUrl()));
            }
        });
        TextViewPresenter.setText(holder.getBinding().name,informationDisclosureFileBean.getFileName());
        holder.getBinding().name.getPaint().setFlags(holder.getBinding().name.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // The index is kept in the view's tag so the name click can look up the entry later. It
        // stays right only because deletions rebind the rows after the removed one.
        holder.getBinding().name.setTag(R.string.tag_forposition, position);
        holder.getBinding().name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int clickedPosition = (int) view.getTag(R.string.tag_forposition);
                // Opens the file URL with a fileName query parameter. Its value is
                // FileOpenUtil.getMd5FileName applied to the stored file name.
                FileOpenUtil.open(context,
                        mData.get(clickedPosition).getFileUrl()
                                + "?fileName="
                                + FileOpenUtil.getMd5FileName(mData.get(clickedPosition).getFileName()));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reports zero before setData, so RecyclerView never binds against a null list.
        return mData != null ? mData.size() : 0;
    }

    public void setData(List<ImgsUrlEntity> data) {
        this.mData = data;
        // Logs the whole list as JSON each time the data is replaced.
        LogUtil.d("InformationDisclosureFi", new Gson().toJson(mData));
        notifyDataSetChanged();
    }

    public List<ImgsUrlEntity> getData() {
        return mData;
    }

    /**
     * Keeps the generated binding so the bind code can reach views as fields. The constructor
     * casts its argument, so only an ItemInformationDisclosureFileBinding may be passed in.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemInformationDisclosureFileBinding binding;

        public ViewHolder(ViewDataBinding itemView) {
            super(itemView.getRoot());
            this.binding = (ItemInformationDisclosureFileBinding) itemView;
        }

        public ItemInformationDisclosureFileBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemInformationDisclosureFileBinding binding) {
            this.binding = binding;
        }
    }
}
