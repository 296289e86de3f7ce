/* Stand-in for the codbking date picker library (not served): the confirm callback. */
package com.codbking.widget;

import java.util.Date;

public interface OnSureLisener {
    void onSure(Date date);
}
