/*
 * Robolectric tests of four single-photo tools: size change, watermark, ID compress and range
 * compress. Native graphics mode is used, so bitmaps carry real pixels. open walks from the home
 * screen's tool page to a tool's entry, picks the one test photo in SelectPhotoActivity and
 * returns the tool's screen. export presses the top bar's right button and follows the preview to
 * its save. It then checks the saved JPEG in otherFolder and that the records page's second tab
 * lists it, and returns the previewed bitmap. Each test compares that bitmap, or on-screen
 * captures, with what its settings should give.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import flc.ast.activity.IDCompressActivity;
import flc.ast.activity.IdPreviewActivity;
import flc.ast.activity.RangeCompressActivity;
import flc.ast.activity.SelectPhotoActivity;
import flc.ast.activity.SizeModifyActivity;
import flc.ast.activity.WaterMarkActivity;
import flc.ast.databinding.ActivityIdcompressBinding;
import flc.ast.databinding.ActivityRangeCompressBinding;
import flc.ast.databinding.ActivitySizeModifyBinding;
import flc.ast.databinding.ActivityWaterMarkBinding;
import flc.ast.databinding.FragmentRecordBinding;
import flc.ast.databinding.FragmentToolBinding;
import flc.ast.databinding.ItemTopPartBinding;
import xkh.zhengjianzhao.dongyan.R;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SinglePhotoToolsTest extends AppTestBase {

    /**
     * The result is cast to whatever binding the caller assigns it to, so asking for the wrong
     * page fails there with a ClassCastException.
     */
    private static <T extends androidx.databinding.ViewDataBinding> T page(HomeActivity home) {
        return DataBindingUtil.getBinding(home.getSupportFragmentManager().findFragmentById(R.id.flPage).getView());
    }

    private static void tap(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Tools page -> the tool's entry -> picker (the one photo, confirm) -> the tool's screen. */
    private <T extends Activity> T open(int enterType, Class<T> screen) {
        // enterType picks the entry: 5, 6 and 7 click the size, watermark and ID compress icons
        // (indexes 0 to 2), while 8 and up tap row enterType - 8 of the tool list, so 8 taps the
        // first row, which the range test expects to open RangeCompressActivity.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.mDataBinding.tvTool);
        FragmentToolBinding tools = page(home);
        View[] entries = {tools.ivSizeModify, tools.ivAddWaterMark, tools.ivIDCompress};
        if (enterType < 8) click(entries[enterType - 5]);
        else tap(tools.rvList, enterType - 8);
        SelectPhotoActivity picker = next(SelectPhotoActivity.class);
        // The picker fills its list after setup, so the tap waits until it shows exactly the one
        // photo the test added.
        idleUntil(() -> picker.mDataBinding.rvPhoto.getAdapter().getItemCount() == 1);
        tap(picker.mDataBinding.rvPhoto, 0);
        click(picker.mDataBinding.tvConfirm);
        return next(screen);
    }

    private static void shows(android.widget.ImageView image) {
        idleUntil(() -> image.getDrawable() != null);
    }

    /** Export -> preview -> save: the saved JPG is listed by the records page's second tab. */
    private Bitmap export(ItemTopPartBinding top) {
        click(top.tvRight);
        // Runs the main looper a second ahead so the export and the start of the preview screen
        // can complete before next looks for it.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        IdPreviewActivity preview = next(IdPreviewActivity.class);
        Bitmap shown = IdPreviewActivity.sPhotoBitmap;
        shows(preview.mDataBinding.ivImg);
        click(preview.mDataBinding.ivSave);
        assertEquals(string(R.string.save_success_hint), latestToast());
        // Exactly one file may be in otherFolder, so each test must start with it empty; the
        // file's decoded size must match the previewed bitmap.
        File[] saved = new File(PathUtils.getFilesPathExternalFirst(), "otherFolder").listFiles();
        assertEquals(1, saved.length);
        Bitmap file = BitmapFactory.decodeFile(saved[0].getPath());
        assertEquals(shown.getWidth() + "x" + shown.getHeight(), file.getWidth() + "x" + file.getHeight());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.mDataBinding.tvRecord);
        FragmentRecordBinding records = page(home);
        tap(records.tab, 1);
        assertEquals(saved[0], ((BaseQuickAdapter<?, ?>) records.list.getAdapter()).getItem(0));
        return shown;
    }

    private static boolean blue(int pixel) {
        // Bright blue with almost no red: Color.BLUE passes, white fails on its red.
        return Color.blue(pixel) > 200 && Color.red(pixel) < 40;
    }

    /** Bounds of the watermark's red pixels (empty when none). */
    private static Rect red(Bitmap bitmap) {
        Rect box = null;
        for (int y = 0; y < bitmap.getHeight(); y++)
            for (int x = 0; x < bitmap.getWidth(); x++) {
                int p = bitmap.getPixel(x, y);
                // A pixel counts as red when its red is at least 180 and its blue at most 100, so
                // Color.BLUE (red 0) and white (blue 255) are skipped and pure red is kept.
                if (Color.red(p) < 180 || Color.blue(p) > 100) continue;
                // Rect.union(x, y) moves an edge only out to the point itself, so a single red
                // pixel gives a 0x0 box and each width is one less than the pixel span.
                if (box == null) box = new Rect(x, y, x, y);
                else box.union(x, y);
            }
        return box == null ? new Rect() : box;
    }

    private static Bitmap capture(View view) {
        // Running 100 ms of the main looper lets text, list and seek bar changes redraw before the
        // view is copied.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return ImageUtils.view2Bitmap(view);
    }

    @Test
    public void sizeModifyScalesThePhotoToThePresetOrTypedSize() {
        addPhoto("a.jpg");
        ActivitySizeModifyBinding b = open(5, SizeModifyActivity.class).mDataBinding;
        shows(b.ivImg);
        assertEquals(6, b.rvList.getAdapter().getItemCount());
        // The list holds six presets; the second fills the inputs with 413 by 579.
        tap(b.rvList, 1);
        assertEquals("413x579", b.widthInput.getText() + "x" + b.heightInput.getText());

        // A zero height, and below an empty one, must give the size hint toast and start no
        // screen.
        b.heightInput.setText("0");
        click(b.topPart.tvRight);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(string(R.string.please_choose_input_size_hint), latestToast());
        assertNull(shadowOf(app).getNextStartedActivity());

        b.heightInput.setText("");
        click(b.topPart.tvRight);
        assertEquals(string(R.string.please_choose_input_size_hint), latestToast());

        b.heightInput.setText("200");
        // The output must be 413x200; the point (200, 100) lies inside it and must still be the
        // photo's blue.
        Bitmap out = export(b.topPart);
        assertEquals("413x200", out.getWidth() + "x" + out.getHeight());
        assertTrue(blue(out.getPixel(200, 100)));
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void watermarkDrawsTheTextInTheChosenStyleColourAlphaAndSize() {
        addPhoto("a.jpg", 300, 300, Color.BLUE);
        ActivityWaterMarkBinding b = open(6, WaterMarkActivity.class).mDataBinding;
        View view = b.watermarkImg;
        shows(b.watermarkImg);
        b.etName.setText("MARK");
        // Colour row 3 must give a mark that red() detects, and with the default angle the slanted
        // text spans over 80% of the view both ways.
        tap(b.rvColor, 3);
        Rect slanted = red(capture(view));
        assertTrue(slanted + " in " + view.getWidth(), slanted.width() > view.getWidth() * 0.8
                && slanted.height() > view.getHeight() * 0.8);
        // Angle row 2 must stand the text upright, over twice as tall as wide; row 1 lays it flat,
        // over twice as wide as tall.
        tap(b.rvAngle, 2);
        Rect vertical = red(capture(view));
        assertTrue(vertical.toString(), vertical.height() > 2 * vertical.width());
        tap(b.rvAngle, 1);
        Rect small = red(capture(view));
        assertTrue(small.toString(), small.width() > 2 * small.height());

        // Alpha 0 must leave no red at all; back at full alpha, size 32 must make the box more
        // than 1.5 times the flat text's in both directions.
        b.sbAlpha.setProgress(0);
        assertTrue(red(capture(view)).isEmpty());
        b.sbAlpha.setProgress(255);
        b.sbSize.setProgress(32);
        Bitmap drawn = capture(view);
        Rect big = red(drawn);
        assertTrue(big + " vs " + small, big.height() > 1.5 * small.height() && big.width() > 1.5 * small.width());

        Bitmap out = export(b.topPart);
        assertTrue(out.sameAs(drawn));
        assertTrue(blue(out.getPixel(2, 2)));
    }

    @Test
    public void compressShowsTheSizesAndReencodesAtTheChosenQuality() {
        File file = addPhoto("a.jpg");
        // A gradient texture replaces the flat photo so that the JPEG quality changes the encoded
        // pixels.
        Bitmap texture = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 160; y++)
            for (int x = 0; x < 120; x++) texture.setPixel(x, y, Color.rgb(x * 2, y, x * y % 256));
        assertTrue(ImageUtils.save(texture, file, Bitmap.CompressFormat.JPEG));
        ActivityIdcompressBinding b = open(7, IDCompressActivity.class).mDataBinding;
        shows(b.ivImg);
        String size = FileUtils.getSize(file);
        assertEquals(size + " " + size, b.tvOriginal.getText() + " " + b.tvAfter.getText());

        b.sbSize.setProgress(45);
        assertEquals("45%", b.tvPercent.getText().toString());
        // The estimate is length * (0.1 + 0.9 * progress / 90); for 45, 0.9f * 45 / 90 = 0.45,
        // plus 0.1 gives 0.55, so a 10000-byte file must show 5500 bytes as a memory size with two
        // decimals.
        assertEquals(ConvertUtils.byte2FitMemorySize((long) (file.length() * (0.1f + 0.9f * 45 / 90)), 2),
                b.tvAfter.getText().toString());

        Bitmap out = export(b.itemTopPart);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap photo = BitmapFactory.decodeFile(file.getPath());
        photo.compress(Bitmap.CompressFormat.JPEG, 45, jpeg);
        // The output must equal the original decoded and re-encoded as JPEG at quality 45, and
        // must differ from the decoded original.
        assertTrue(out.sameAs(BitmapFactory.decodeByteArray(jpeg.toByteArray(), 0, jpeg.size())));
        assertFalse(out.sameAs(photo));
    }

    @Test
    public void rangeCompressRejectsBadRangesAndScalesIntoAValidOne() {
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY); // sizes read "1,234MB"
        try {
            // Seeded random noise barely compresses, so the 1000x1000 JPEG exceeds 1024 KB, and
            // seed 7 gives the same file on every run.
            Bitmap noise = Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888);
            int[] pixels = new int[1000 * 1000];
            Random random = new Random(7);
            for (int i = 0; i < pixels.length; i++) pixels[i] = 0xFF000000 | random.nextInt(0x1000000);
            noise.setPixels(pixels, 0, 1000, 0, 0, 1000, 1000);
            File file = addPhoto("a.jpg", noise);
            long kb = file.length() / 1024;
            assertTrue(file.length() + " bytes", kb > 1024);
            ActivityRangeCompressBinding b = open(8, RangeCompressActivity.class).mDataBinding;
            shows(b.ivImg);
            assertEquals(FileUtils.getSize(file), b.tvOriginal.getText().toString());

            // Each row is min, max and the expected toast: an empty max, a max below min, and a
            // max one KB above the original; none may start a screen.
            Object[][] cases = {{"0", "", R.string.please_input_rang_size_text}, {"1", "0", R.string.max_min_hint},
                    {"0", String.valueOf(kb + 1), R.string.min_hint}};
            for (Object[] c : cases) {
                b.etMin.setText((String) c[0]);
                b.etMax.setText((String) c[1]);
                click(b.topPart.tvRight);
                assertEquals(string((Integer) c[2]), latestToast());
            }
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertNull(shadowOf(app).getNextStartedActivity());

            // A range of a quarter to a third of the original must give a saved file inside it,
            // e.g. 2000 KB allows 500 to 666 KB, with the square shape kept within 0.01.
            b.etMin.setText(String.valueOf(kb / 4));
            b.etMax.setText(String.valueOf(kb / 3));
            Bitmap out = export(b.topPart);
            long saved = new File(PathUtils.getFilesPathExternalFirst(), "otherFolder").listFiles()[0].length() / 1024;
            assertTrue(saved + " KB of " + kb, saved >= kb / 4 && saved <= kb / 3);
            assertEquals(1, out.getWidth() / (float) out.getHeight(), 0.01);
        } finally {
            Locale.setDefault(locale);
        }
    }
}
