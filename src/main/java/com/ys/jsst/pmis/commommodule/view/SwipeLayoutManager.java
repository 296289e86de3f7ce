/*
 * Keeps at most one open SwipeLayout in a lazily created shared instance: isCouldSwipe checks it
 * before a swipe, and closeOpenInstance closes that layout's delete menu and clears it.
 */
package com.ys.jsst.pmis.commommodule.view;

/**
 * 用来保存打开的SwipeLayout实例，方便关闭
 */

public class SwipeLayoutManager {

    private SwipeLayout openInstance;

    private SwipeLayoutManager() {
    }

    public static SwipeLayoutManager getInstance() {
        return LazyHolder.INSTANCE;
    }

    public void setOpenInstance(SwipeLayout swipeLayout) {
        openInstance = swipeLayout;
    }

    /**
     * Swiping is allowed when nothing is open or the caller is already the open layout.
     */
    public boolean isCouldSwipe(SwipeLayout swipeLayout) {
        return isOpenInstance(swipeLayout) || openInstance == null;
    }

    public boolean isOpenInstance(SwipeLayout swipeLayout) {
        return swipeLayout == openInstance;
    }

    public void closeOpenInstance() {
        if (openInstance != null) {
            openInstance.closeDeleteMenu();
            openInstance = null;
        }
    }

    /**
     * The instance is created when getInstance first loads this holder class.
     */
    private static class LazyHolder {
        private static final SwipeLayoutManager INSTANCE = new SwipeLayoutManager();
    }
}
