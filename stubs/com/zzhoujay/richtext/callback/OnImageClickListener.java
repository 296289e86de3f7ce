package com.zzhoujay.richtext.callback;

import java.util.List;

/**
 * Part of the small RichText replacement in stubs/: told when a picture in rendered text is
 * tapped, with every picture URL of the text and the tapped one's index.
 */
public interface OnImageClickListener {
    void imageClicked(List<String> imageUrls, int position);
}
