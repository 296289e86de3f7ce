/*
 * Orders record beans by criticism type, ascending, for use in sorting. Beans with equal types
 * compare as 0, so a stable sort such as Collections.sort keeps their original relative order.
 */
package com.lorvavo.publicdoc_rg.util;

import com.lorvavo.publicdoc_rg.bean.PublicDocDetail;

import java.util.Comparator;

/**
 * 按批示类型升序排序
 */

public class PeopleBeanPinYinComparator implements Comparator<PublicDocDetail.DocRgGetDocumentRecordBosBean> {


    @Override
    public int compare(PublicDocDetail.DocRgGetDocumentRecordBosBean o1, PublicDocDetail.DocRgGetDocumentRecordBosBean o2) {
        int i = 0;
        if (o1.getCriticismType() != (o2.getCriticismType())){
            if (o1.getCriticismType() >(o2.getCriticismType())){
                i = 1;
            } else if (o1.getCriticismType() < (o2.getCriticismType())){
                i = -1;
            }
        }
        return i;
    }
}
