// Stand-in for pl.droidsonroids.gif.GifImageView (android-gif-drawable). The served library decodes
// GIFs in a native Android library, which can't load on this host (the JVM under Robolectric), so
// this plain replacement takes its place: called members only.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

/** An ImageView that shows a GIF resource as a {@link GifDrawable}. */
public class GifImageView extends ImageView {

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** A GIF file becomes a GifDrawable; any other image is shown as ImageView shows it. */
    @Override
    public void setImageResource(int resId) {
        TypedValue file = new TypedValue();
        getResources().getValue(resId, file, true);
        if (file.string != null && file.string.toString().endsWith(".gif")) {
            setImageDrawable(new GifDrawable(getResources(), resId));
        } else {
            super.setImageResource(resId);
        }
    }
}
