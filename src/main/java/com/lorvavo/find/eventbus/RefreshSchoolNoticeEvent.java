package com.lorvavo.find.eventbus;

/**
 * Posted after a notice was published, updated or saved, so that the notice lists reload.
 */
public class RefreshSchoolNoticeEvent {
    private boolean refresh;

    public RefreshSchoolNoticeEvent(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
