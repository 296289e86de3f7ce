/*
 * Contract for pull-to-refresh headers: four state codes, plus callbacks for drag distance,
 * release and refresh completion.
 */
package com.common.widget.refreshrecyclerview;

interface BaseRefreshHeader {
    int STATE_NORMAL = 0;
    int STATE_RELEASE_TO_REFRESH = 1;
    int STATE_REFRESHING = 2;
    int STATE_DONE = 3;

    void onMove(float delta);

    boolean releaseAction();

    void refreshComplete();
}
