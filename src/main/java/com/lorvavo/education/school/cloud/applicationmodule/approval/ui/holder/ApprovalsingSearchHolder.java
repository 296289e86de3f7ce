/*
 * Renders a search-result row for an ApprovingBean.DataBean. It reuses the holder_search_approvals
 * layout and the same title, highlight and click routing as the ApprovedBean version. The title
 * joins the user name, the type text from ApplicationsPresenter.handleType for the xj code, and a
 * fixed suffix. StringUtils.makePartColor then colours it against the search text with
 * color_397ff9. A tap opens a detail screen chosen by the xj code and passes the process code and
 * task id.
 */
package com.lorvavo.education.school.cloud.applicationmodule.approval.ui.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.lorvavo.education.school.cloud.applicationmodule.approval.bean.ApprovingBean;
import com.lorvavo.education.school.cloud.applicationmodule.approval.presenter.ApplicationsPresenter;
import com.lorvavo.education.school.cloud.applicationmodule.approval.ui.activity.DetailsActivity;
import com.lorvavo.education.school.cloud.applicationmodule.approval.ui.activity.DetailsActivity2;
import com.lorvavo.education.school.cloud.applicationmodule.approval.ui.activity.RGDetailsActivity;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.HolderSearchApprovalsBinding;
import com.ys.jsst.pmis.commommodule.base.MyBaseHolder;
import com.ys.jsst.pmis.commommodule.util.StringUtils;

public class ApprovalsingSearchHolder extends MyBaseHolder<ApprovingBean.DataBean, HolderSearchApprovalsBinding> {

    private Context context;
    /**
     * Highlight text used for each bound row; it is null until setSearchContent is called, so rows
     * bound earlier get a null search target.
     */
    private String searchContent;

    public ApprovalsingSearchHolder(Context context) {
        super(context);
        this.context = context;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }

    @Override
    protected int itemResId() {
        return R.layout.holder_search_approvals;
    }

    @Override
    protected void onBindViewHolder1(@NonNull MyBaseHolder<ApprovingBean.DataBean, HolderSearchApprovalsBinding>.ViewHolder<HolderSearchApprovalsBinding> holder, @NonNull final ApprovingBean.DataBean item) {
        // For user name A and type text T the row reads "A的T申请单"; a null user name becomes the
        // text "null" through string concatenation.
        String title = item.getUserName() + "的" + ApplicationsPresenter.handleType(item.getXj()) + "申请单";
        holder.getBinding().tvSearchtext.setText(StringUtils.makePartColor(title, searchContent, context.getResources().getColor(R.color.color_397ff9)));
        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "RGQJ" routes to RGDetailsActivity and "RGCS" to DetailsActivity2, both with
                // their code passed as a literal; every other code, including null
                // (TextUtils.equals returns false rather than throwing), goes to DetailsActivity
                // with item.getXj().
                if (TextUtils.equals(item.getXj(), "RGQJ")) {
                    RGDetailsActivity.startActivity(context, item.getProcessFkCode(), "RGQJ", item.getTaskId());
                } else if (TextUtils.equals(item.getXj(), "RGCS")) {
                    DetailsActivity2.startActivity(context, item.getProcessFkCode(), "RGCS", item.getTaskId());
                } else {
                    DetailsActivity.startActivity(context, item.getProcessFkCode(), item.getXj(), item.getTaskId());
                }
            }
        });
    }
}
