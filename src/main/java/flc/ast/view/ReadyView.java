/*
 * Overlays a countdown on a transparent SurfaceView kept above other views. A background thread
 * draws a shrinking number from startCount down to 1 and can play a sound at each count, then
 * hides the view and reports the tag to the delegate. The view starts GONE; surfaceCreated resets
 * the counters and starts the drawing thread. surfaceDestroyed clears the volatile running flag,
 * which stops that loop.
 */
package flc.ast.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.annotation.NonNull;

import xkh.zhengjianzhao.dongyan.R;

public class ReadyView extends SurfaceView implements SurfaceHolder.Callback, Runnable, MediaPlayer.OnCompletionListener {

    public SurfaceHolder holder;
    /**
     * Written on the UI thread (surfaceCreated, surfaceDestroyed) and read by the drawing thread
     * on each loop, hence volatile.
     */
    public volatile boolean running;
    public Context context;

    public int startCount = 3;//倒数值
    public int remainingCount;//剩余倒数值
    public int maxSize = 100;//初始字体大小
    /**
     * Current size before scaling by density; shrinks from maxSize to half of it for each count.
     */
    public int textSize;
    public Paint paint;
    public int screenWidth, screenHeight;
    public float density;

    /**
     * Static, so one setting applies to every ReadyView.
     */
    public static boolean hasSound;//是否播放声音

    public Delegate delegate;

    public MediaPlayer player;

    /**
     * Not used in drawing; it is only handed back through Delegate.onFinished.
     */
    public int tag;//标记倒计时的tag

    public ReadyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        paint = new Paint();
        //设置字体颜色
        paint.setColor(Color.WHITE);
        //获取手机屏尺寸
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        density = getResources().getDisplayMetrics().density;

        holder = getHolder();
        holder.addCallback(this);
        // A transparent format, plus z-order on top, lets the number float over the views beneath.
        holder.setFormat(PixelFormat.TRANSPARENT);
        setZOrderOnTop(true);

        setVisibility(GONE);
    }

    public static void setHasSound(boolean hasSound) {
        ReadyView.hasSound = hasSound;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        player.release();
        player = null;
    }

    @Override
    public void run() {
        if (hasSound) {
            // Sound for the first count; later counts start a new player below.
            player = MediaPlayer.create(context, R.raw.side);
            player.setOnCompletionListener(this);
            player.start();
        }

        Canvas canvas = null;
        while (running) {
            try {
                canvas = holder.lockCanvas();
                // Clears the whole canvas to transparent so the previous frame's digit does not
                // remain.
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                paint.setTextSize(textSize * density);
                paint.setTextAlign(Paint.Align.CENTER);
                // Centred on the display size, not the view size, with the text baseline at the
                // vertical middle.
                canvas.drawText(remainingCount + "", screenWidth / 2, screenHeight / 2, paint);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (canvas != null) {
                    holder.unlockCanvasAndPost(canvas);
                }
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // With maxSize 100 the size drops by 5 every 100 ms: 100, 95, ... 50. After ten ticks
            // (about one second) it reaches 50, the count steps down, and the size resets to 100.
            textSize -= maxSize / 20;
            if (textSize <= maxSize / 2) {
                if (--remainingCount == 0) {
                    // Posted because setVisibility and the delegate call belong on the UI thread,
                    // not this drawing thread.
                    post(new Runnable() {
                        @Override
                        public void run() {
                            setVisibility(GONE);
                            if (delegate != null) {
                                delegate.onFinished(tag);
                            }
                        }
                    });
                    running = false;
                } else {
                    if (hasSound) {
                        player = MediaPlayer.create(context, R.raw.side);
                        player.setOnCompletionListener(this);
                        player.start();
                    }
                }
                textSize = maxSize;
            }
        }
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public interface Delegate {
        void onFinished(int tag);
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        // Reset on each surface creation, so showing the view again restarts the countdown from
        // startCount.
        remainingCount = startCount;
        textSize = maxSize;
        running = true;

        Thread thread = new Thread(this);
        thread.start();
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        running = false;
    }
}
