/*
 * Binds one step of a document's handling progress: the flow text, the operation type, a coloured
 * status and an update time. Missing values are shown as empty text, and the status colour is
 * chosen by getStatusColor.
 */
package com.lorvavo.publicdoc_rg.ui.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.lorvavo.publicdoc_rg.R;
import com.lorvavo.publicdoc_rg.bean.PublicDocProgress;
import com.lorvavo.publicdoc_rg.databinding.HolderDocumentDetailProgressRgBinding;
import com.ys.jsst.pmis.commommodule.ui.holder.BaseHolderWithClick;
import com.ys.jsst.pmis.commommodule.util.StringUtils;

public class DocumentDetailProgressHolder extends BaseHolderWithClick<PublicDocProgress, DocumentDetailProgressHolder.ViewHolder, HolderDocumentDetailProgressRgBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.holder_document_detail_progress_rg;
    }

    @Override
    protected ViewHolder createNewViewHolder(HolderDocumentDetailProgressRgBinding holderBinding) {
        return new ViewHolder(holderBinding);
    }

    @Override
    protected void onViewOperation(@NonNull DocumentDetailProgressHolder.ViewHolder holder, @NonNull PublicDocProgress item) {
        holder.binding.tvMessage.setText(item.getFlow());
        holder.binding.tvOperate.setText(StringUtils.isEmpty(item.getOperateType())?"":item.getOperateType());
        holder.binding.tvStatus.setText(StringUtils.isEmpty(item.getOperateStatus())?"":item.getOperateStatus());
        holder.binding.tvStatus.setTextColor(getStatusColor(item.getOperateStatus()));
        // The update time is left blank when it is empty or exactly "/".
        holder.binding.tvUpdateTime.setText(!StringUtils.isEmpty(item.getUpdateTime())&&!TextUtils.equals("/",item.getUpdateTime())?item.getUpdateTime():"");
    }

    private int getStatusColor(String operateStatus) {

        // An empty status gives color_ff4936; the literal "未修改" or any status containing "已" gives
        // the secondary text colour; anything else gives color_ff4936. The checks run in that
        // order, so an empty status never reaches contains.
        return StringUtils.isEmpty(operateStatus)?getColor(R.color.color_ff4936):TextUtils.equals(operateStatus,"未修改")?getColor(R.color.commonTvSecondaryColor):operateStatus.contains("已")?getColor(R.color.commonTvSecondaryColor):getColor(R.color.color_ff4936);
    }

    private int getColor(int id){
        // Reads through the context passed to the constructor.
        return mContext.getResources().getColor(id);
    }

    class ViewHolder extends BaseHolderWithClick.ViewHolder<HolderDocumentDetailProgressRgBinding> {

        ViewHolder(HolderDocumentDetailProgressRgBinding holderBinding) {
            super(holderBinding);

        }
    }

    public DocumentDetailProgressHolder(Context context) {
        super(context);
    }

    private String getDeaprtmentString(String operatorCampus, String operatorDepartment) {
        String OperatorCampus = StringUtils.getSafeString(operatorCampus);
        String OperatorDepartment = StringUtils.getSafeString(operatorDepartment);
        // A slash goes between campus and department only when both are non-empty; otherwise the
        // two are simply joined. Example: "C" and "D" give "C/D", while "C" and "" give "C".
        return (StringUtils.isEmpty(OperatorDepartment) || StringUtils.isEmpty(OperatorCampus)) ? OperatorCampus + OperatorDepartment : OperatorCampus + "/" + OperatorDepartment;
    }

}
