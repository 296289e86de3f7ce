/*
 * Shows a notebook as a vertical scroll of SmartPenCanvasView pages held in a LinearLayout.
 * initData sets the noteId and the page size (screen width, with a height from TransformUtils for
 * the book type) and has to run before any page is created. The drawPot overloads post their work
 * to the main thread. There they create a page view on the first dot of an unseen page id, record
 * its child index in pageIdMap, forward the dot, and can scroll to that page. Eraser mode and
 * radius are pushed to existing pages and applied to new ones; saveImage asks each page to write
 * its PNG, and addView restores a page from saved data.
 */
package com.lorvavo.smartpenmodule.ui.widget.smartpencanvas;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.lorvavo.smartpenmodule.bean.OldCanvasData;
import com.lorvavo.smartpenmodule.bean.PenDots;
import com.lorvavo.smartpensdk.common.bean.MyDot;
import com.ys.jsst.pmis.commommodule.util.LogUtil;

/**
 * 用于展示所有写字的View
 */
public class SmartPenDisplayView extends ScrollView {
    private static final String TAG = SmartPenDisplayView.class.getSimpleName();

    /**
     * Main-looper handler, so drawPot can be called from any thread while child views are created
     * and changed on the UI thread.
     */
    private Handler mainHandler;

    //是否是橡皮擦模式
    private boolean isEraser = false;
    //字数据笔记总容器，用于存放所有SmartPenCanvasView用于显示
    private LinearLayout ansContainer;
    //笔记ID，用来做图片保存文件夹名字
    private String noteId;
    //键值对为：key为页码，value为SmartPenCanvasView在ansContainer中的位置
    private SparseIntArray pageIdMap = new SparseIntArray();
    //画布宽度
    private int canvasWidth;
    //画布高度
    private int canvasHeight;

    //本子类型
    private int bookType = -1;

    //橡皮笔头半径，未设置时为null
    private Float eraserRadius;

    public SmartPenDisplayView(Context context) {
        super(context);
        initView();
    }

    public SmartPenDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SmartPenDisplayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SmartPenDisplayView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * 初始化数据，必须设定她
     *
     * @param noteId   笔记ID，用来做图片保存文件夹名字
     * @param bookType 本子类型
     */
    public void initData(String noteId, int bookType) {
        this.noteId = noteId;
        this.bookType = bookType;
        //画布宽度为屏幕宽度
        canvasWidth = getResources().getDisplayMetrics().widthPixels;
        // TransformUtils computes the page height from the book type and the canvas width.
        canvasHeight = TransformUtils.getInstance().getHeight(bookType, canvasWidth);

        LogUtil.d(TAG, "canvas Width x Height : " + canvasWidth + "x" + canvasHeight);
    }

    /**
     * 设置所有子项View是否为橡皮模式
     *
     * @param rubber true为橡皮模式
     */
    public void setEraser(boolean rubber) {
        // Only a real change is pushed to the pages; pages created later get the mode through
        // applyEraserState.
        if (rubber != isEraser) {
            isEraser = rubber;
            for (int i = 0; i < ansContainer.getChildCount(); i++) {
                View view = ansContainer.getChildAt(i);
                if (view instanceof SmartPenCanvasView) {
                    SmartPenCanvasView canvasView = (SmartPenCanvasView) view;
                    canvasView.setEraser(rubber);
                }
            }
        }
    }

    /**
     * 设置所有子项View橡皮笔头半径
     *
     * @param radius 半径大小
     */
    public void setEraserRadius(float radius) {
        // The radius is stored so later pages use it as well. A null value means it was never set,
        // and new pages then keep their own 15dp default.
        eraserRadius = radius;
        for (int i = 0; i < ansContainer.getChildCount(); i++) {
            View view = ansContainer.getChildAt(i);
            if (view instanceof SmartPenCanvasView) {
                SmartPenCanvasView canvasView = (SmartPenCanvasView) view;
                canvasView.setEraserRadius(radius);
            }
        }
    }

    /**
     * 替换ansContainer中所有子View的noteId
     *
     * @param noteId 笔记ID
     */
    public void updateCanvasData(String noteId) {
        // Updates noteId for pages created later and for existing pages, which use it as their
        // save folder.
        this.noteId = noteId;
        for (int i = 0; i < ansContainer.getChildCount(); i++) {
            View view = ansContainer.getChildAt(i);
            if (view instanceof SmartPenCanvasView) {
                SmartPenCanvasView canvasView = (SmartPenCanvasView) view;
                canvasView.setNoteId(noteId);
            }
        }
    }

    /**
     * 是否为橡皮模式
     *
     * @return true为橡皮模式
     */
    public boolean isEraser() {
        return isEraser;
    }

    /**
     * Only true is pushed, since a new page starts with eraser mode off.
     */
    private void applyEraserState(SmartPenCanvasView canvasView) {
        if (isEraser) {
            canvasView.setEraser(true);
        }
        if (eraserRadius != null) {
            canvasView.setEraserRadius(eraserRadius);
        }
    }

    private void initView() {
        setBackgroundColor(Color.WHITE);
        mainHandler = new Handler(Looper.getMainLooper());

        ansContainer = new LinearLayout(getContext());
        ansContainer.setOrientation(LinearLayout.VERTICAL);
        ansContainer.setGravity(Gravity.CENTER);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(ansContainer, layoutParams);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Exceptions from ScrollView touch handling are swallowed and the event is reported as
        // unhandled (false); fillInStackTrace does not log anything.
        boolean flag = false;
        try {
            flag = super.onTouchEvent(ev);
        } catch (Exception e) {
            e.fillInStackTrace();
        }
        return flag;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean flag = false;
        try {
            // In eraser mode DOWN is never intercepted, so the child page receives the gesture. A
            // MOVE with two or more pointers always returns false, so only a single-finger drag
            // can start a scroll; other actions use the default handling.
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (isEraser) {
                        return false;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (ev.getPointerCount() < 2) {
                        flag = super.onInterceptTouchEvent(ev);
                    }
                    return flag;
            }
            flag = super.onInterceptTouchEvent(ev);
        } catch (Exception e) {
            e.fillInStackTrace();
        }
        return flag;
    }

    /**
     * 添加一个航迹数据
     * 若不存在默认一页，则添加一页
     *
     * @param dot 笔点航迹数据
     */
    public void drawPot(MyDot dot) {
        drawPot(dot, true);
    }

    //写入点坐标 是否移动到页面
    public void drawPot(MyDot dot, boolean isMove) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The first dot of an unseen page id maps it to the next child index, and that
                // index also becomes the new page's orderId. Example: if pages 40 and then 7 are
                // written, page 40 becomes child 0 labelled "1" and page 7 becomes child 1
                // labelled "2".
                if (pageIdMap.indexOfKey(dot.PageID) < 0) {
                    pageIdMap.put(dot.PageID, ansContainer.getChildCount());
                    LinearLayout.LayoutParams canvasLayoutParams = new LinearLayout.LayoutParams(canvasWidth, canvasHeight);
                    SmartPenCanvasView smartPenCanvasView = new SmartPenCanvasView(getContext(),
                            ansContainer.getChildCount(),
                            noteId,
                            dot.BookID,
                            dot.PageID,
                            canvasWidth,
                            canvasHeight);
                    applyEraserState(smartPenCanvasView);
                    ansContainer.addView(smartPenCanvasView, canvasLayoutParams);
                }
                // The lookup depends on pageIdMap indices matching the container's children; clear
                // resets both together.
                int page = pageIdMap.get(dot.PageID);
                SmartPenCanvasView smartPenCanvasView = (SmartPenCanvasView) ansContainer.getChildAt(page);
                smartPenCanvasView.putDot(dot);

                if (!isMove) {
                    return;
                }

                // No scroll happens if scrollY lies strictly inside the page's span; otherwise the
                // view jumps to 5px below the page top. Example: height 1500 and page 2 give the
                // span 3000–4500, so scrollY 3200 stays, while 100 or exactly 3000 scroll to 3005.
                if (getScrollY() > smartPenCanvasView.getViewHeight() * page && getScrollY() < smartPenCanvasView.getViewHeight() * (page + 1)) {
                    return;
                }
                scrollTo(0, smartPenCanvasView.getViewHeight() * page + 5);
            }
        });
    }

    /**
     * 添加一个航迹数据
     * 若不存在默认一页，则添加一页
     *
     * @param dot    PenDots.Dot
     * @param bookId bookId
     * @param type   type
     * @param color  color
     */
    public void drawPot(PenDots.Dot dot, int bookId, int type, int color, int dotPage, boolean isMove) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Same flow as the live overload, but the page id is passed in separately and the
                // dot goes to the offline putDot.
                if (pageIdMap.indexOfKey(dotPage) < 0) {
                    pageIdMap.put(dotPage, ansContainer.getChildCount());
                    LinearLayout.LayoutParams canvasLayoutParams = new LinearLayout.LayoutParams(canvasWidth, canvasHeight);
                    SmartPenCanvasView smartPenCanvasView = new SmartPenCanvasView(getContext(),
                            ansContainer.getChildCount(),
                            noteId,
                            bookId,
                            dotPage,
                            canvasWidth,
                            canvasHeight);
                    applyEraserState(smartPenCanvasView);
                    ansContainer.addView(smartPenCanvasView, canvasLayoutParams);
                }
                int page = pageIdMap.get(dotPage);
                SmartPenCanvasView smartPenCanvasView = (SmartPenCanvasView) ansContainer.getChildAt(page);
                smartPenCanvasView.putDot(dot, bookId, type, color);

                if (!isMove) {
                    return;
                }

                if (getScrollY() > smartPenCanvasView.getViewHeight() * page && getScrollY() < smartPenCanvasView.getViewHeight() * (page + 1)) {
                    return;
                }
                scrollTo(0, smartPenCanvasView.getViewHeight() * page + 5);
            }
        });
    }

    /**
     * 保存所有页面图片
     */
    public void saveImage() {

        // The default does not merge, so each page's file is overwritten.
        saveImage(false);

    }

    /**
     * 保存所有页面图片
     */
    public void saveImage(boolean isMerge) {


        LogUtil.d(TAG, "saveImage");
        // Pages are saved in child order, synchronously on the calling thread, each writing its
        // own file.
        for (int i = 0; i < ansContainer.getChildCount(); i++) {

            View view = ansContainer.getChildAt(i);
            if (view instanceof SmartPenCanvasView) {
                LogUtil.d(TAG, "canvasView.saveImage()---------------------------");
                SmartPenCanvasView canvasView = (SmartPenCanvasView) view;
                canvasView.saveImage(isMerge);

            }
        }
    }

    /**
     * Restores a saved page with its stored bitmap, which is painted in once the view is sized.
     * The call is not posted to the handler, so it has to run on the UI thread. An already-mapped
     * page id is re-pointed to this new child.
     */
    public void addView(OldCanvasData oldCanvasData) {
        pageIdMap.put(oldCanvasData.getPageId(), ansContainer.getChildCount());

        LinearLayout.LayoutParams canvasLayoutParams = new LinearLayout.LayoutParams(canvasWidth, canvasHeight);
        SmartPenCanvasView smartPenCanvasView = new SmartPenCanvasView(getContext(),
                ansContainer.getChildCount(),
                noteId,
                oldCanvasData.getBookId(),
                oldCanvasData.getPageId(),
                canvasWidth,
                canvasHeight,
                oldCanvasData.getBitmap()
        );
        ansContainer.addView(smartPenCanvasView, canvasLayoutParams);
    }

    /**
     * 清空所有数据
     */
    public void clear() {
        // The map and the children are cleared together so indices stay aligned; noteId, the
        // canvas size and the eraser settings are kept.
        pageIdMap.clear();
        ansContainer.removeAllViews();
    }
}
