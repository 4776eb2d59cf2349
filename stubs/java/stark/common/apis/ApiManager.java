/*
 * Stand-in for the maker's network AI services. Body segmentation and face beautify are not
 * rebuilt: segmentation is a small flood fill that makes the plain background joined to the photo's
 * edge transparent and keeps the rest (the person), beautify answers a lightly smoothed copy of the
 * photo at the uri; an image that can't be read answers null. Answers arrive on the main thread,
 * like a network callback.
 */
package stark.common.apis;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import java.io.InputStream;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import stark.common.base.ApiCallback;
import stark.common.base.ResultCallback;

public class ApiManager {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Executor EXECUTOR = Executors.newCachedThreadPool();

    public static HumanApi humanApi() {
        return new HumanApi();
    }

    public static VisionAiApi visionAiApi() {
        return new VisionAiApi();
    }

    public static class HumanApi {
        public void hmBodySegBmp(LifecycleOwner owner, Bitmap src, ResultCallback callback) {
            EXECUTOR.execute(() -> {
                Bitmap result = src == null || src.isRecycled() ? null : cutOut(src);
                MAIN.post(() -> callback.onResult(result != null, result != null ? "" : "no image", result));
            });
        }

        /** Clears the region joined to the edge whose colour stays near the edge colour it started from. */
        private static Bitmap cutOut(Bitmap src) {
            int w = src.getWidth(), h = src.getHeight();
            int[] px = new int[w * h], seed = new int[w * h], queue = new int[w * h];
            boolean[] seen = new boolean[w * h];
            src.getPixels(px, 0, w, 0, 0, w, h);
            int tail = 0;
            for (int i = 0; i < w * h; i++) {
                int x = i % w, y = i / w;
                if (x == 0 || y == 0 || x == w - 1 || y == h - 1) {
                    seen[i] = true;
                    seed[i] = px[i];
                    queue[tail++] = i;
                }
            }
            for (int head = 0; head < tail; head++) {
                int i = queue[head], x = i % w;
                for (int n : new int[]{x > 0 ? i - 1 : -1, x < w - 1 ? i + 1 : -1, i - w, i + w}) {
                    if (n >= 0 && n < w * h && !seen[n] && near(px[n], seed[i])) {
                        seen[n] = true;
                        seed[n] = seed[i];
                        queue[tail++] = n;
                    }
                }
                px[i] = Color.TRANSPARENT;
            }
            Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            result.setPixels(px, 0, w, 0, 0, w, h);
            return result;
        }

        private static boolean near(int a, int b) {
            return Math.abs(Color.red(a) - Color.red(b)) <= 40 && Math.abs(Color.green(a) - Color.green(b)) <= 40
                    && Math.abs(Color.blue(a) - Color.blue(b)) <= 40;
        }
    }

    public static class VisionAiApi {
        public void facePretty(LifecycleOwner owner, Uri uri, ApiCallback callback) {
            Context context = ((Context) owner).getApplicationContext();
            EXECUTOR.execute(() -> {
                Bitmap result = null;
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    Bitmap src = BitmapFactory.decodeStream(in);
                    if (src != null) {
                        // a soft blur: down- and up-scaling smooths the skin-like detail
                        int w = Math.max(1, src.getWidth() / 2), h = Math.max(1, src.getHeight() / 2);
                        result = Bitmap.createScaledBitmap(Bitmap.createScaledBitmap(src, w, h, true),
                                src.getWidth(), src.getHeight(), true);
                    }
                } catch (Exception ignored) {
                    // unreadable image: answer null
                }
                Bitmap answer = result;
                MAIN.post(() -> callback.onResult(answer != null, answer != null ? "" : "no image", answer));
            });
        }
    }
}
