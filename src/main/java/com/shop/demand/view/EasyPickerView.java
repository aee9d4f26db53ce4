/*
 * Draws a vertical wheel of strings that the user drags. Each touch move adds to offsetY, and
 * moveByOffset turns every half row of offset into one step of curIndex. onDraw paints the rows
 * around curIndex shifted by offsetY, scaled and faded by their distance from the center. On
 * release a Scroller animates offsetY back to zero, and computeScroll feeds each step into onDraw.
 * setDataList replaces the list and returns to the first item.
 */
package com.shop.demand.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import com.shop.demand.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖直滚轮选择器：上下拖动选择，居中的一项字号最大、最不透明
 */
public class EasyPickerView extends View {

    // 居中一项相对于textSize的放大倍数
    private static final float TEXT_MAX_SCALE = 1.3f;
    // 最边上一项的透明度（0~1）
    private static final float TEXT_MIN_ALPHA = 0.3f;

    // 同时显示的条数
    private final int maxShowNum;
    /**
     * Base text size in pixels; the centered row is drawn at 1.3 times this size.
     */
    private final float textSize;
    private final float textPadding;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private List<String> dataList = new ArrayList<>();
    private int itemHeight;
    // 当前居中的下标
    private int curIndex;
    // 拖动中的偏移，向下为正
    private int offsetY;
    private float lastY;

    public EasyPickerView(Context context) {
        this(context, null);
    }

    public EasyPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EasyPickerView);
        maxShowNum = a.getInteger(R.styleable.EasyPickerView_epvMaxShowNum, 5);
        textSize = a.getDimension(R.styleable.EasyPickerView_epvTextSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        textPadding = a.getDimension(R.styleable.EasyPickerView_epvTextPadding,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics()));
        paint.setColor(a.getColor(R.styleable.EasyPickerView_epvTextColor, 0xFF333333));
        a.recycle();
        paint.setTextAlign(Paint.Align.CENTER);
        scroller = new Scroller(context);
        // A row fits the largest text plus padding. For example, at xhdpi 16sp is 32px and 12dp is
        // 24px, so 32*1.3+24 = 65.6, truncated to 65.
        itemHeight = (int) (textSize * TEXT_MAX_SCALE + textPadding);
    }

    public void setDataList(List<String> dataList) {
        this.dataList = dataList;
        curIndex = 0;
        offsetY = 0;
        invalidate();
    }

    public int getCurIndex() {
        return curIndex;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Unless the parent's height spec fixes or limits it, the height is maxShowNum rows: 5
        // rows of 65px gives 325px.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(itemHeight * maxShowNum, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = dataList.size();
        if (size == 0) {
            return;
        }
        float centerY = getHeight() / 2f;
        // range is the distance from the center at which fraction reaches zero. With maxShowNum 5
        // that is 5/2+1 = 3 rows.
        float range = itemHeight * (maxShowNum / 2 + 1);
        // Draws one extra row past each visible edge, so an item can slide in while dragging. With
        // maxShowNum 5, i runs from -3 to 3.
        for (int i = -maxShowNum / 2 - 1; i <= maxShowNum / 2 + 1; i++) {
            int index = curIndex + i;
            if (index < 0 || index >= size) {
                continue;
            }
            float y = centerY + i * itemHeight + offsetY;
            // 离中心越近越大、越不透明
            float fraction = Math.max(0f, 1f - Math.abs(y - centerY) / range);
            // At the center fraction is 1, giving 1.3×textSize and alpha 255. One row away, with a
            // range of 3 rows, fraction is 2/3, giving 1.2×textSize and alpha (0.3+0.7×2/3)×255 ≈
            // 195.
            paint.setTextSize(textSize * (1f + (TEXT_MAX_SCALE - 1f) * fraction));
            paint.setAlpha((int) (255 * (TEXT_MIN_ALPHA + (1f - TEXT_MIN_ALPHA) * fraction)));
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Moves the baseline so the middle of the glyphs sits on y. ascent is negative, so
            // subtracting half of ascent+descent shifts the text down.
            canvas.drawText(dataList.get(index), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a running snap-back, so the new drag starts from the current offset.
                scroller.forceFinished(true);
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Adds only the motion since the last event; the int cast drops the fraction of a
                // pixel on each event.
                offsetY += (int) (event.getY() - lastY);
                lastY = event.getY();
                moveByOffset();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 松手后回弹到最近的一项
                scroller.startScroll(0, offsetY, 0, -offsetY, 200);
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 偏移超过半条时切换居中项；在首尾处停住
     */
    private void moveByOffset() {
        int size = dataList.size();
        if (size == 0) {
            offsetY = 0;
            return;
        }
        // Dragging down shows earlier items. For example, with itemHeight 65, an offset of 40 is
        // more than 32, so curIndex drops by one and the offset becomes -25.
        while (offsetY > itemHeight / 2 && curIndex > 0) {
            curIndex--;
            offsetY -= itemHeight;
        }
        while (offsetY < -itemHeight / 2 && curIndex < size - 1) {
            curIndex++;
            offsetY += itemHeight;
        }
        // Clears a downward pull at the first item and an upward pull at the last, so the wheel
        // cannot move past either end.
        if (curIndex == 0 && offsetY > 0 || curIndex == size - 1 && offsetY < 0) {
            offsetY = 0;
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // Each frame of the snap-back replaces offsetY. invalidate keeps computeScroll being
            // called until the Scroller finishes.
            offsetY = scroller.getCurrY();
            invalidate();
        }
    }
}
