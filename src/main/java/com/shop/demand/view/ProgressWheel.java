/*
 * Draws an endless spinner: a faint full ring plus a rounded arc that turns at a fixed rate and
 * grows and shrinks on a 1.2 second cycle. onSizeChanged fits the circle into the padded view.
 * onDraw advances the angle by the real time since the previous frame, then schedules the next
 * frame, so the animation keeps going while the view is drawn. onDraw and onDetachedFromWindow
 * share lastTime.
 */
package com.shop.demand.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.shop.demand.R;

/**
 * 加载框中的转圈：一圈底环加一段转动、伸缩的圆弧
 */
public class ProgressWheel extends View {
    // 转速，度/秒
    private static final float SPIN_SPEED = 270f;
    // 圆弧一次伸缩的时长，毫秒
    private static final int BAR_SPIN_CYCLE_TIME = 1200;

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF circleBounds = new RectF();
    private final int barWidth;
    private final int circleRadius;

    private float angle;
    private long lastTime;

    public ProgressWheel(Context context) {
        this(context, null);
    }

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ProgressWheel);
        barWidth = a.getDimensionPixelSize(R.styleable.ProgressWheel_matProg_barWidth, (int) (3 * density));
        circleRadius = a.getDimensionPixelSize(R.styleable.ProgressWheel_matProg_circleRadius, (int) (20 * density));
        barPaint.setColor(a.getColor(R.styleable.ProgressWheel_matProg_barColor, 0xFFFFFFFF));
        a.recycle();
        rimPaint.setColor(0x33FFFFFF);
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeWidth(barWidth);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setStrokeWidth(3 * density);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float cx = w / 2f;
        float cy = h / 2f;
        float max = Math.min(w - getPaddingLeft() - getPaddingRight(),
                h - getPaddingTop() - getPaddingBottom()) / 2f - barWidth;
        float r = Math.min(circleRadius, max);
        circleBounds.set(cx - r, cy - r, cx + r, cy + r);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        long now = SystemClock.uptimeMillis();
        // A lastTime of 0 marks the first frame, which leaves the angle in place instead of
        // jumping by the whole uptime.
        if (lastTime != 0) {
            // For example, 16 ms between frames adds 270*16/1000 = 4.32 degrees; the modulo keeps
            // angle below 360.
            angle = (angle + SPIN_SPEED * (now - lastTime) / 1000f) % 360f;
        }
        lastTime = now;
        // 弧长在20°~270°之间来回变化
        double phase = 2 * Math.PI * (now % BAR_SPIN_CYCLE_TIME) / BAR_SPIN_CYCLE_TIME;
        // cos moves from 1 to -1 and back, so sweep is 20 at phase 0, 270 at half the cycle (600
        // ms), and 20 again at the end.
        float sweep = 20f + 250f * (float) (1 - Math.cos(phase)) / 2f;
        canvas.drawArc(circleBounds, 0, 360, false, rimPaint);
        // drawArc measures 0 degrees from the right-hand side, so subtracting 90 starts the arc at
        // the top.
        canvas.drawArc(circleBounds, angle - 90, sweep, false, barPaint);
        // 显示期间一直重绘
        postInvalidateOnAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Resetting lastTime makes a reattached wheel treat its next draw as a first frame,
        // instead of adding all the time it spent detached.
        lastTime = 0;
    }
}
