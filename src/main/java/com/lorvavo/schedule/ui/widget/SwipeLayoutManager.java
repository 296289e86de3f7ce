/*
 * Keeps one shared record of which SwipeLayout has its delete menu open, held in a lazily created
 * single instance. A layout may swipe only when nothing is open or it is the open one, and
 * closeOpenInstance closes that menu and clears the record.
 */
package com.lorvavo.schedule.ui.widget;

public class SwipeLayoutManager {
    private SwipeLayout openInstance;

    private SwipeLayoutManager() {
    }

    private static class LazyHolder {
        private static final SwipeLayoutManager INSTANCE = new SwipeLayoutManager();
    }

    public static SwipeLayoutManager getInstance() {
        return LazyHolder.INSTANCE;
    }

    public void setOpenInstance(SwipeLayout openInstance) {
        this.openInstance = openInstance;
    }

    /**
     * True when no layout is open, or when this layout is the open one.
     */
    public boolean isCouldSwipe(SwipeLayout layout) {
        return isOpenInstance(layout) || openInstance == null;
    }

    public boolean isOpenInstance(SwipeLayout layout) {
        return layout == openInstance;
    }

    public void closeOpenInstance() {
        if (openInstance != null) {
            openInstance.closeDeleteMenu();
            openInstance = null;
        }
    }
}
