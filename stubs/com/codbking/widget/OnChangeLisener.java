/* Stand-in for the codbking date picker library (not served): called on every wheel change. */
package com.codbking.widget;

import java.util.Date;

public interface OnChangeLisener {
    void onChanged(Date date);
}
