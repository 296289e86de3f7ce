/*
 * Binds one step of a document's progress. It builds a message from campus, department and names,
 * takes the operation label from TypeStringHelper.operateType, and shows the update time or a
 * placeholder. The operation type code chooses between a message with the operator only and one
 * that runs from the sender to the operator.
 */
package com.lorvavo.publicdocumentmodule.ui.holder;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lorvavo.publicdocumentmodule.R;
import com.lorvavo.publicdocumentmodule.bean.PublicDocProgress;
import com.lorvavo.publicdocumentmodule.databinding.HolderDocumentDetailProgressBinding;
import com.lorvavo.publicdocumentmodule.util.TypeStringHelper;
import com.ys.jsst.pmis.commommodule.ui.holder.BaseHolderWithClick;
import com.ys.jsst.pmis.commommodule.util.StringUtils;

public class DocumentDetailProgressHolder extends BaseHolderWithClick<PublicDocProgress, DocumentDetailProgressHolder.ViewHolder, HolderDocumentDetailProgressBinding> {

    public DocumentDetailProgressHolder(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.holder_document_detail_progress;
    }

    @Override
    protected ViewHolder createNewViewHolder(HolderDocumentDetailProgressBinding binding) {
        return new ViewHolder(binding);
    }

    @Override
    protected void onViewOperation(@NonNull ViewHolder holder, @NonNull PublicDocProgress item) {
        String content = "";
        int type = item.getOperateType();
        switch (type) {
            // 这些操作只显示操作人
            case 5:
            case 8:
            case 9:
            case 11:
            case 12:
            case 13:
                // Example: campus "A", department "B" and operator "C" give "A/B\t\tC".
                content = getDeaprtmentString(item.getOperatorCampus(), item.getOperatorDepartment())
                        + "\t\t" + item.getOperatorName();
                break;
            // 其余操作显示 来源人 → 操作人
            default:
                // Example: sender "A/B\t\tC" and operator "D\t\tE" give "A/B\t\tC\t\t→\nD\t\tE",
                // so the operator goes on a second line.
                content = getDeaprtmentString(item.getComerCampus(), item.getComerDepartment()) + "\t\t" + item.getComerName()
                        + "\t\t→\n" + getDeaprtmentString(item.getOperatorCampus(), item.getOperatorDepartment())
                        + "\t\t" + item.getOperatorName();
                break;
        }
        holder.binding.tvMessage.setText(content);
        holder.binding.tvOperate.setText(TypeStringHelper.operateType(type));
        // An empty update time shows the placeholder "-- --".
        holder.binding.tvUpdateTime.setText(StringUtils.isEmpty(item.getUpdateTime()) ? "-- --" : item.getUpdateTime());
    }

    /**
     * 如有无获取到校区 只使用部门
     * 如有无获取到部门  只使用校区
     * 都获取到了  使用校区/部门
     */
    private String getDeaprtmentString(String OperatorCampus, String OperatorDepartment) {
        String campus = StringUtils.getSafeString(OperatorCampus);
        String department = StringUtils.getSafeString(OperatorDepartment);
        // Example: campus "" and department "X" give "X", and both empty give "".
        if (StringUtils.isEmpty(department) || StringUtils.isEmpty(campus)) {
            return campus + department;
        } else {
            // Example: campus "M" and department "Office" give "M/Office".
            return campus + "/" + department;
        }
    }

    class ViewHolder extends BaseHolderWithClick.ViewHolder<HolderDocumentDetailProgressBinding> {
        ViewHolder(HolderDocumentDetailProgressBinding binding) {
            super(binding);
        }
    }

}
