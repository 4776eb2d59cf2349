// Stand-in for the maker's SDK class stark.common.basic.view.CropScanImgView: an overlay sized to
// the photo's drawn size, across which a scan line (with a fading band) moves top to bottom.
package stark.common.basic.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

public class CropScanImgView extends View {

    private static final int COLOR = 0xFF5233FF;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bandPaint = new Paint();
    private final float band;
    private ValueAnimator animator;
    private float progress;

    public CropScanImgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float d = getResources().getDisplayMetrics().density;
        band = 60 * d;
        linePaint.setColor(COLOR);
        linePaint.setStrokeWidth(2 * d);
        bandPaint.setShader(new LinearGradient(0, 0, 0, band, COLOR & 0x00FFFFFF, COLOR & 0x66FFFFFF, Shader.TileMode.CLAMP));
    }

    /** Sizes the view to the image's drawn size (w x h pixels). */
    public void adjustForImg(int w, int h) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp == null) lp = new ViewGroup.LayoutParams(w, h);
        lp.width = w;
        lp.height = h;
        setLayoutParams(lp);
    }

    public void startScan() {
        stopScan();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(2000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stopScan() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopScan();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (animator == null) return;
        float y = progress * getHeight();
        canvas.save();
        canvas.clipRect(0, 0, getWidth(), getHeight());
        canvas.translate(0, y - band);
        canvas.drawRect(0, 0, getWidth(), band, bandPaint);
        canvas.restore();
        canvas.drawLine(0, y, getWidth(), y, linePaint);
    }
}
