// Stand-in for the maker's SDK class com.stark.customview.img.StkWatermarkImgView: an image view that
// draws a text watermark over itself, tiled on a slant, or once horizontally or vertically, centred.
package com.stark.customview.img;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

public class StkWatermarkImgView extends AppCompatImageView {

    public enum Style { ZUO_XIE, HORIZONTAL, VERTICAL }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private Style style = Style.ZUO_XIE;
    private int color = Color.WHITE;
    private int alpha = 255;

    public StkWatermarkImgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
    }

    public void setWatermarkText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    public void setStyle(Style style) {
        this.style = style;
        invalidate();
    }

    public void setTextColor(int color) {
        this.color = color;
        invalidate();
    }

    /** 0..255. */
    public void setTextAlpha(int alpha) {
        this.alpha = Math.max(0, Math.min(255, alpha));
        invalidate();
    }

    /** In pixels. */
    public void setTextSize(float size) {
        paint.setTextSize(Math.max(0f, size));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = paint.getTextSize();
        if (text.isEmpty() || size < 1) return;
        paint.setColor(color);
        paint.setAlpha(Color.alpha(color) * alpha / 255);
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        Paint.FontMetrics fm = paint.getFontMetrics();
        if (style == Style.HORIZONTAL) {
            canvas.drawText(text, cx, cy - (fm.ascent + fm.descent) / 2, paint);
        } else if (style == Style.VERTICAL) {
            int[] cps = text.codePoints().toArray();
            float lh = fm.descent - fm.ascent, top = cy - lh * cps.length / 2;
            for (int i = 0; i < cps.length; i++) {
                canvas.drawText(new String(cps, i, 1), cx, top + lh * i - fm.ascent, paint);
            }
        } else {
            // Tiles a square covering the view at any rotation, then rotates it about the centre.
            float half = (float) Math.hypot(cx, cy);
            float stepX = paint.measureText(text) + Math.max(2 * size, 24), stepY = Math.max(3 * size, 24);
            canvas.save();
            canvas.rotate(-30, cx, cy);
            int row = 0;
            for (float y = cy - half; y < cy + half + stepY; y += stepY, row++) {
                for (float x = cx - half - (row % 2) * stepX / 2; x < cx + half + stepX; x += stepX) {
                    canvas.drawText(text, x, y, paint);
                }
            }
            canvas.restore();
        }
    }
}
