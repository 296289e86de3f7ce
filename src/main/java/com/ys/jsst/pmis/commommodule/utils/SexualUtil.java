/*
 * Holds the current user's sex key and the sex dictionary in static fields, and turns a key into
 * its display name by matching it against the dictionary.
 */
package com.ys.jsst.pmis.commommodule.utils;

import com.bean.DicValueBean;
import com.ys.jsst.pmis.commommodule.util.ListUtil;

import java.util.List;

/**
 * @描述 ${性别工具类}.
 */

public class SexualUtil
{

    private static String sex;

    //性别字典表
    private static List<DicValueBean.DataBean> sexualDic;

    public static String getSex()
    {
        return sex;
    }

    public static String getSexValue()
    {
        return getSexValue(sex);
    }

    /**
     * 根据返回的性别key值，获取性别的名称
     *
     * @param sex 性别id
     * @return String
     */
    public static String getSexValue(String sex)
    {
        int sexKey;
        String sexVale = "";
        try
        {
            // A null or non-numeric key throws here and gives an empty string.
            sexKey = Integer.parseInt(sex);
        }
        catch (Exception e)
        {
            return sexVale;
        }
        if (!ListUtil.isEmpty(sexualDic))
        {
            for (DicValueBean.DataBean data : sexualDic)
            {
                // The first entry whose key equals the parsed number wins, with its value trimmed;
                // an empty or unset dictionary, or no match, leaves the empty string.
                if (sexKey == data.getDicKey())
                {
                    sexVale = data.getDicValue().trim();
                    break;
                }
            }
        }
        return sexVale;
    }

    public static void setSex(String sex)
    {
        SexualUtil.sex = sex;
    }

    public static List<DicValueBean.DataBean> getSexualDic()
    {
        return sexualDic;
    }

    public static void setSexualDic(List<DicValueBean.DataBean> sexualDic)
    {
        SexualUtil.sexualDic = sexualDic;
    }
}
