/*
 * Binds the free-text content row. The typed text lives in the content field, is written back into
 * the EditText on each bind, and a LimitTextWatcher keeps it current as the user types. Each bind
 * also sets the hint, the required marker and the input filters. checkDataEnough needs non-empty
 * content when the row's property type is 2.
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
import com.lorvavo.find.databinding.LayoutItemPublicContentBinding;
import com.ys.jsst.pmis.commommodule.ui.holder.BaseHolderWithClick;
import com.ys.jsst.pmis.commommodule.util.StringUtils;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;
import com.ys.jsst.pmis.commommodule.utils.EmojiFilter2;
import com.ys.jsst.pmis.commommodule.utils.LengthFilter;

public class PsnContentHolder extends BasePsnHolder<PublishSettingBean.DataBean, PsnContentHolder.ViewHolder, LayoutItemPublicContentBinding> {

    private String content = "";//输入的内容

    public PsnContentHolder(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_item_public_content;
    }

    @Override
    protected ViewHolder createNewViewHolder(LayoutItemPublicContentBinding binding) {
        return new ViewHolder(binding);
    }

    @Override
    protected void onViewOperation(@NonNull ViewHolder holder, @NonNull PublishSettingBean.DataBean item) {

        // Info type 999 gets the hint asking for notice content. Every other type gets the hint
        // asking for post content.
        if(item.getInforType() ==999){
            holder.binding.etInput.setHint("请输入通知内容");
        }else{
            holder.binding.etInput.setHint("请输入动态内容");
        }


        setMustInput(item.getPropertyType() == 2);
        holder.binding.ivContent.setVisibility(isMustInput() ? View.VISIBLE : View.GONE);
        // The stored text is put back into the field, so a recycled view shows this row's content
        // rather than leftover text.
        holder.binding.etInput.setText(content);
        TextWatcher textWatcher = new LimitTextWatcher(holder.binding.etInput);
        // The watcher from the view's previous bind is kept in its tag. It is removed here and the
        // new one is stored in its place, so each EditText carries only one watcher and rebinding
        // does not stack them.
        if (holder.binding.etInput.getTag() != null && holder.binding.etInput.getTag() instanceof TextWatcher) {
            holder.binding.etInput.removeTextChangedListener((TextWatcher) holder.binding.etInput.getTag());
        }
        holder.binding.etInput.setTag(textWatcher);
        holder.binding.etInput.addTextChangedListener(textWatcher);


        // setFilters replaces earlier filters, so each bind installs exactly one LengthFilter set
        // to 200 and one EmojiFilter2.
        holder.binding.etInput.setFilters(new InputFilter[]{new LengthFilter(holder.binding.etInput.getContext(), 200) {},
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
            // count is the number of characters this change inserted, so only a single insertion
            // longer than 200 enters this branch, such as a 250-character paste. Ordinary typing
            // adds one character at a time and skips it.
            if (count > 200) {
                ToastUtil.showShortToast(mContext, "已达字数上限：" + 200);
                s = s.subSequence(0, 200);
                editText.setText(content);
            }
            // Every change copies the field's text into content, which getContent and
            // checkDataEnough read.
            content = s.toString();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public boolean checkDataEnough() {
        // A required row fails with a toast when the content is empty. An optional row always
        // passes.
        if (mustInput) {
            if (StringUtils.isNotEmpty(content)) {

            } else {
                ToastUtil.showShortToast(mContext, "请输入内容");
                return false;
            }
        }
        return true;
    }

    class ViewHolder extends BaseHolderWithClick.ViewHolder<LayoutItemPublicContentBinding> {
        public ViewHolder(LayoutItemPublicContentBinding binding) {
            super(binding);
        }
    }


}
