/*
 * Lists file entries in a RecyclerView, one data-bound row per InformationDisclosureFileBean,
 * showing the file name underlined and opening the file when it is tapped. setData replaces the
 * list, logs it as JSON and refreshes all rows; until it is called the list is null and
 * getItemCount reports zero. Each row stores its position as a view tag so the click handler looks
 * up the current bean from mData.
 */
package com.ys.jsst.pmis.commommodule.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.ys.jsst.pmis.commommodule.R;
import com.ys.jsst.pmis.commommodule.bean.InformationDisclosureFileBean;
import com.ys.jsst.pmis.commommodule.databinding.ItemInformationDisclosureFileBinding;
import com.ys.jsst.pmis.commommodule.presenter.TextViewPresenter;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.utils.FileOpenUtil;

import java.util.List;

public class InformationDisclosureFileAdapter extends RecyclerView.Adapter<InformationDisclosureFileAdapter.ViewHolder> {
    private final Context context;
    private List<InformationDisclosureFileBean> mData;


    public InformationDisclosureFileAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflates with attachToRoot false, since RecyclerView attaches the row itself.
        ItemInformationDisclosureFileBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_information_disclosure_file, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LogUtil.d("FileOpenUtil----------onBindViewHolder");
        // Three views of the row layout are hidden on every bind, so this list shows only the
        // name.
        holder.getBinding().tv1.setVisibility(View.GONE);
        holder.getBinding().row.setVisibility(View.GONE);
        holder.getBinding().dressingByScreening.setVisibility(View.GONE);
        InformationDisclosureFileBean informationDisclosureFileBean = mData.get(position);
        TextViewPresenter.setText(holder.getBinding().name, informationDisclosureFileBean.getFileName());
        // ORs the underline flag into the existing paint flags, so rebinding a recycled row keeps
        // it set without clearing others.
        holder.getBinding().name.getPaint().setFlags(holder.getBinding().name.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        holder.getBinding().name.setTag(R.string.tag_forposition, position);
        holder.getBinding().name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the tag set at the latest bind, so a recycled view opens the file of the
                // row it now shows.
                int position = (int) v.getTag(R.string.tag_forposition);
                // The open target is the file URL with a fileName query parameter built by
                // FileOpenUtil.getMd5FileName from the bean's file name.
                FileOpenUtil.open(context, mData.get(position).getFileUrl() + "?fileName=" + FileOpenUtil.getMd5FileName(mData.get(position).getFileName()));
            }
        });

    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }


    public void setData(List<InformationDisclosureFileBean> data) {
        mData = data;
        LogUtil.d("InformationDisclosureFi",new Gson().toJson(mData));
        notifyDataSetChanged();
    }

    public List<InformationDisclosureFileBean> getData(){
        return mData;
    }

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
