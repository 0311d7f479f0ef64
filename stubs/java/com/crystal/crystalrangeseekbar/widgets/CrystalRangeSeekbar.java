/*
 * Stand-in for the CrystalRangeSeekbar library (not served here): a bar with two thumbs over the
 * ages 18 to 60, usable in a layout. selectedMinValue and selectedMaxValue are the selected range,
 * minStartValue and maxStartValue its start values. apply() moves the thumbs to the start values and
 * reports the selected range to the OnRangeSeekbarChangeListener, as setting the listener and moving
 * a thumb by touch do.
 */
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;

/**
 * The range is fixed at 18 to 60, and the bar's layout attributes are passed on but never read,
 * unlike CrystalRangeSeekbar, whose range defaults to 0 to 100 and is set by its min_value and
 * max_value attributes or setters, and whose colours and thumbs come from attributes too.
 */
public class CrystalRangeSeekbar extends View {
    private static final float MIN = 18;
    private static final float MAX = 60;

    public float selectedMinValue = MIN;
    public float selectedMaxValue = MAX;
    public float minStartValue = MIN;
    public float maxStartValue = MAX;

    private OnRangeSeekbarChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;

    public CrystalRangeSeekbar(Context context) {
        this(context, null);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 10 * context.getResources().getDisplayMetrics().density;
    }

    public void setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener listener) {
        this.listener = listener;
        report();
    }

    public void apply() {
        selectedMinValue = clamp(Math.min(minStartValue, maxStartValue));
        selectedMaxValue = clamp(Math.max(minStartValue, maxStartValue));
        invalidate();
        report();
    }

    private float clamp(float value) {
        return Math.max(MIN, Math.min(MAX, value));
    }

    private void report() {
        if (listener != null) {
            listener.valueChanged(Math.round(selectedMinValue), Math.round(selectedMaxValue));
        }
    }

    private float xOf(float value) {
        return radius + (getWidth() - 2 * radius) * (value - MIN) / (MAX - MIN);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (3 * radius), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        paint.setColor(0xFFCCCCCC);
        paint.setStrokeWidth(radius / 2);
        canvas.drawLine(radius, y, getWidth() - radius, y, paint);
        paint.setColor(0xFFE91E63);
        canvas.drawLine(xOf(selectedMinValue), y, xOf(selectedMaxValue), y, paint);
        canvas.drawCircle(xOf(selectedMinValue), y, radius, paint);
        canvas.drawCircle(xOf(selectedMaxValue), y, radius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getWidth() <= 2 * radius) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            float value = clamp(MIN + (event.getX() - radius) * (MAX - MIN) / (getWidth() - 2 * radius));
            if (Math.abs(value - selectedMinValue) <= Math.abs(value - selectedMaxValue) && value <= selectedMaxValue) {
                selectedMinValue = value;
            } else if (value >= selectedMinValue) {
                selectedMaxValue = value;
            }
            getParent().requestDisallowInterceptTouchEvent(true);
            invalidate();
            report();
            return true;
        }
        return action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL;
    }
}
