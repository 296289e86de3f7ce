/*
 * A publish-form row holding a single title field. The hint depends on the info type, with 999
 * giving the notice hint. A text watcher mirrors typing into title so getTitle reflects the field,
 * and input filters cap the length at 50. checkDataEnough requires a non-empty title when
 * propertyType is 2.
 */
package com.lorvavo.find.ui.holder.holder_psn;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.lorvavo.find.R;
import com.lorvavo.find.bean.PublishSettingBean;
import com.lorvavo.find.databinding.LayoutItemPublicTitleBinding;
import com.ys.jsst.pmis.commommodule.ui.holder.BaseHolderWithClick;
import com.ys.jsst.pmis.commommodule.util.StringUtils;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;
import com.ys.jsst.pmis.commommodule.utils.EmojiFilter2;
import com.ys.jsst.pmis.commommodule.utils.LengthFilter;

/**
 * 输入标题
 */
public class PsnTitleHolder extends BasePsnHolder<PublishSettingBean.DataBean, PsnTitleHolder.ViewHolder, LayoutItemPublicTitleBinding> {

    /**
     * Keeps the typed text across rebinds and is written back into the field on each bind.
     */
    private String title = "";

    public PsnTitleHolder(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_item_public_title;
    }

    @Override
    protected ViewHolder createNewViewHolder(LayoutItemPublicTitleBinding binding) {
        return new ViewHolder(binding);
    }

    @Override
    protected void onViewOperation(@NonNull ViewHolder holder, @NonNull PublishSettingBean.DataBean dataBean) {
        if (dataBean.getInforType() == 999)
            holder.binding.etTitle.setHint("请输入通知标题");
        else
            holder.binding.etTitle.setHint("请输入动态标题");

        setMustInput(dataBean.getPropertyType() == 2);
        holder.binding.ivTitle.setVisibility(isMustInput() ? View.VISIBLE : View.GONE);
        // The text is restored while the previous bind's watcher is still attached, so that
        // watcher writes the same value back to title.
        holder.binding.etTitle.setText(title);
        TextWatcher textWatcher = new LimitTextWatcher(holder.binding.etTitle);
        // The watcher is stored in the view tag so a recycled EditText drops its previous watcher
        // before a new one is added. Without this, each bind would stack another watcher.
        if (holder.binding.etTitle.getTag() != null && holder.binding.etTitle.getTag() instanceof TextWatcher) {
            holder.binding.etTitle.removeTextChangedListener((TextWatcher) holder.binding.etTitle.getTag());
        }
        holder.binding.etTitle.setTag(textWatcher);
        holder.binding.etTitle.addTextChangedListener(textWatcher);
        // The filters are replaced on every bind, and the length filter caps input at 50
        // characters.
        holder.binding.etTitle.setFilters(new InputFilter[]
                {new LengthFilter(holder.binding.etTitle.getContext(), 50) {
                },
                        new EmojiFilter2()});
    }

    class LimitTextWatcher implements TextWatcher {
        private EditText editText;

        public LimitTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            int MAX = 50;//设置最大字数为50
            // Here count is the number of characters inserted by this one change, not the total
            // length. When a paste inserts 60, the field is reset to the stored title, then title
            // takes the first 50 characters of the changed text.
            if (count > MAX) {//输入字数超过限制大小时
                ToastUtil.showShortToast(mContext, "已达字数上限：" + MAX);
                s = s.subSequence(0, MAX);
                editText.setText(title);
            }
            title = s.toString();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public boolean checkDataEnough() {
        if (mustInput && !StringUtils.isNotEmpty(title)) {
            ToastUtil.showShortToast(mContext, "请输入标题");
            return false;
        }
        return true;
    }


    class ViewHolder extends BaseHolderWithClick.ViewHolder<LayoutItemPublicTitleBinding> {

        public ViewHolder(LayoutItemPublicTitleBinding binding) {
            super(binding);
        }
    }
}
