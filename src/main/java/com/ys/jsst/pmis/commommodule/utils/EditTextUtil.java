/*
 * Configures an EditText with a length filter built from its context and typeLimit, plus an
 * EmojiFilter2, and adds a text watcher that caps large single insertions. setFilters replaces any
 * filters already on the field.
 */
package com.ys.jsst.pmis.commommodule.utils;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;

import com.ys.jsst.pmis.commommodule.util.ToastUtil;

public class EditTextUtil {

    /**
     * 设置输入框限制长度
     *
     * @param etInput   输入框实例
     * @param typeLimit 限制类型
     */
    public static void setEtInputLimit(EditText etInput, int typeLimit) {
        etInput.setFilters(new InputFilter[]{new LengthFilter(etInput.getContext(), typeLimit) {
        }, new EmojiFilter2()});//最大输入长度
        etInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of characters just inserted, not the total length, so only a
                // single change that adds more than 200 characters triggers the cut. Pasting 250
                // characters keeps the first 200 characters of the whole text. The setText call
                // re-enters this watcher with a count of at most 200, so it does not loop.
                if (count > 200) {
                    ToastUtil.showShortToast(etInput.getContext(),
                                             "已达字数上限：" + 200);
                    etInput.setText(s.subSequence(
                            0,
                            200));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
