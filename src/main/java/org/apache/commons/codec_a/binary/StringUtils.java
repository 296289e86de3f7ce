package org.apache.commons.codec_a.binary;

/**
 * String helpers of the relocated codec copy.
 */
public class StringUtils {

    /** Whether both are null or hold the same characters. */
    public static boolean equals(CharSequence cs1, CharSequence cs2) {
        if (cs1 == cs2)
            return true;
        if (cs1 == null || cs2 == null || cs1.length() != cs2.length())
            return false;
        return cs1.toString().contentEquals(cs2);
    }
}
