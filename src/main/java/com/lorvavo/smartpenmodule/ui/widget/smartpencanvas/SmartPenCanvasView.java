/*
 * Displays the ink of one notebook page. Pen dots come in through either putDot overload and wait
 * in a queue. Each onDraw call takes at most one dot, maps it to view coordinates with
 * TransformUtils, and extends a quadratic-curve path drawn onto an off-screen ink bitmap.
 * onSizeChanged creates that ink layer, its Canvas and a white background bitmap, and copies in
 * any restored bitmap, so nothing is rendered until it has run. In eraser mode live pen dots are
 * dropped, and touch events drive the same down/move/up path with a clearing paint. saveImage
 * writes the ink layer to a PNG named from orderId, pageId and bookId, and can merge it into an
 * existing file.
 */
package com.lorvavo.smartpenmodule.ui.widget.smartpencanvas;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lorvavo.smartpendemo.widget.smartcanvas.utils.ViewUtils;
import com.lorvavo.smartpenmodule.R;
import com.lorvavo.smartpenmodule.bean.PenDots;
import com.lorvavo.smartpenmodule.utils.SmartPenModuleUtils;
import com.lorvavo.smartpensdk.common.bean.MyDot;
import com.ys.jsst.pmis.commommodule.util.FileUtils;
import com.ys.jsst.pmis.commommodule.util.LogUtil;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 单页笔迹显示View
 */
public class SmartPenCanvasView extends View {
    private static final String TAG = SmartPenCanvasView.class.getSimpleName();

    //最小移动距离
    private static final float DEFAULT_TOUCH_TOLERANCE = 1f;

    //是否是橡皮擦操作
    private boolean isEraser = false;
    //是否显示橡皮擦区域
    private boolean showEraser = false;
    //橡皮擦半径
    private float eraserRadius = 0;
    //橡皮擦X点
    private float eraserX = 0;
    //橡皮擦Y点
    private float eraserY = 0;

    //页码
    private int orderId;
    //点码
    private int pageId;
    //书码
    private int bookId;
    //笔记ID
    private String noteId;
    //页码
    private float textX = 0;
    /**
     * textX and textY are set in onSizeChanged to 20dp inside the bottom-right corner, where
     * onDraw writes the page number.
     */
    private float textY = 0;

    //点航迹
    private LinkedBlockingQueue queue = new LinkedBlockingQueue();

    /**
     * viewWidth and viewHeight are the sizes used for the coordinate transform while
     * getWidth/getHeight still return 0 before layout; SmartPenDisplayView also reads viewHeight
     * to compute scroll offsets.
     */
    private int viewWidth;
    private int viewHeight;
    //图层
    private Bitmap dotBitmap;
    /**
     * White background layer drawn beneath dotBitmap. Because it is separate, the eraser's CLEAR
     * mode makes only ink pixels transparent, and the white still shows through.
     */
    private Bitmap bgBitmap;
    //图层画笔
    private Paint dotPaint;
    /**
     * Canvas over dotBitmap. It stays null until onSizeChanged, so putDown, putMove and putUp
     * extend the path without rendering it before the view is sized.
     */
    private Canvas dotCanvas;
    //线性画笔
    private Paint linePaint;
    //页码画笔
    private Paint textPaint;
    //橡皮画笔
    private Paint eraserPaint;
    //待写路径
    private Path dotPath = new Path();
    //上一次X坐标
    private float mPreviousX;
    //上一次Y坐标
    private float mPreviousY;
    /**
     * Ink handed in by the restoring constructor; onSizeChanged paints it onto the ink layer once
     * and then drops the reference.
     */
    private Bitmap saveBitmap;

    public SmartPenCanvasView(Context context) {
        super(context);
        initView();
    }

    /**
     * orderId is the page's position among its siblings; it shows up as the page label (orderId +
     * 1) and as the file-name prefix in saveImage.
     */
    public SmartPenCanvasView(Context context, int orderId, String noteId, int bookId, int pageId, int viewWidth, int viewHeight) {
        super(context);
        this.orderId = orderId;
        this.noteId = noteId;
        this.bookId = bookId;
        this.pageId = pageId;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;

        initView();
    }

    /**
     * Same as the constructor above, plus saveBitmap holding previously saved ink to restore once
     * the view is sized.
     */
    public SmartPenCanvasView(Context context, int orderId, String noteId, int bookId, int pageId, int viewWidth, int viewHeight, Bitmap saveBitmap) {
        super(context);
        this.orderId = orderId;
        this.noteId = noteId;
        this.bookId = bookId;
        this.pageId = pageId;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        this.saveBitmap = saveBitmap;

        initView();
    }

    public SmartPenCanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SmartPenCanvasView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SmartPenCanvasView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public int getPageId() {
        return pageId;
    }

    public int getBookId() {
        return bookId;
    }

    public void setEraserRadius(float eraserRadius) {
        this.eraserRadius = eraserRadius;
    }

    public void setEraser(boolean eraser) {
        isEraser = eraser;
    }

    public int getViewWidth() {
        return viewWidth;
    }

    public void setViewWidth(int viewWidth) {
        this.viewWidth = viewWidth;
    }

    public int getViewHeight() {
        return viewHeight;
    }

    public void setViewHeight(int viewHeight) {
        this.viewHeight = viewHeight;
    }

    public void setNoteId(String noteId) {
        this.noteId = noteId;
    }

    /**
     * 添加坐标航迹
     *
     * @param dot 航迹
     */
    public void putDot(MyDot dot) {
        // In eraser mode live pen dots are discarded rather than queued, because eraser touches
        // share dotPath and dotPaint with pen strokes.
        if (!isEraser) {
            queue.offer(dot);
            // postInvalidate can be called from any thread; it schedules onDraw, which is where
            // queued dots are actually drawn.
            postInvalidate();
        }
    }

    /**
     * 绘制当前待绘航迹
     */
    private void putDotDraw() {
        // Dots still queued while eraser mode is on are kept and drawn once it is switched off.
        if (isEraser) {
            return;
        }
        // Only one dot is taken per frame. The postInvalidate at the end asks for another frame,
        // so drawing continues until poll returns null.
        Object object = queue.poll();
        if (object == null) {
            return;
        }
        int color = Color.BLACK;
        int type = MyDot.DotType.PEN_DOWN;
        float[] xy;
        if (object instanceof MyDot) {
            MyDot dot = (MyDot) object;
            color = dot.color;
            type = dot.type;
            // Before layout getWidth()/getHeight() are 0, so the sizes given to the constructor
            // are used instead, e.g. the display view's screen width and the book-derived height.
            xy = TransformUtils.getInstance().transform(dot.BookID, dot, getWidth() <= 0 ? viewWidth : getWidth(), getHeight() <= 0 ? viewHeight : getHeight());
        } else if (object instanceof OfflineDot) {
            OfflineDot dot = (OfflineDot) object;
            color = dot.color;
            type = dot.type;
            xy = TransformUtils.getInstance().transform(dot.bookId, dot.dot, getWidth() <= 0 ? viewWidth : getWidth(), getHeight() <= 0 ? viewHeight : getHeight());
        } else {
            xy = new float[0];
        }
        // The paint is created at the first dot of a stroke using that dot's color and is reset to
        // null in putUp, so a whole stroke takes the color of its first dot.
        if (dotPaint == null) {
            initPaint(color);
        }
        switch (type) {
            case MyDot.DotType.PEN_DOWN:
                putDown(xy[0], xy[1]);
                break;
            case MyDot.DotType.PEN_MOVE:
                putMove(xy[0], xy[1]);
                break;
            case MyDot.DotType.PEN_UP:
                putUp(xy[0], xy[1]);
                break;
        }
        // Schedules the next frame so the next queued dot gets drawn.
        postInvalidate();
    }

    /**
     * 初始化画笔
     *
     * @param colors 画笔颜色
     */
    private void initPaint(int colors) {
        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);
        dotPaint.setDither(true);
        dotPaint.setStyle(Paint.Style.STROKE);
        dotPaint.setStrokeJoin(Paint.Join.ROUND);
        dotPaint.setStrokeCap(Paint.Cap.ROUND);
        dotPaint.setStrokeWidth(2);
        dotPaint.setColor(colors);
        // For erasing, the stroke width is the diameter, e.g. a 15dp radius gives a 30dp-wide
        // stroke. CLEAR mode then turns the pixels under it in dotBitmap transparent instead of
        // painting color.
        if (isEraser) {
            dotPaint.setStrokeWidth(eraserRadius * 2);
            dotPaint.setAlpha(0x00);
            PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
            dotPaint.setXfermode(xfermode);
        } else {
            dotPaint.setXfermode(null);
        }
    }

    /**
     * 按下点绘制
     *
     * @param x x坐标
     * @param y y坐标
     */
    private void putDown(float x, float y) {
        // The down point gets a curve to a point offset by one pixel, so a lone tap leaves a
        // visible round-capped dot. mPreviousX/Y start from that offset point, so the next move is
        // measured from it.
        float fx = x + 1;
        float fy = y + 1;
        mPreviousX = fx;
        mPreviousY = fy;
        dotPath.moveTo(x, y);
        bezierCurveTo(dotPath, x, y, fx, fy);
        if (dotCanvas != null) {
            dotCanvas.drawPath(dotPath, dotPaint);
        }
    }

    /**
     * 移动点绘制
     *
     * @param x x坐标
     * @param y y坐标
     */
    private void putMove(float x, float y) {
        // Example: previous point (10,10) and new point (10.4,10.6) give both deltas below 1, so
        // no segment is added, but the path is still redrawn.
        float dx = Math.abs(x - mPreviousX);
        float dy = Math.abs(y - mPreviousY);
        if (dx >= DEFAULT_TOUCH_TOLERANCE || dy >= DEFAULT_TOUCH_TOLERANCE) {
            bezierCurveTo(dotPath, mPreviousX, mPreviousY, x, y);
            mPreviousX = x;
            mPreviousY = y;
        }
        if (dotCanvas != null) {
            dotCanvas.drawPath(dotPath, dotPaint);
        }
    }

    /**
     * 抬起点绘制
     *
     * @param x x坐标
     * @param y y坐标
     */
    private void putUp(float x, float y) {
        // The final point is always joined with a straight segment, whatever the tolerance.
        dotPath.lineTo(x, y);
        if (dotCanvas != null) {
            dotCanvas.drawPath(dotPath, dotPaint);
        }
        // A fresh path and a null paint make the next stroke start separately and rebuild its
        // paint with its own color and eraser settings.
        dotPath = new Path();
        dotPaint = null;
    }

    private void bezierCurveTo(Path path, float x1, float y1, float x2, float y2) {
        quadTo(path, x1, y1, x2, y2);
    }

    /**
     * The previous point is used as the control point and the midpoint as the end point, so
     * consecutive segments join smoothly through midpoints. Example: previous (0,0) and new (10,4)
     * give a curve ending at (5,2).
     */
    private void quadTo(Path path, float x1, float y1, float x2, float y2) {
        float cx = (x1 + x2) / 2;
        float cy = (y1 + y2) / 2;
        path.quadTo(x1, y1, cx, cy);
    }

    /**
     * Offline dots are queued even in eraser mode, unlike the live overload. They are wrapped in
     * OfflineDot together with the book id, stroke type and color that putDotDraw reads.
     */
    public void putDot(PenDots.Dot dot, int bookId, int type, int color) {
        OfflineDot offlineDot = new OfflineDot();
        offlineDot.bookId = bookId;
        offlineDot.type = type;
        offlineDot.color = color;
        offlineDot.dot = dot;
        queue.offer(offlineDot);
        postInvalidate();
    }

    /**
     * Sets the default eraser radius (15dp) and builds the paints for the eraser circle, the
     * bottom separator line and the page-number text, with sizes converted from dp.
     */
    private void initView() {
        eraserRadius = ViewUtils.dip2px(getContext(), 15f);
        eraserPaint = new Paint();
        eraserPaint.setStyle(Paint.Style.FILL);
        eraserPaint.setAlpha(120);
        eraserPaint.setColor(Color.GRAY);

        linePaint = new Paint();
        linePaint.setColor(ContextCompat.getColor(getContext(), R.color.smartpen_bg_f0f0f0));
        linePaint.setStrokeWidth(ViewUtils.dip2px(getContext(), 2f));

        textPaint = new Paint();
        textPaint.setColor(Color.BLACK);
        textPaint.setStrokeWidth(ViewUtils.dip2px(getContext(), 2f));
        textPaint.setTextSize(ViewUtils.dip2px(getContext(), 14f));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Zero sizes are skipped, since Bitmap.createBitmap rejects a zero dimension. Old layers
        // are recycled and new empty ones are created, so a resize starts from a blank ink layer.
        if (w > 0 && h > 0) {
            if (dotBitmap != null) {
                try {
                    dotBitmap.recycle();
                } catch (Exception ignored) {
                }
                dotBitmap = null;
            }
            if (bgBitmap != null) {
                try {
                    bgBitmap.recycle();
                } catch (Exception ignored) {
                }
                bgBitmap = null;
            }
            dotBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            dotCanvas = new Canvas(dotBitmap);
            bgBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bgBitmap);
            // Clearing and then adding white leaves the background bitmap fully white.
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            canvas.drawColor(Color.WHITE, PorterDuff.Mode.ADD);
            if (saveBitmap != null) {
                dotCanvas.drawBitmap(saveBitmap, 0, 0, null);
                saveBitmap = null;
            }

            // Anchors the page label 20dp left of and 20dp above the bottom-right corner.
            textX = w - ViewUtils.dip2px(getContext(), 20f);
            textY = h - ViewUtils.dip2px(getContext(), 20f);
        }
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Draws one queued dot onto the ink layer first, then composites in this order:
        // background, bottom separator line, page number, ink, and the eraser circle on top. This
        // assumes onSizeChanged has created both bitmaps.
        putDotDraw();

        canvas.drawBitmap(bgBitmap, 0, 0, null);
        canvas.drawLine(0, getHeight(), getWidth(), getHeight(), linePaint);
        // orderId 0 is shown as "1".
        canvas.drawText(String.valueOf(orderId + 1), textX, textY, textPaint);

        canvas.drawBitmap(dotBitmap, 0, 0, null);
        if (showEraser) {
            canvas.drawCircle(eraserX, eraserY, eraserRadius, eraserPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are consumed only in eraser mode; otherwise default View handling applies and
        // the parent ScrollView can scroll.
        if (!isEraser) {
            return super.onTouchEvent(event);
        }
        // The clearing paint is built lazily. Since putUp nulls it, each eraser gesture picks up
        // the current eraserRadius.
        if (dotPaint == null) {
            initPaint(Color.TRANSPARENT);
        }

        float x = event.getX();
        float y = event.getY();
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Stops the parent ScrollView from taking over the gesture, so erasing drags do
                // not scroll the page list.
                getParent().requestDisallowInterceptTouchEvent(true);
                putDown(x, y);
                showEraser = true;
                eraserX = event.getX();
                eraserY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                putMove(x, y);
                eraserX = event.getX();
                eraserY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                putUp(x, y);
                showEraser = false;
                break;
        }
        postInvalidate();
        // Returning true claims the gesture, so the later MOVE and UP events are delivered here.
        return true;
    }

    /**
     * 保存图片
     */
    public void saveImage(boolean isMerge) {
        // Example: orderId 0, pageId 12 and bookId 3 give "0-12-3.png" in the note's save folder.
        String path = SmartPenModuleUtils.getInstance().getNoteSavePath(noteId) + "/" + orderId + "-" + pageId + "-" + bookId + ".png";
        LogUtil.d(TAG, "saveImage : " + path);
        if (isMerge) {
            File fileSaveFile = new File(path);
            if (fileSaveFile.exists()) {
                // Merge mode decodes the existing PNG into a mutable copy, draws the current ink
                // over it, and writes the result back to the same path.
                Bitmap bitmap = BitmapFactory.decodeFile(fileSaveFile.getPath()).copy(Bitmap.Config.ARGB_8888, true);
                Canvas canvas = new Canvas(bitmap);
                canvas.drawBitmap(dotBitmap, 0, 0, null);

                saveBitmap(bitmap, path);
            } else {
                // No file at this path, so the folder is scanned for names containing "-", and the
                // text before the first dash is read as an order id. A prefix that is not an
                // integer makes Integer.valueOf throw NumberFormatException.
                File file = new File(SmartPenModuleUtils.getInstance().getNoteSavePath(noteId));
                File[] files = file.listFiles();
                boolean isFind = false;
                if (files.length > 0) {
                    for (File tempFile : files) {
                        if (tempFile.getName().contains("-")) {
                            String name = tempFile.getName();
                            String[] infos = name.split("-");
                            int fileOrderId = Integer.valueOf(infos[0]);
                            if (fileOrderId == orderId) {
                                isFind = true;
                                break;
                            }
                        }
                    }
                }
                if (isFind) {
                    // If another file already uses this orderId, the file count, or the next
                    // unused number after it, becomes the prefix, so no file is overwritten.
                    int newOrderId = files.length;
                    path = SmartPenModuleUtils.getInstance().getNoteSavePath(noteId) + "/" + newOrderId + "-" + pageId + "-" + bookId + ".png";
                    // Example: with 3 files in the folder, the name "3-12-3.png" is tried first;
                    // if it exists, "4-12-3.png" is tried, and so on.
                    while (new File(path).exists()) {
                        newOrderId++;
                        path = SmartPenModuleUtils.getInstance().getNoteSavePath(noteId) + "/" + newOrderId + "-" + pageId + "-" + bookId + ".png";
                    }
                    saveBitmap(dotBitmap, path);
                } else {
                    saveBitmap(dotBitmap, path);
                }
            }
        } else {
            // Without merging, the file at path is overwritten with the current ink layer.
            saveBitmap(dotBitmap, path);
        }
    }

    private void saveBitmap(Bitmap bitmap, String path){
        try {
            // IOException is printed and swallowed, so the caller is not told that the save
            // failed.
            FileUtils.saveBitmapToFile(bitmap, path);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Queue element for offline dots, carrying the PenDots.Dot together with the book id, stroke
     * type and color that putDotDraw needs.
     */
    private class OfflineDot {
        int bookId;
        int type;
        int color;
        PenDots.Dot dot;
    }
}
