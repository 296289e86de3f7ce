/*
 * Orders DocumentRecordBean objects by criticismType, returning 1, -1 or 0. Records with equal
 * types compare as equal, so a stable sort such as Collections.sort keeps them in input order.
 */
package com.lorvavo.publicdocumentmodule.util;

import com.lorvavo.publicdocumentmodule.bean.PublicDocDetail;

import java.util.Comparator;

/**
 * 按批示类型升序排序
 */
public class PeopleBeanPinYinComparator implements Comparator<PublicDocDetail.DocumentRecordBean> {

    @Override
    public int compare(PublicDocDetail.DocumentRecordBean o1, PublicDocDetail.DocumentRecordBean o2) {
        if(o1.getCriticismType()!=o2.getCriticismType()){
            if(o1.getCriticismType()>o2.getCriticismType())
                return 1;
            else if(o1.getCriticismType()<o2.getCriticismType())
                return -1;
        }
        return 0;
    }
}
