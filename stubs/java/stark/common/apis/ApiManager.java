/*
 * Stand-in for the maker's network AI services. Body segmentation and face beautify are not
 * rebuilt: segmentation answers a copy of the given photo, beautify a lightly smoothed copy of the
 * photo at the uri; an image that can't be read answers null. Answers arrive on the main thread,
 * like a network callback.
 */
package stark.common.apis;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
                Bitmap result = src == null || src.isRecycled() ? null : src.copy(Bitmap.Config.ARGB_8888, false);
                MAIN.post(() -> callback.onResult(result != null, result != null ? "" : "no image", result));
            });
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
