// Stand-in for the maker's SDK class com.stark.imgedit.view.CropImageView: a crop-frame overlay
// laid over an image view of the same bounds. The frame starts as the image's displayed rect, can
// be resized by its edges/corners or moved, and the outside is dimmed.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropImageView extends View {

    private static final int LEFT = 1, TOP = 2, RIGHT = 4, BOTTOM = 8, MOVE = 16;

    private final RectF frame = new RectF();
    private final RectF bounds = new RectF();
    private final RectF downFrame = new RectF();
    private final Paint dimPaint = new Paint();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float slop, minSize;
    private float ratio;
    private boolean keepInside;
    private int mode;
    private float downX, downY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float d = getResources().getDisplayMetrics().density;
        slop = 24 * d;
        minSize = 48 * d;
        dimPaint.setColor(0x99000000);
        linePaint.setColor(Color.WHITE);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(1.5f * d);
    }

    /**
     * Sets the frame to the image's displayed rect (view coordinates). ratio > 0 fixes width/height
     * (the largest centred frame of that ratio); 0 = free. keepInside keeps the frame within the rect.
     */
    public void overlay(RectF imageRect, float ratio, boolean keepInside) {
        this.ratio = ratio;
        this.keepInside = keepInside;
        bounds.set(imageRect);
        frame.set(imageRect);
        if (ratio > 0) {
            float w = Math.min(bounds.width(), bounds.height() * ratio), h = w / ratio;
            frame.set(bounds.centerX() - w / 2, bounds.centerY() - h / 2, bounds.centerX() + w / 2, bounds.centerY() + h / 2);
        }
        invalidate();
    }

    /** A copy of the frame in view coordinates. */
    public RectF getCropRect() {
        return new RectF(frame);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (frame.isEmpty()) return;
        int w = getWidth(), h = getHeight();
        canvas.drawRect(0, 0, w, frame.top, dimPaint);
        canvas.drawRect(0, frame.bottom, w, h, dimPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, dimPaint);
        canvas.drawRect(frame.right, frame.top, w, frame.bottom, dimPaint);
        canvas.drawRect(frame, linePaint);
        // 3 x 3 guide lines
        for (int i = 1; i < 3; i++) {
            float x = frame.left + frame.width() * i / 3, y = frame.top + frame.height() * i / 3;
            canvas.drawLine(x, frame.top, x, frame.bottom, linePaint);
            canvas.drawLine(frame.left, y, frame.right, y, linePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float x = e.getX(), y = e.getY();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mode = 0;
                if (frame.isEmpty()) return false;
                boolean inX = x > frame.left - slop && x < frame.right + slop;
                boolean inY = y > frame.top - slop && y < frame.bottom + slop;
                if (inY && Math.abs(x - frame.left) < slop) mode |= LEFT;
                else if (inY && Math.abs(x - frame.right) < slop) mode |= RIGHT;
                if (inX && Math.abs(y - frame.top) < slop) mode |= TOP;
                else if (inX && Math.abs(y - frame.bottom) < slop) mode |= BOTTOM;
                if (mode == 0 && frame.contains(x, y)) mode = MOVE;
                downFrame.set(frame);
                downX = x;
                downY = y;
                return mode != 0;
            case MotionEvent.ACTION_MOVE:
                if (mode == 0) return false;
                drag(x - downX, y - downY);
                invalidate();
                return true;
            default:
                return mode != 0;
        }
    }

    private void drag(float dx, float dy) {
        RectF r = new RectF(downFrame);
        if (mode == MOVE) {
            if (keepInside) {
                dx = Math.max(bounds.left - r.left, Math.min(dx, bounds.right - r.right));
                dy = Math.max(bounds.top - r.top, Math.min(dy, bounds.bottom - r.bottom));
            }
            r.offset(dx, dy);
            frame.set(r);
            return;
        }
        if ((mode & LEFT) != 0) r.left += dx;
        if ((mode & RIGHT) != 0) r.right += dx;
        if ((mode & TOP) != 0) r.top += dy;
        if ((mode & BOTTOM) != 0) r.bottom += dy;
        if (keepInside) {
            r.set(Math.max(r.left, bounds.left), Math.max(r.top, bounds.top),
                    Math.min(r.right, bounds.right), Math.min(r.bottom, bounds.bottom));
        }
        if (ratio > 0) {
            if ((mode & (LEFT | RIGHT)) != 0) {
                float h = r.width() / ratio;
                if ((mode & TOP) != 0) r.top = r.bottom - h; else r.bottom = r.top + h;
            } else {
                r.right = r.left + r.height() * ratio;
            }
        }
        // A frame too small or (with keepInside) leaving the image keeps the last valid frame.
        if (r.width() < minSize || r.height() < minSize || (keepInside && !bounds.contains(r))) return;
        frame.set(r);
    }
}
