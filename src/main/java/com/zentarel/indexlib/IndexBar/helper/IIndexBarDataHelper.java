/*
 * Declares the steps that prepare pinyin-indexed beans for an index bar; each method returns the
 * helper so the steps can be chained in one expression.
 */
package com.zentarel.indexlib.IndexBar.helper;

import com.zentarel.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.util.List;

public interface IIndexBarDataHelper {

    IIndexBarDataHelper convert(List<? extends BaseIndexPinyinBean> data);

    //对数据源排序
    IIndexBarDataHelper sortSourceData(List<? extends BaseIndexPinyinBean> data);

    IIndexBarDataHelper getSortedIndexData(List<? extends BaseIndexPinyinBean> data, List<String> tags);

    //把没有tag的组装上tag
    IIndexBarDataHelper fillIndexTag(List<? extends BaseIndexPinyinBean> data);
}
