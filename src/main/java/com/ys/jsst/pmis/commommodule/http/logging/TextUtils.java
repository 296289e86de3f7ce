/*
 * Null-safe check: a null or zero-length character sequence counts as empty.
 */
package com.ys.jsst.pmis.commommodule.http.logging;

class TextUtils {

    static boolean isEmpty(CharSequence str) {

        return str == null || str.length() == 0;
    }
}
