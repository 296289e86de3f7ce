// Stand-in for com.zhouwei.mzbanner.holder.MZViewHolder (MZBannerView library, not served):
// builds and fills one banner page. Called members only.
package com.zhouwei.mzbanner.holder;

import android.content.Context;
import android.view.View;

public interface MZViewHolder<T> {
    /** Creates the page view. */
    View createView(Context context);

    /** Shows the data of the page at position. */
    void onBind(Context context, int position, T data);
}
