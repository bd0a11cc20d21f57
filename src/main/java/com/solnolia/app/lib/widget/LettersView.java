/*
 * Draws the 26 LETTERS as equal-height rows in a vertical strip and turns a press or drag into a
 * letter. onTouchEvent maps the finger's y to a row, stores it in mChoose and calls invalidate,
 * and onDraw paints that row in the highlight colour. The listener is called only when the row
 * under the finger changes. Lifting or cancelling clears the highlight without a callback.
 */
package com.solnolia.app.lib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 竖排的 A-Z 字母索引条，按下或滑动时把手指下的字母报给 OnSlidingListener
 */
public class LettersView extends View {

    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private Paint mPaint;
    /**
     * 当前按住的字母下标，-1 表示没有按住
     */
    private int mChoose = -1;
    private OnSlidingListener mOnSlidingListener;

    public LettersView(Context context) {
        this(context, null);
    }

    public LettersView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setTextAlign(Paint.Align.CENTER);
        // Text size is 12 scaled pixels, so it follows the user's font-scale setting.
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnSlidingListener(OnSlidingListener onSlidingListener) {
        mOnSlidingListener = onSlidingListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            mPaint.setColor(i == mChoose ? Color.parseColor("#1E88E5") : Color.parseColor("#757575"));
            // Centres each glyph vertically in its row: ascent is negative, so subtracting half of
            // (descent + ascent) moves the baseline below the row's midpoint by half the glyph's
            // visual height.
            float y = itemHeight * i + itemHeight / 2 - (mPaint.descent() + mPaint.ascent()) / 2;
            canvas.drawText(LETTERS[i], getWidth() / 2f, y, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Row index is y / height × 26; for example, y = 150 on a 520 px view gives 7,
                // which is "H". A zero height yields 0 instead of dividing by zero, and the clamp
                // below keeps drags above or below the view on "A" or "Z".
                int index = getHeight() <= 0 ? 0 : (int) (event.getY() / getHeight() * LETTERS.length);
                index = Math.max(0, Math.min(LETTERS.length - 1, index));
                if (index != mChoose) {
                    mChoose = index;
                    invalidate();
                    if (mOnSlidingListener != null) {
                        mOnSlidingListener.sliding(LETTERS[index]);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mChoose = -1;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface OnSlidingListener {
        void sliding(String str);
    }
}
