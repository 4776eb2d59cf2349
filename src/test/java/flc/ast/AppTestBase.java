package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.Utils;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import stark.common.basic.utils.FastClickUtil;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Shared set-up for the app's tests: utilcode bound to this test's application, the device's
 * permissions granted, a media store with the test's photos, and helpers that follow the app from
 * screen to screen.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /** A portrait's plain background and the figure in front of it. */
    protected static final int BACKGROUND = Color.rgb(0xF0, 0xF0, 0xF0), FIGURE = Color.rgb(200, 120, 60);
    protected Application app;
    protected FakeMediaStore media;

    @Before
    public void setUpApp() {
        app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        // Granted up front so no screen stops on a permission request during the tests.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO);
        // Registered under the real media store authority, so the app's media queries and inserts
        // reach this fake.
        media = Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
        FastClickUtil.isFastClick(); // the guard's last tap is on a former test's clock: restart it on this one's
    }

    /** Runs the main looper until the condition holds (background work posts back to it). */
    protected static void idleUntil(BooleanSupplier done) {
        // Gives up after 500 rounds with a 10 ms sleep each, roughly 5 seconds.
        for (int i = 0; i < 500; i++) {
            // Runs posted work first, so results from background threads are in place before the
            // check.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("condition not reached");
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A user's tap: some time after the previous one, so the fast-click guard lets it through. */
    protected static void click(View view) {
        // One second later on the fake clock, so the fast-click guard does not drop the tap.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        assertTrue(view.performClick());
        idle();
    }

    protected static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        // Toasts with a custom view are read from its message text. Plain toasts fall back to
        // their set text.
        TextView message = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        return message != null ? message.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    protected String string(int id) {
        return app.getString(id);
    }

    /** A photo on the device: a JPG file in the public pictures folder, listed by the media store. */
    protected File addPhoto(String name, int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return addPhoto(name, bitmap);
    }

    protected File addPhoto(String name, Bitmap bitmap) {
        File file = new File(app.getExternalFilesDir("device"), name);
        assertTrue(ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG));
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, file.getPath());
        // DATE_ADDED grows with each photo, so a later photo is newer. The store lists newest
        // first.
        values.put(MediaStore.Images.Media.DATE_ADDED, media.rows.size());
        media.rows.add(values);
        return file;
    }

    protected File addPhoto(String name) {
        return addPhoto(name, 120, 160, Color.BLUE);
    }

    /** A photo that fills an ID frame: the plain background round a figure in the middle. */
    protected static Bitmap portrait(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(BACKGROUND);
        Paint paint = new Paint();
        paint.setColor(FIGURE);
        // Example: at 120×160 the figure spans x 30..90, y 20..140, leaving a background margin
        // all round.
        new Canvas(bitmap).drawRect(width / 4f, height / 8f, width * 3 / 4f, height * 7 / 8f, paint);
        return bitmap;
    }

    /** The chosen colour shows where the portrait's background was, the figure above its clothes. */
    protected static void assertCutOut(Bitmap image, int chosen) {
        // (1,1) lies in the background margin.
        assertEquals(chosen, image.getPixel(1, 1));
        // Example: at 160 high, y is 32, inside the figure near its top.
        int head = image.getPixel(image.getWidth() / 2, image.getHeight() / 5);
        // A summed channel difference under 24 allows small colour drift in the cut-out.
        assertTrue(Math.abs(Color.red(head) - Color.red(FIGURE)) + Math.abs(Color.green(head) - Color.green(FIGURE))
                + Math.abs(Color.blue(head) - Color.blue(FIGURE)) < 24);
    }

    /** Builds the activity the app just started, checking that it is the expected screen. */
    protected static <T extends Activity> T next(Class<T> screen) {
        // getNextStartedActivity removes the intent, so each started screen can be taken only
        // once.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // setup drives the activity through create, start and resume.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }
}
