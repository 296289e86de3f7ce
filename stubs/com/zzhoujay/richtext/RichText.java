package com.zzhoujay.richtext;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import com.zzhoujay.richtext.callback.OnImageClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Small replacement for the RichText library, which is not served here. It renders an HTML string
 * into a TextView; each picture shows as a grey placeholder box (nothing is fetched), and a tap on
 * it reports all picture URLs and its index to the imageClick listener.
 */
public class RichText {
    private static final List<RichText> sActive = new ArrayList<>();

    private final String mSource;
    private OnImageClickListener mImageClickListener;
    private TextView mTarget;

    private RichText(String source) {
        mSource = source == null ? "" : source;
    }

    public static RichText from(String source) {
        return new RichText(source);
    }

    public RichText imageClick(OnImageClickListener listener) {
        mImageClickListener = listener;
        return this;
    }

    public RichText into(final TextView textView) {
        mTarget = textView;
        final List<String> urls = new ArrayList<>();
        final int width = textView.getResources().getDisplayMetrics().widthPixels / 2;
        Spanned spanned = Html.fromHtml(mSource, new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                urls.add(source);
                Drawable placeholder = new ColorDrawable(Color.LTGRAY);
                placeholder.setBounds(0, 0, width, width * 3 / 4);
                return placeholder;
            }
        }, null);
        SpannableStringBuilder text = new SpannableStringBuilder(spanned);
        ImageSpan[] images = text.getSpans(0, text.length(), ImageSpan.class);
        for (int i = 0; i < images.length; i++) {
            final int position = i;
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (mImageClickListener != null) {
                        mImageClickListener.imageClicked(urls, position);
                    }
                }
            }, text.getSpanStart(images[i]), text.getSpanEnd(images[i]), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(text);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        synchronized (sActive) {
            sActive.add(this);
        }
        return this;
    }

    /**
     * Lets go of the TextView and the listener.
     */
    public void clear() {
        mImageClickListener = null;
        mTarget = null;
        synchronized (sActive) {
            sActive.remove(this);
        }
    }

    /**
     * Clears every RichText still rendered.
     */
    public static void recycle() {
        List<RichText> active;
        synchronized (sActive) {
            active = new ArrayList<>(sActive);
        }
        for (RichText richText : active) {
            richText.clear();
        }
    }
}
