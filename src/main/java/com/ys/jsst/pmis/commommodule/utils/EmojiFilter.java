/*
 * Removes characters outside a set of allowed ranges from a string, checking one UTF-16 char at a
 * time. A char is kept only if it is 0x0, tab, line feed or carriage return, or falls in
 * 0x20–0xD7FF or 0xE000–0xFFFD. Surrogate halves, 0xFFFE, 0xFFFF and other control characters are
 * dropped. filterEmoji records how many chars it dropped in a static counter.
 */
package com.ys.jsst.pmis.commommodule.utils;

/**
 * @Description: Emoji 过滤器
 **/
public class EmojiFilter {
    /**
     * Holds the number of chars dropped by the most recent filterEmoji call and is reset at the
     * start of each call.
     */
    private static int count = 0;

    private static boolean isEmojiCharacter(char codePoint) {
        return !(codePoint == 0x0) &&
                !(codePoint == 0x9) &&
                !(codePoint == 0xA) &&
                !(codePoint == 0xD) &&
                !((codePoint >= 0x20) && (codePoint <= 0xD7FF)) &&
                !((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) &&
                !((codePoint >= 0x10000) && (codePoint <= 0x10FFFF));
    }

    /**
     * 过滤emoji 或者 其他非文字类型的字符
     *
     * @param source
     * @return
     */
    public static String filterEmoji(String source) {
        if (source != null) {
            try {
                // 每次过滤重新计数
                count = 0;
                int len = source.length();
                StringBuilder buf = null;

                for (int i = 0; i < len; i++) {
                    char codePoint = source.charAt(i);

                    if (!isEmojiCharacter(codePoint)) {
                        if (buf == null) {
                            buf = new StringBuilder(source.length());
                        }
                        buf.append(codePoint);
                    } else {
                        count += 1;
                    }
                }
                // buf stays null only when every char was dropped or the input is empty.
                // All-dropped input returns null, and empty input is returned unchanged because
                // count is 0.
                if (buf == null) {
                    //如果传进来的是纯表情符号（没有其他文字的情况），将表情符号全部删除后，应为空，后期对为空的备注，不处理，值为null即可
                    if (count != 0) {
                        return null;
                    } else {
                        //没有过滤字段
                        return source;
                    }
                } else {
                    //表情过滤后跟原内容相同（没有符号字段）
                    if (buf.length() == len) {
                        // Equal length means nothing was dropped, so the original instance is
                        // returned instead of the copy.
                        return source;
                    } else {
                        //剔除表情符号，但有其他字符
                        return buf.toString();
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
                // Any exception yields an empty string, whereas null input skips the try block and
                // returns null.
                return "";
            }
        }else return source;
    }
}
