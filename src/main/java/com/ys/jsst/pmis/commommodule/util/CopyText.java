/*
 * Puts a string on the system clipboard through the context's clipboard service.
 */
package com.ys.jsst.pmis.commommodule.util;

import android.content.ClipboardManager;
import android.content.Context;

public class CopyText {

    public static void CopyToClipboard(Context context, String text) {
        ClipboardManager clip = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces whatever the clipboard held before.
        clip.setText(text);

    }
}
