/*
 * Binds a title, content text and optional image into an approval-detail row, then shortens long
 * content by hand. The bind sets image visibility, title and full content, and stores content and
 * title as view tags. It then posts a runnable that runs after the TextView is laid out. If the
 * layout reports the last line as ellipsized, the runnable rewrites the text up to the ellipsis
 * point with an appended "...", and makes the content view open a MenuDialog showing the full
 * text.
 */
package com.lorvavo.education.school.cloud.applicationmodule.approval.ui.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Layout;
import android.view.View;

import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.lorvavo.education.school.cloud.applicationmodule.approval.ui.dialog.MenuDialog;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ItemDetailTitleContentBinding;
import com.ys.jsst.pmis.commommodule.base.MyBaseHolder;
import com.ys.jsst.pmis.commommodule.constant.HttpConstant;
import com.ys.jsst.pmis.commommodule.presenter.GlidePresenter;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.StringUtils;
import com.ys.jsst.pmis.commommodule.utils.HeadPortraitUtil;

public class DetailTitleContentHolder extends MyBaseHolder<DetailTitleContentHolder.TitleContentBean, ItemDetailTitleContentBinding> {

    private Context context;

    public DetailTitleContentHolder(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected int itemResId() {
        return R.layout.item_detail_title_content;
    }

    @Override
    protected void onBindViewHolder1(@NonNull MyBaseHolder<TitleContentBean, ItemDetailTitleContentBinding>.ViewHolder<ItemDetailTitleContentBinding> holder, @NonNull TitleContentBean item) {
        // The image view is shown and loaded only for a non-empty imgUrl, with the default head
        // portrait passed along. Otherwise it is set to GONE so a recycled row does not keep an
        // earlier image.
        if(StringUtils.isNotEmpty(item.getImgUrl())){
            holder.getBinding().ivImage.setVisibility(View.VISIBLE);
            GlidePresenter.loadRectImage(context, HttpConstant.getFilePath(item.getImgUrl()),
                    HeadPortraitUtil.getDefaultHeadPortait(), holder.getBinding().ivImage);
        }else {
            holder.getBinding().ivImage.setVisibility(View.GONE);
        }
        holder.getBinding().tvTitle.setText(item.getTitle());
        holder.getBinding().ivContent.setText(item.getContent());
        // Content and title are kept as tags because the visible text may later be replaced by the
        // shortened version. The click handler reads them at click time, so it gets what was last
        // bound to this view.
        holder.getBinding().ivContent.setTag(R.string.tag_forposition,item.getContent());
        holder.getBinding().ivContent.setTag(R.string.tag_forposition1,item.getTitle());
        // Posting waits for the view's next layout pass, when getLayout() can return a Layout;
        // during the bind itself it can still be null.
        holder.getBinding().ivContent.post(new Runnable() {
            @Override
            public void run() {
                try {
                    Layout tempLayout = holder.getBinding().ivContent.getLayout();
                    if(tempLayout != null){
                        int lineCount=tempLayout.getLineCount();
                        LogUtil.d("行数："+lineCount);
                        if(lineCount > 0) {
                            // Only the last line is checked: a non-zero ellipsis count there means
                            // the content did not fit.
                            int ellipsisCount = tempLayout.getEllipsisCount(lineCount-1);
                            LogUtil.d("ellipsisCount数："+ellipsisCount);
                            if(ellipsisCount > 0){
                                int index = lineCount-1;
                                // The text is cut where the last line's ellipsis starts, counted from the start of the text.
                                // For example, a value of 40 keeps 40 characters, and "..." makes
                                // 43.
                                int ellipsisStart = tempLayout.getLineStart(index) + tempLayout.getEllipsisStart(index);
                                // getText() still holds the full content set earlier in this bind,
                                // so the computed offset indexes straight into it.
                                String subStr = holder.getBinding().ivContent.getText().toString().substring(0, ellipsisStart);
                                subStr+="...";
                                holder.getBinding().ivContent.setText(StringUtils.makeLastPartColor(subStr,"...", R.color.text_color_blue_4c));
                                // The listener is attached only on the ellipsized path; it passes
                                // the full content and title from the tags to a new MenuDialog.
                                holder.getBinding().ivContent.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        MenuDialog menuDialog = new MenuDialog(getmContext());
                                        menuDialog.showDialog();
                                        menuDialog.handleText((String) view.getTag(R.string.tag_forposition),(String)view.getTag(R.string.tag_forposition1));
                                    }
                                });
                            }
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
    }

    public static class TitleContentBean{
        private String title;
        private String content;
        private String imgUrl;

        public TitleContentBean(String title, String content,String imgUrl) {
            this.title = title;
            this.content = content;
            this.imgUrl = imgUrl;
        }

        /**
         * Leaves imgUrl null, so rows built this way show no image.
         */
        public TitleContentBean(String title, String content) {
            this.title = title;
            this.content = content;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }

    public interface OnItemClickListener{//回调方法定义
        void onClick(String text);
    }
}
