/*
 * Draws an EditText's text as a row of equal outlined boxes, with one character centred in each,
 * in place of the normal background and cursor. init reads the box count and the density-based gap
 * and stroke sizes. onTextChanged keeps the caret at the end and calls the listener when an
 * insertion brings the length to the box count. onDraw divides the padded width among the boxes.
 * Taps also move the caret to the end, so text grows and shrinks only at its end.
 */
package com.lorvavo.education.school.cloud.login.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.View;

/**
 * Code entry field that shows one box per digit. The number of boxes is the field's
 * android:maxLength (4 when none is given). When the last box is filled, the listener gets the
 * whole code.
 */
public class PinEntryEditText extends AppCompatEditText {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    /**
     * Default box count, kept when the view is built without attributes or without maxLength.
     */
    private int mNumChars = 4;
    private float mSpace;
    private float mLineStroke;
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnPinEnteredListener mOnPinEnteredListener;

    public PinEntryEditText(Context context) {
        this(context, null);
    }

    public PinEntryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PinEntryEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        float density = context.getResources().getDisplayMetrics().density;
        // An 8dp gap between boxes and a 1.5dp outline; at density 2 these come to 16px and 3px.
        mSpace = 8 * density;
        mLineStroke = 1.5f * density;
        if (attrs != null) {
            // This is the same maxLength the framework uses to cap input, so the number of boxes
            // and the most characters that can be typed stay equal.
            mNumChars = attrs.getAttributeIntValue(ANDROID_NS, "maxLength", mNumChars);
        }
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(mLineStroke);
        // Removes the default edit-text background, so only the boxes drawn in onDraw are visible.
        setBackgroundResource(0);
        setCursorVisible(false);
        setLongClickable(false);
        // Digits are always appended at the end, so a tap only moves the caret there.
        super.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelection(getText() == null ? 0 : getText().length());
            }
        });
    }

    public void setOnPinEnteredListener(OnPinEnteredListener listener) {
        mOnPinEnteredListener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Runs on every change, setText included, so the caret never stays inside the code.
        setSelection(text.length());
        // The lengthAfter > lengthBefore check limits the call to insertions. For example, with 4
        // boxes and "123" typed, adding "7" gives lengthBefore 0, lengthAfter 1 and length 4, so
        // the listener fires; a deletion never fires it.
        if (mOnPinEnteredListener != null && text.length() == mNumChars && lengthAfter > lengthBefore) {
            mOnPinEnteredListener.onPinEntered(text);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        // Example: width 400px, no padding, density 2 (mSpace 16) and 4 boxes give (400 - 3*16) /
        // 4 = 88px per box.
        float charSize = (available - mSpace * (mNumChars - 1)) / mNumChars;
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        Editable text = getText();
        int length = text == null ? 0 : text.length();
        Paint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        // The ascent is negative, so subtracting half of descent plus ascent lowers the baseline
        // until the glyphs' middle sits at the middle of the box.
        float textY = (top + bottom) / 2 - (textPaint.descent() + textPaint.ascent()) / 2;
        float left = getPaddingLeft();
        for (int i = 0; i < mNumChars; i++) {
            // The next box to fill is drawn in the accent colour, filled ones dark, empty ones grey.
            mLinePaint.setColor(i == length ? Color.parseColor("#397FF9")
                    : (i < length ? Color.parseColor("#333333") : Color.parseColor("#C7C7C7")));
            // Inset by the stroke width at the top and bottom so the outline is not cut off at the
            // view's edges.
            canvas.drawRect(left, top + mLineStroke, left + charSize, bottom - mLineStroke, mLinePaint);
            if (i < length) {
                String c = String.valueOf(text.charAt(i));
                canvas.drawText(c, left + (charSize - textPaint.measureText(c)) / 2, textY, textPaint);
            }
            // Each box starts one box width plus one gap to the right of the previous one: 0, 104,
            // 208 and 312 in the 88px example.
            left += charSize + mSpace;
        }
    }

    /** Called once the last digit is typed. */
    public interface OnPinEnteredListener {
        void onPinEntered(CharSequence str);
    }
}
