// Stand-in for the maker's SDK class com.stark.jigsaw.puzzle.PuzzleView: draws a collage in
// onDraw. Each piece is centre-cropped into its area (clipped to the area's polygon), areas
// without a piece stay empty, and every area's outline is stroked in the line colour.
package com.stark.jigsaw.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PuzzleView extends View {

    private PuzzleLayout mLayout;
    private final List<Bitmap> mPieces = new ArrayList<>();
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Path mPath = new Path();
    private final RectF mBounds = new RectF();
    private final Matrix mMatrix = new Matrix();

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeJoin(Paint.Join.ROUND);
        mLinePaint.setColor(Color.WHITE);
    }

    /** Sets the template; pieces added before are dropped. */
    public void setPuzzleLayout(PuzzleLayout layout) {
        mLayout = layout;
        mPieces.clear();
        invalidate();
    }

    /** Adds pieces that fill the areas in list order, after those already added. */
    public void addPieces(List<Bitmap> pieces) {
        mPieces.addAll(pieces);
        invalidate();
    }

    public void setLineColor(int color) {
        mLinePaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        if (mLayout == null || w == 0 || h == 0) return;
        // Lines scale with the view (thumbnails get thin ones), at least 1dp.
        float line = Math.max(getResources().getDisplayMetrics().density, Math.min(w, h) / 120f);
        mLinePaint.setStrokeWidth(line);
        float inset = line / 2;
        float aw = w - line;
        float ah = h - line;
        for (int i = 0; i < mLayout.getAreaCount(); i++) {
            float[] area = mLayout.getArea(i);
            mPath.reset();
            mBounds.set(Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE);
            for (int k = 0; k < area.length; k += 2) {
                float x = inset + area[k] * aw;
                float y = inset + area[k + 1] * ah;
                if (k == 0) mPath.moveTo(x, y);
                else mPath.lineTo(x, y);
                mBounds.union(x, y);
            }
            mPath.close();
            Bitmap bmp = i < mPieces.size() ? mPieces.get(i) : null;
            if (bmp != null && !bmp.isRecycled() && bmp.getWidth() > 0 && bmp.getHeight() > 0) {
                float scale = Math.max(mBounds.width() / bmp.getWidth(), mBounds.height() / bmp.getHeight());
                mMatrix.setScale(scale, scale);
                mMatrix.postTranslate(mBounds.centerX() - bmp.getWidth() * scale / 2,
                        mBounds.centerY() - bmp.getHeight() * scale / 2);
                canvas.save();
                canvas.clipPath(mPath);
                canvas.drawBitmap(bmp, mMatrix, mBitmapPaint);
                canvas.restore();
            }
            canvas.drawPath(mPath, mLinePaint);
        }
    }
}
