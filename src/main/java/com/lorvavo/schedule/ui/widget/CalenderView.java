/*
 * Draws a month as a grid of 7 columns by 6 rows of day cells, each with its date and up to three
 * colored label bars, and lets a vertical drag change the drawn grid height. onTouchEvent stores
 * each move's vertical delta in dy and calls invalidate. onDraw then hands the list to handleView,
 * which consumes dy, keeps the drawn height between half and all of the height saved by onLayout,
 * and fades the labels as the grid shrinks. Drag past the lower limit is summed and passed to the
 * OnMessageListener.
 */
package com.lorvavo.schedule.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.lorvavo.schedule.bean.CaleandarBean;
import com.ys.jsst.pmis.commommodule.util.DisplayMetricsUtil;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.OnTouchHelper;

import java.util.ArrayList;
import java.util.List;

public class CalenderView extends View {
    private static final String TAG = "WaveformView";
    private int mWidth;
    private int mHeight;
    private Paint mLinePaint;//线画笔
    private Paint mTextPaint;
    private Paint mTextCirclePaint;
    private Paint mMarkPaint;
    private List<CaleandarBean> caleandarBeanList;
    /**
     * mCurrrentY is the touch Y of the previous event, so each move yields a delta against it;
     * mMoveY sums drag applied while the grid sits at its minimum height.
     */
    private float mStartY, mCurrrentY, mMoveY;
    public OnMessageListener onMessageListener;
    private int textHeight = 0;
    private float density;
    /**
     * Count of label bars already stacked in the current cell; handleView resets it for each cell
     * so each bar lands one markHeight below the last.
     */
    private int drawIndex=0;
    private RectF mMarkRect;
    private int markHeight=0;
    /**
     * Collapse distance in pixels over which labels fade out; init replaces the 50 with 40dp
     * converted to pixels.
     */
    private int mHideHeight=50;

    /**
     * Full height from the last layout pass; handleView never lets mHeight exceed it.
     */
    private int mHeightBuffer;
    /**
     * Pending vertical drag from the latest move event; handleView reads it once and sets it back
     * to zero, so a redraw without a new move leaves the height unchanged.
     */
    private float dy;

    Rect dateRect;
    String date="";
    /**
     * Cell index drawn with a filled circle and white text; with 42 cells, 41 is the bottom row,
     * rightmost column.
     */
    private int mCurrentIndex=41;
    /**
     * Cell index drawn with an outlined circle; the filled-circle check runs first, so if both
     * indexes name one cell the filled style wins.
     */
    private int mSelectIndex=40;

    /**
     * Fraction of mHeightBuffer below which the grid stops shrinking; with 0.5 and a 600px layout
     * the floor is 300px.
     */
    private float rate=0.5f;
    private Context mContext;

    private void setData(List<CaleandarBean> list){
        caleandarBeanList=list;
    }

    public void setOnMessageListener(OnMessageListener onMessageListener){
        this.onMessageListener=onMessageListener;
    }

    /**
     * Receives the pinned minimum height and the accumulated drag past it, and is called from
     * handleView during drawing.
     */
    public interface OnMessageListener{
        public void onMessage(int mheight,float dy);
    }


    /**
     * 此控件可设置属性
     *
     * @param context
     * @param attrs
     * @param defStyle
     */
    public CalenderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public CalenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CalenderView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Shared by all three constructors: converts dp sizes to pixels for this screen, builds the
     * four paints, and fills the list with 42 entries, one per grid cell.
     */
    private void init(Context context) {

        mContext=context;
        DisplayMetrics metric = new DisplayMetrics();
        // 获得屏幕宽度
        metric = context.getApplicationContext().getResources().getDisplayMetrics();
        int width = metric.widthPixels;
        int height = metric.heightPixels; // 屏幕高度（像素）
        density = metric.density; // 屏幕密度
        int densityDpi = metric.densityDpi; // 屏幕密度DPI
        Log.d(TAG, "density:" + density);
        markHeight=DisplayMetricsUtil.dip2px(mContext,17f);
        textHeight=DisplayMetricsUtil.dip2px(mContext,23f);
        mHideHeight=DisplayMetricsUtil.dip2px(mContext,40f);

        dateRect=new Rect();
        caleandarBeanList=new ArrayList<>();

        // 线画笔
        mLinePaint = new Paint();
        mLinePaint.setAntiAlias(true);
        mLinePaint.setStyle(Style.FILL);
        mLinePaint.setStrokeWidth(1);
        mLinePaint.setARGB(255, 240, 240, 240);

        // 字画笔
        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setStyle(Style.FILL);
        mTextPaint.setTextSize(DisplayMetricsUtil.dip2px(mContext,11f));
        mTextPaint.setARGB(255, 51, 51, 51);

        // 标签画笔
        mMarkPaint = new Paint();
        mMarkPaint.setAntiAlias(true);
        mMarkPaint.setStyle(Style.FILL);
        mMarkPaint.setTextSize(DisplayMetricsUtil.dip2px(mContext,10f));
        mMarkPaint.setColor(0xffffffff);

        // 字圆背景画笔
        mTextCirclePaint = new Paint();
        mTextCirclePaint.setAntiAlias(true);
        mTextCirclePaint.setStyle(Style.FILL);
        mTextCirclePaint.setColor(-9785371);



        // Cells are row-major: entry i goes to column i % 7 and row i / 7, so 42 entries fill the
        // six rows exactly.
        caleandarBeanList.add(new CaleandarBean("1",new ArrayList<String>(),true,false,false));
        caleandarBeanList.add(new CaleandarBean("2",new ArrayList<String>(),false,true,false));
        caleandarBeanList.add(new CaleandarBean("3",new ArrayList<String>(),false,false,true));
        caleandarBeanList.add(new CaleandarBean("4",new ArrayList<String>(),false,true,true));
        caleandarBeanList.add(new CaleandarBean("5",new ArrayList<String>(),true,false,true));
        caleandarBeanList.add(new CaleandarBean("6",new ArrayList<String>(),true,true,false));
        caleandarBeanList.add(new CaleandarBean("7",new ArrayList<String>(),true,true,true));
        caleandarBeanList.add(new CaleandarBean("8",new ArrayList<String>(),true,true,true));
        caleandarBeanList.add(new CaleandarBean("9",new ArrayList<String>(),true,true,true));
        caleandarBeanList.add(new CaleandarBean("10",new ArrayList<String>()));
        caleandarBeanList.add(new CaleandarBean("11",new ArrayList<String>()));
        caleandarBeanList.add(new CaleandarBean("12",new ArrayList<String>()));
        caleandarBeanList.add(new CaleandarBean("13",new ArrayList<String>()));
        caleandarBeanList.add(new CaleandarBean("14",new ArrayList<String>()));
        caleandarBeanList.add(new CaleandarBean("15",new ArrayList<String>()));
        caleandarBeanList.add(new CaleandarBean("16",new ArrayList<String>()));
        caleandarBeanList.add(new CaleandarBean("17",new ArrayList<String>()));
        caleandarBeanList.add(new CaleandarBean("18",new ArrayList<String>()));
        caleandarBeanList.add(new CaleandarBean("19",new ArrayList<String>()));
        caleandarBeanList.add(new CaleandarBean("20",new ArrayList<String>()));
        caleandarBeanList.add(new CaleandarBean("21",new ArrayList<String>()));
        caleandarBeanList.add(new CaleandarBean("22",new ArrayList<String>()));
        caleandarBeanList.add(new CaleandarBean("23",new ArrayList<String>()));
        caleandarBeanList.add(new CaleandarBean("24",new ArrayList<String>()));
        caleandarBeanList.add(new CaleandarBean("25",new ArrayList<String>()));
        caleandarBeanList.add(new CaleandarBean("26",new ArrayList<String>()));
        caleandarBeanList.add(new CaleandarBean("27",new ArrayList<String>()));
        caleandarBeanList.add(new CaleandarBean("28",new ArrayList<String>()));
        caleandarBeanList.add(new CaleandarBean("29",new ArrayList<String>()));
        caleandarBeanList.add(new CaleandarBean("30",new ArrayList<String>()));
        caleandarBeanList.add(new CaleandarBean("31",new ArrayList<String>()));
        caleandarBeanList.add(new CaleandarBean("32",new ArrayList<String>()));
        caleandarBeanList.add(new CaleandarBean("33",new ArrayList<String>()));
        caleandarBeanList.add(new CaleandarBean("34",new ArrayList<String>()));
        caleandarBeanList.add(new CaleandarBean("35",new ArrayList<String>()));
        caleandarBeanList.add(new CaleandarBean("36",new ArrayList<String>()));
        caleandarBeanList.add(new CaleandarBean("37",new ArrayList<String>()));
        caleandarBeanList.add(new CaleandarBean("38",new ArrayList<String>()));
        caleandarBeanList.add(new CaleandarBean("39",new ArrayList<String>()));
        caleandarBeanList.add(new CaleandarBean("40",new ArrayList<String>()));
        caleandarBeanList.add(new CaleandarBean("41",new ArrayList<String>()));
        caleandarBeanList.add(new CaleandarBean("42",new ArrayList<String>()));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Each layout pass resets both the drawn height and its ceiling to the full view height,
        // so any collapse from dragging starts over after a relayout.
        mWidth = right - left;
        mHeight = bottom - top;
        mHeightBuffer=bottom - top;

        Log.i(TAG, mWidth + "     " + mHeight + "   " + left + " "
                + top + "  " + right + "   " + bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        handleView(canvas, caleandarBeanList);
    }

    // 绘制日历网格、日期和标签
    public synchronized void handleView(Canvas canvas, List<CaleandarBean> list) {
        LogUtil.d("handleView  : ");
        if (list == null || list.size() == 0)
            return;
        // Example with mHeightBuffer 600 and rate 0.5: drawn height 320 and a drag of -40 gives
        // 280, below the 300 floor, so mHeight becomes 300 and mMoveY grows by -40; a drag of +100
        // from 560 gives 660, clamped to 600.
        float step = dy;
        dy = 0;
        mHeight = (int) (mHeight + step);
        if (mHeight > mHeightBuffer) {
            mHeight = mHeightBuffer;
            mMoveY = 0;
        }else if(mHeight > rate*mHeightBuffer){
            mHeight = mHeight;
            mMoveY = 0;
        }else {
            // Below the floor the height is pinned and the extra drag piles up in mMoveY for the
            // listener. The view is still drawn at the pinned height.
            mHeight= (int) (rate*mHeightBuffer);
            mMoveY+=step;
            LogUtil.d("mMoveY  : "+mMoveY);
            // step is zero on redraws not caused by a move, so the listener hears only real drags.
            if(onMessageListener!=null && step!=0)
                onMessageListener.onMessage(mHeight,mMoveY);
        }

        // Horizontal lines sit at each sixth of the current height and span the display width from
        // DisplayMetricsUtil, not mWidth; vertical lines below sit at each seventh of mWidth, one
        // pixel right.
        canvas.drawLine(0, 0*mHeight/6 + 1, DisplayMetricsUtil.getDisplayWidth(mContext), 0*mHeight/6 + 1, mLinePaint);
        canvas.drawLine(0, 1*mHeight/6 , DisplayMetricsUtil.getDisplayWidth(mContext), 1*mHeight/6, mLinePaint);
        canvas.drawLine(0, 2*mHeight/6 , DisplayMetricsUtil.getDisplayWidth(mContext), 2*mHeight/6, mLinePaint);
        canvas.drawLine(0, 3*mHeight/6, DisplayMetricsUtil.getDisplayWidth(mContext), 3*mHeight/6, mLinePaint);
        canvas.drawLine(0, 4*mHeight/6 , DisplayMetricsUtil.getDisplayWidth(mContext), 4*mHeight/6, mLinePaint);
        canvas.drawLine(0, 5*mHeight/6 , DisplayMetricsUtil.getDisplayWidth(mContext), 5*mHeight/6, mLinePaint);
        canvas.drawLine(0*mWidth/7 + 1, 0, 0*mWidth/7 + 1, mHeight, mLinePaint);
        canvas.drawLine(1*mWidth/7 + 1, 0, 1*mWidth/7 + 1, mHeight, mLinePaint);
        canvas.drawLine(2*mWidth/7 + 1, 0, 2*mWidth/7 + 1, mHeight, mLinePaint);
        canvas.drawLine(3*mWidth/7 + 1, 0, 3*mWidth/7 + 1, mHeight, mLinePaint);
        canvas.drawLine(4*mWidth/7 + 1, 0, 4*mWidth/7 + 1, mHeight, mLinePaint);
        canvas.drawLine(5*mWidth/7 + 1, 0, 5*mWidth/7 + 1, mHeight, mLinePaint);
        canvas.drawLine(6*mWidth/7 + 1, 0, 6*mWidth/7 + 1, mHeight, mLinePaint);

        // Each cell's left edge is mWidth*(i%7)/7 and its top mHeight*(i/7)/6; for mWidth 700 and
        // i 41 that is column 6 at x 600 and row 5, with the circle centered at x 650.
        for(int i=0;i<list.size();i++){
            date=list.get(i).getDate();
            // dateRect now holds the date's bounds, used to center the text and size the circle;
            // the label steps below overwrite it with their own text.
            mTextPaint.getTextBounds(date,0,date.length(),dateRect);
            //绘制当前年月日
            if(mCurrentIndex==i){
                mTextPaint.setColor(Color.WHITE);

                mTextCirclePaint.setStyle(Style.FILL_AND_STROKE);
                canvas.drawCircle(mWidth*(i%7)/7f+(float)mWidth/7/2, mHeight*(i/7)/6f+textHeight/2f, (dateRect.width()+DisplayMetricsUtil.dip2px(mContext,8f))/2, mTextCirclePaint);
            }else if(mSelectIndex==i){
                mTextPaint.setColor(-13421773);
                mTextCirclePaint.setStyle(Style.STROKE);
                canvas.drawCircle(mWidth*(i%7)/7f+(float)mWidth/7/2, mHeight*(i/7)/6f+textHeight/2f, (dateRect.width()+DisplayMetricsUtil.dip2px(mContext,8f))/2, mTextCirclePaint);
            }else{
                mTextPaint.setColor(-13421773);
            }
            // The date is centered horizontally in its column and vertically within the textHeight
            // band at the top of its row, whatever the current row height.
            canvas.drawText(date, mWidth*(i%7)/7f+((float)mWidth/7-dateRect.width())/2, mHeight*(i/7)/6f+(textHeight+dateRect.height())/2, mTextPaint);

            float alpha=0.0f;
            //绘制标签
            drawIndex=0;
            // 标签透明度随收起高度渐变
            if(mHeightBuffer-mHeight>mHideHeight){
                alpha=0.0f;
            }else if(mHeightBuffer-mHeight>0){
                alpha=255*(mHideHeight-Math.abs(mHeightBuffer-mHeight))/(float)mHideHeight;
                LogUtil.d("alpha : "+alpha);
            }else {
                alpha=255.0f;
            }
            // Bars stack in the fixed order of the three flags, each markHeight tall below the
            // date band; a cell with only isHasSchedule set puts that bar in the first slot.
            if(list.get(i).isHasSlass()){
                date="上课";
                mMarkPaint.getTextBounds(date,0,date.length(),dateRect);
                mMarkPaint.setColor(-41130);
                // setColor resets the paint's alpha to the color's own, so the alpha is applied
                // again after each setColor, for both the bar and its text.
                mMarkPaint.setAlpha((int) alpha);
                // The bar spans the cell less one pixel on each side and one pixel off its bottom,
                // leaving the grid lines and the gap between stacked bars visible.
                mMarkRect=new RectF(mWidth*(i%7)/7f+1, mHeight*(i/7)/6f+textHeight+markHeight*drawIndex, mWidth*(i%7+1)/7f-1, mHeight*(i/7)/6f+textHeight+markHeight*(drawIndex+1)-1);
                canvas.drawRect(mMarkRect, mMarkPaint);
                mMarkPaint.setColor(-13421773);
                mMarkPaint.setAlpha((int) alpha);
                canvas.drawText(date, mMarkRect.left+(mMarkRect.width()-dateRect.width())/2, mMarkRect.top+(mMarkRect.height()+dateRect.height())/2, mMarkPaint);
                drawIndex++;
            }
            if(list.get(i).isHasMeeting()){
                date="会议";
                mMarkPaint.getTextBounds(date,0,date.length(),dateRect);
                mMarkPaint.setColor(-485847);
                mMarkPaint.setAlpha((int) alpha);
                mMarkRect=new RectF(mWidth*(i%7)/7f+1, mHeight*(i/7)/6f+textHeight+markHeight*drawIndex, mWidth*(i%7+1)/7f-1, mHeight*(i/7)/6f+textHeight+markHeight*(drawIndex+1)-1);
                canvas.drawRect(mMarkRect, mMarkPaint);
                mMarkPaint.setColor(-13421773);
                mMarkPaint.setAlpha((int) alpha);
                canvas.drawText(date, mMarkRect.left+(mMarkRect.width()-dateRect.width())/2, mMarkRect.top+(mMarkRect.height()+dateRect.height())/2, mMarkPaint);
                drawIndex++;
            }
            if(list.get(i).isHasSchedule()){
                date="日程";
                mMarkPaint.getTextBounds(date,0,date.length(),dateRect);
                mMarkPaint.setColor(-13008903);
                mMarkPaint.setAlpha((int) alpha);
                mMarkRect=new RectF(mWidth*(i%7)/7f+1, mHeight*(i/7)/6f+textHeight+markHeight*drawIndex, mWidth*(i%7+1)/7f-1, mHeight*(i/7)/6f+textHeight+markHeight*(drawIndex+1)-1);
                canvas.drawRect(mMarkRect, mMarkPaint);
                mMarkPaint.setColor(-13421773);
                mMarkPaint.setAlpha((int) alpha);
                canvas.drawText(date, mMarkRect.left+(mMarkRect.width()-dateRect.width())/2, mMarkRect.top+(mMarkRect.height()+dateRect.height())/2, mMarkPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The shared OnTouchHelper sees every event first; its isMove flag decides below whether a
        // move changes the height.
        OnTouchHelper.getIntance().handleDispatchTouchEvent(this,event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mStartY = event.getY();

                mCurrrentY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (OnTouchHelper.getIntance().isMove) {
                    try {
                        // The delta is from the previous event, not from the press, and it
                        // replaces rather than adds to dy, so only the latest move before a draw
                        // takes effect.
                        dy = event.getY() - mCurrrentY;
                        invalidate();
                    } catch (Exception e) {
                        LogUtil.e("", e);
                    }
                }
                // The previous Y advances even when isMove is false, so movement the helper
                // ignores is not applied later.
                mCurrrentY = event.getY();
                break;
            default:
                break;
        }
        // Returning true for every action, including ACTION_DOWN, keeps this view receiving the
        // rest of the gesture.
        return true;
    }
}
