/*
 * Null-tolerant list helpers: an emptiness check that treats null as empty, and clearing.
 */
package com.ys.jsst.pmis.commommodule.util;

import java.util.ArrayList;
import java.util.List;

public class ListUtil {

    public static boolean isEmpty(List list) {
        if (list == null || list.size() == 0) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * 安全的清空list数据,同时避免空指针
     *
     * @param list
     */
    public static void safeEmptyArrayList(List list) {
        if (list == null) {
            list = new ArrayList();
        } else {
            // Clears in place, so every holder of this list sees it empty.
            list.clear();
        }
    }
}
