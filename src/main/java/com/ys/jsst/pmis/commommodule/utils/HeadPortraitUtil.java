/*
 * Chooses a default avatar drawable by matching a sex code against the sex dictionary supplied by
 * SexualUtil. The code is parsed as an integer and compared with each entry's dicKey. A matching
 * entry whose dicValue is "男" gives the boy image, and one whose dicValue is "女" gives the girl
 * image. Every other outcome falls back to the boy image: an empty dictionary, an empty code, no
 * match, or a match with another value. The variants differ only in where the code comes from:
 * SexualUtil.getSex() or the argument.
 */
package com.ys.jsst.pmis.commommodule.utils;

import android.text.TextUtils;

import com.bean.DicValueBean;
import com.ys.jsst.pmis.commommodule.R;
import com.ys.jsst.pmis.commommodule.util.ListUtil;
import com.ys.jsst.pmis.commommodule.util.StringUtils;

import java.util.List;

/**
 * 生成默认用户头像util
 */
public class HeadPortraitUtil {

    /**
     * 生成默认男女用户头像
     * @return
     */
    public static int getSelfDefaultHeadPortait() {
        String sex = SexualUtil.getSex();
        List<DicValueBean.DataBean> sexualDic = SexualUtil.getSexualDic();
        if (!ListUtil.isEmpty(sexualDic) && !StringUtils.isEmpty(sex)) {
            for (DicValueBean.DataBean sexualBean : sexualDic) {
                // Integer.parseInt runs for each entry and throws NumberFormatException if the
                // stored sex is not numeric. For example, "2" matches the entry whose dicKey is 2.
                if (sexualBean.getDicKey() == Integer.parseInt(sex)) {
                    if (TextUtils.equals(sexualBean.getDicValue(), "男")) {
                        return R.drawable.ic_head_boy;
                    } else if (TextUtils.equals(sexualBean.getDicValue(), "女")) {
                        return R.drawable.ic_head_girl;
                    }
                }
            }
            return R.drawable.ic_head_boy;
        } else {
            return R.drawable.ic_head_boy;
        }
    }

    /**
     * 生成默认男女用户头像
     * @return
     */
    public static int getDefaultHeadPortait() {
        // Delegates using an empty string as the sex code.
        return getDefaultHeadPortait("");
    }

    /**
     * 生成默认男女用户头像
     * @param sex
     * @return
     */
    public static int getDefaultHeadPortait(String sex) {
        List<DicValueBean.DataBean> sexualDic = SexualUtil.getSexualDic();
        if (!ListUtil.isEmpty(sexualDic) && !StringUtils.isEmpty(sex)) {
            for (DicValueBean.DataBean sexualBean : sexualDic) {
                // Throws NumberFormatException if sex is not numeric text, the same way the self
                // variant does.
                if (sexualBean.getDicKey() == Integer.parseInt(sex)) {
                    if (TextUtils.equals(sexualBean.getDicValue(), "男")) {
                        return R.drawable.ic_head_boy;
                    } else if (TextUtils.equals(sexualBean.getDicValue(), "女")) {
                        return R.drawable.ic_head_girl;
                    }
                }
            }
            return R.drawable.ic_head_boy;
        } else {
            return R.drawable.ic_head_boy;
        }
    }

}
