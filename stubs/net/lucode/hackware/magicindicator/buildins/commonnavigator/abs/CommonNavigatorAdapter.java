// Stand-in (MagicIndicator not served): supplies the titles and the indicator of a
// CommonNavigator; notifyDataSetChanged makes the navigator rebuild them.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {
    private Runnable observer;

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);

    public final void notifyDataSetChanged() {
        if (observer != null) {
            observer.run();
        }
    }

    /** Used by CommonNavigator to hear of data changes. */
    public final void setObserver(Runnable observer) {
        this.observer = observer;
    }
}
