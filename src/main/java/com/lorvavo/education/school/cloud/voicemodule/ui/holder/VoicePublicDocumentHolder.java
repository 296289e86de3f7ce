/*
 * Binds public document briefs into a list row that shows a title built with the search keyword,
 * the received time and a status icon. The keyword comes from setSearhContent and is read only at
 * bind time, so it has to be set before rows bind to take effect. Tapping a row hands the brief to
 * PubDocDetailHelper to open its detail screen.
 */
package com.lorvavo.education.school.cloud.voicemodule.ui.holder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvavo.education.school.cloud.voicemodule.R;
import com.ys.jsst.pmis.commommodule.bean.pubdoc.PublicDocBrief;
import com.ys.jsst.pmis.commommodule.databinding.HolderPublicDocumentBinding;
import com.ys.jsst.pmis.commommodule.helper.PubDocDetailHelper;
import com.ys.jsst.pmis.commommodule.util.StringUtils;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 描述：
 * 公文
 */

public class VoicePublicDocumentHolder extends ItemViewBinder<PublicDocBrief, VoicePublicDocumentHolder.ViewHolder> {

    private Context mContext;
    /**
     * 搜索关键词
     */
    private String searhContent;

    public VoicePublicDocumentHolder(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_public_document, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final PublicDocBrief item) {
        // The title text is the result of StringUtils.makePartColor called with the document
        // title, the current keyword and the color_397ff9 resource; a keyword changed later only
        // shows after a rebind.
        holder.binding.tvTitle.setText(StringUtils.makePartColor(item.getDocumentTitle(), searhContent, mContext.getResources().getColor(R.color.color_397ff9)));
        holder.binding.tvOther.setText(item.getComeTime());
        // Only operateStatus 1 selects the done icon; every other value shows the in-progress
        // icon.
        holder.binding.ivIcon.setImageResource(item.getOperateStatus() == 1 ? R.drawable.icon_pubdoc_done : R.drawable.icon_pubdoc_doing);
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PubDocDetailHelper.gotoDetailActivity(mContext, item);
            }
        });
    }


    public void setSearhContent(String searhContent) {
        this.searhContent = searhContent;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public HolderPublicDocumentBinding binding;

        public ViewHolder(View v) {
            super(v);
            binding = DataBindingUtil.bind(v);
        }
    }



    /**
     * 拼接文本，处理null
     */
    private String getSafeString(String comerCampus, String comerName, String comTime) {
        // Each non-empty part is appended, and the first two are followed by two tabs. For
        // example, empty campus, name A and time T give "A\t\tT", while name A with empty time
        // leaves "A\t\t". If all three parts are empty, the result is an empty string.
        StringBuilder stringBuilder = new StringBuilder();
        if (!StringUtils.isEmpty(comerCampus)) {
            stringBuilder.append(comerCampus);
            stringBuilder.append("\t\t");
        }
        if (!StringUtils.isEmpty(comerName)) {
            stringBuilder.append(comerName);
            stringBuilder.append("\t\t");
        }
        if (!StringUtils.isEmpty(comTime)) {
            stringBuilder.append(comTime);
        }

        return stringBuilder.toString();
    }


}
