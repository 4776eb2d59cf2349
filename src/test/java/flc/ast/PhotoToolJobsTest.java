/*
 * Robolectric tests for the photo tools: the multi-select picker's rules, long stitching, collage,
 * nine-grid cropping, and the beauty filter with and without the paid flag. openPicker routes by
 * enter type, going through the home page's beauty entry for 4 and through the tool list for 8 to
 * 11. choose taps photos in order, confirms and returns the job's screen. Exports go through
 * exportAndSave, which checks that one file lands in otherFolder with the previewed size, and
 * colours are compared through assertColour's masked channels. The beauty tests share the beauty
 * field and helpers for the switches, the compare button and what the image view shows.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.time.Duration;

import flc.ast.activity.IdPreviewActivity;
import flc.ast.activity.LongSplitActivity;
import flc.ast.activity.MultiplyMergerActivity;
import flc.ast.activity.PhotoBeautyActivity;
import flc.ast.activity.PhotoNineActivity;
import flc.ast.activity.SelectPhotoActivity;
import flc.ast.adapter.PhotoAdapter;
import flc.ast.databinding.FragmentHomeBinding;
import flc.ast.databinding.FragmentToolBinding;
import stark.common.basic.event.usersys.UserSysEventProxy;
import xkh.zhengjianzhao.dongyan.R;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoToolJobsTest extends AppTestBase {
    /**
     * Set by openBeauty and read by every beauty helper below.
     */
    private PhotoBeautyActivity beauty;

    @After
    public void unpay() {
        // The paid flag lives in a singleton, so it is cleared after each test to keep the paid
        // test from affecting later ones.
        UserSysEventProxy.getInstance().setPaidForTest(false);
    }

    /** Launcher -> home "beauty" (4) or tools list (8..11) -> picker with the photos listed. */
    private static SelectPhotoActivity openPicker(int enterType) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        if (enterType == 4) {
            click(((FragmentHomeBinding) DataBindingUtil.getBinding(page(home))).tvBeauty);
        } else {
            click(home.mDataBinding.tvTool);
            // A tool's list position is enterType minus 8, so 9 is position 1, 10 is position 2
            // and 11 is position 3.
            tapItem(((FragmentToolBinding) DataBindingUtil.getBinding(page(home))).rvList, enterType - 8);
        }
        SelectPhotoActivity picker = next(SelectPhotoActivity.class);
        idleUntil(() -> picker.mDataBinding.rvPhoto.getAdapter().getItemCount() > 0);
        return picker;
    }

    private static View page(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.flPage).getView();
    }

    private static void tapItem(RecyclerView list, int position) {
        click(cell(list, position));
    }

    private static View cell(RecyclerView list, int position) {
        // measure(0, 0) with a 1000x3000 layout makes the list bind holders so the returned item
        // view exists.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Searches linearly by path, so the photo must be in the listed items or the loop runs past
     * the end.
     */
    private static int position(SelectPhotoActivity picker, File photo) {
        PhotoAdapter adapter = (PhotoAdapter) picker.mDataBinding.rvPhoto.getAdapter();
        int position = 0;
        while (!adapter.getItem(position).getPath().equals(photo.getPath())) position++;
        return position;
    }

    private static void tapPhotos(SelectPhotoActivity picker, File... photos) {
        // Each photo's position is looked up afresh, so the tap order follows the arguments and
        // not the listing order.
        for (File photo : photos) tapItem(picker.mDataBinding.rvPhoto, position(picker, photo));
    }

    /** Picks the photos in this order, confirms and follows to the job's screen. */
    private static <T extends Activity> T choose(int enterType, Class<T> screen, File... photos) {
        SelectPhotoActivity picker = openPicker(enterType);
        tapPhotos(picker, photos);
        click(picker.mDataBinding.tvConfirm);
        return next(screen);
    }

    /** The order number the photo's cell shows, or null. */
    private static String number(SelectPhotoActivity picker, File photo) {
        // tvIndex shows the selection order number and is visible only for selected cells.
        TextView index = cell(picker.mDataBinding.rvPhoto, position(picker, photo)).findViewById(R.id.tvIndex);
        return index.getVisibility() == View.VISIBLE ? index.getText().toString() : null;
    }

    /** Export -> (progress bar) preview -> save: answers the image previewed. */
    private static Bitmap exportAndSave(View export) {
        click(export);
        // Gives the export's progress step 800 ms of main-looper time before the preview is
        // expected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        IdPreviewActivity preview = next(IdPreviewActivity.class);
        Bitmap shown = IdPreviewActivity.sPhotoBitmap;
        click(preview.mDataBinding.ivSave);
        File[] saved = otherFolder().listFiles();
        assertEquals(1, saved.length);
        // Decoding the saved file checks that the written image has the same dimensions as the
        // previewed bitmap.
        assertEquals(size(shown), size(BitmapFactory.decodeFile(saved[0].getPath())));
        return shown;
    }

    private static String size(Bitmap bitmap) {
        return bitmap.getWidth() + "x" + bitmap.getHeight();
    }

    private static File otherFolder() {
        return new File(PathUtils.getFilesPathExternalFirst(), "otherFolder");
    }

    /** Compares the two high bits of each channel (JPEG and edges shift the low ones). */
    private static void assertColour(int expected, Bitmap bitmap, float x, float y) {
        // The mask drops alpha and the low six bits of each channel, so for example 0xFFFE0102 and
        // 0xFFFF0000 both become c00000. Comparing hex strings makes a failure readable.
        assertEquals(Integer.toHexString(expected & 0xC0C0C0), Integer.toHexString(bitmap.getPixel((int) x, (int) y) & 0xC0C0C0));
    }

    @Test
    public void pickingSeveralPhotosFollowsTheSelectionRules() {
        File[] photos = new File[10];
        for (int i = 0; i < 10; i++) photos[i] = addPhoto("p" + i + ".jpg");
        SelectPhotoActivity picker = openPicker(10);
        // Confirming with no selection and then with one selection gives two different hints,
        // because this tool needs at least two photos.
        click(picker.mDataBinding.tvConfirm);
        assertEquals(string(R.string.please_first_choose_hint), latestToast());
        tapPhotos(picker, photos[0]);
        assertEquals("1", number(picker, photos[0]));
        click(picker.mDataBinding.tvConfirm);
        assertEquals(string(R.string.least_choose_2_hint), latestToast());

        // Tapping photo 1 and then photo 0 deselects photo 0, and photo 1's number closes up from
        // 2 to 1.
        tapPhotos(picker, photos[1], photos[0]);
        assertNull(number(picker, photos[0]));
        assertEquals("1", number(picker, photos[1]));
        // Photos 2 to 9 bring the count to nine, numbered 1 to 9, so tapping photo 0 again is
        // refused with the maximum hint and leaves it unselected.
        for (int i = 2; i < 10; i++) tapPhotos(picker, photos[i]);
        assertEquals("9", number(picker, photos[9]));
        tapPhotos(picker, photos[0]);
        assertEquals(string(R.string.max_add_nine_hint), latestToast());
        assertNull(number(picker, photos[0]));
    }

    @Test
    public void longStitchJoinsTopToBottomOrSideBySideAndSaves() {
        // A 1100x110 red photo and a 50x50 blue photo make the two layouts easy to tell apart by
        // size.
        File wide = addPhoto("wide.jpg", 1100, 110, Color.RED);
        File small = addPhoto("small.jpg", 50, 50, Color.BLUE);
        LongSplitActivity stitch = choose(10, LongSplitActivity.class, wide, small);
        SubsamplingScaleImageView view = stitch.mDataBinding.scaleImgView;
        // the wide one scaled to 1024 x 102, the small one to the width: 1024 x 1024 below it
        idleUntil(() -> view.getSHeight() == 1126);
        assertEquals(1024, view.getSWidth());

        click(stitch.mDataBinding.flChange);
        // Side by side, the small one scales to the wide one's 110 height, giving 1100 + 110 =
        // 1210 by 110; toggling again returns to the 1126-high column.
        idleUntil(() -> view.getSWidth() == 1210);
        assertEquals(110, view.getSHeight());
        assertEquals(string(R.string.change_vertical_text), stitch.mDataBinding.tvChange.getText().toString());
        click(stitch.mDataBinding.flChange);
        idleUntil(() -> view.getSHeight() == 1126);
        assertEquals(string(R.string.change_horizon_text), stitch.mDataBinding.tvChange.getText().toString());

        Bitmap joined = exportAndSave(stitch.mDataBinding.itemTopPart.tvRight);
        // y 50 falls inside the 102 red rows at the top, and y 600 falls inside the blue square
        // below them.
        assertColour(Color.RED, joined, 512, 50);
        assertColour(Color.BLUE, joined, 512, 600);
    }

    @Test
    public void collageLaysOutRecoloursRelaysAndSaves() {
        File red = addPhoto("r.jpg", 60, 60, Color.RED);
        File green = addPhoto("g.jpg", 60, 60, Color.GREEN);
        File blue = addPhoto("b.jpg", 60, 60, Color.BLUE);
        MultiplyMergerActivity collage = choose(11, MultiplyMergerActivity.class, red, green, blue);
        View view = collage.mPuzzleView;
        // first template for 3: one row of three
        idleUntil(() -> view.getWidth() > 0
                && Color.green(ImageUtils.view2Bitmap(view).getPixel(view.getWidth() / 2, view.getHeight() / 2)) > 200);
        // The green centre cell of the one-row template is the sign that drawing has finished. w/6
        // and 5w/6 are the centres of the outer thirds.
        float w = view.getWidth(), h = view.getHeight();
        Bitmap shot = ImageUtils.view2Bitmap(view);
        assertColour(Color.RED, shot, w / 6, h / 2);
        assertColour(Color.BLUE, shot, 5 * w / 6, h / 2);

        // Colour position 1 turns the collage's left edge black.
        tapItem(collage.mDataBinding.rvColor, 1);
        assertColour(Color.BLACK, ImageUtils.view2Bitmap(view), 0, h / 2);

        // Title position 1 hides the colour list and shows the layout list.
        tapItem(collage.mDataBinding.rvTitle, 1);
        assertEquals(View.GONE, collage.mDataBinding.rvColor.getVisibility());
        assertEquals(View.VISIBLE, collage.mDataBinding.rvLayout.getVisibility());
        // second template: one on top, two below
        tapItem(collage.mDataBinding.rvLayout, 1);
        Bitmap saved = exportAndSave(collage.mDataBinding.topPart.tvRight);
        // The view's on-screen coordinates are used on the export, so the export keeps the view's
        // size. Red fills the top half, with green and blue in the lower quarters.
        assertColour(Color.RED, saved, w / 2, h / 4);
        assertColour(Color.GREEN, saved, w / 4, 3 * h / 4);
        assertColour(Color.BLUE, saved, 3 * w / 4, 3 * h / 4);
        assertColour(Color.BLACK, saved, 0, h / 2);
    }

    @Test
    public void collageLeavesTheAreaOfAPhotoThatCannotBeReadEmpty() {
        File red = addPhoto("r.jpg", 60, 60, Color.RED);
        File broken = addPhoto("x.jpg");
        assertTrue(FileIOUtils.writeFileFromString(broken, "not an image"));
        MultiplyMergerActivity collage = choose(11, MultiplyMergerActivity.class, red, broken);
        View view = collage.mPuzzleView;
        // Waits for the loading dialog to close and the view to be laid out, then idles once more
        // so drawing completes.
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing() && view.getWidth() > 0);
        idle();
        Bitmap shot = ImageUtils.view2Bitmap(view);
        assertColour(Color.RED, shot, view.getWidth() / 6f, view.getHeight() / 2f);
        // OR-ing in 0xFF000000 forces full alpha, so the unreadable photo's area must differ from
        // red in its RGB alone.
        assertNotEquals(Color.RED, shot.getPixel(view.getWidth() * 5 / 6, view.getHeight() / 2) | 0xFF000000);
    }

    @Test
    public void nineGridFramesTheShownImageAndSavesNineTiles() {
        // A 300x150 green photo gives the 2:1 ratio that the frame checks rely on.
        File photo = addPhoto("nine.jpg", 300, 150, Color.GREEN);
        PhotoNineActivity nine = choose(9, PhotoNineActivity.class, photo);
        idleUntil(() -> !nine.mDataBinding.cropImgView.getCropRect().isEmpty());
        RectF frame = nine.mDataBinding.cropImgView.getCropRect();
        View image = nine.mDataBinding.ivImage;
        // fitted to the view's width, centred, the photo's 2:1
        assertEquals(0, frame.left, 0.5);
        assertEquals(image.getWidth(), frame.right, 0.5);
        assertEquals(image.getHeight() / 2f, frame.centerY(), 0.5);
        // For example, a frame 1000 wide must be 500 high.
        assertEquals(frame.width() / 2, frame.height(), 0.5);

        click(nine.mDataBinding.topPart.tvRight);
        idleUntil(() -> latestToast() != null);
        // The success toast is the hint text followed by "path=" and the folder path.
        assertEquals(string(R.string.nine_clips_success_hint) + "path=" + otherFolder(), latestToast());
        File[] tiles = otherFolder().listFiles();
        assertEquals(9, tiles.length);
        // The frame covers the whole 300x150 photo, so a 3x3 grid gives nine 100x50 tiles.
        for (File tile : tiles) assertEquals("100x50", size(BitmapFactory.decodeFile(tile.getPath())));
    }

    private void openBeauty() {
        // Enter type 4 goes through the home page's beauty entry with one photo.
        beauty = choose(4, PhotoBeautyActivity.class, addPhoto("face.jpg"));
        idleUntil(() -> image() != null);
    }

    private Drawable image() {
        return beauty.mDataBinding.ivImage.getDrawable();
    }

    /** A tap on a switch item (click() would want a click listener). */
    private void tapSwitch(int index) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // performClick drives the switch button directly, and idle then runs the work it posts.
        beauty.mDataBinding.tsModify.buttons.get(index).performClick();
        idle();
    }

    private void touchCompare(int action) {
        // Sends a down or up touch at (10, 10); the image shows the original while the compare
        // button is held.
        beauty.mDataBinding.ivContrast.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, 10, 0));
        idle();
    }

    private boolean showsEffect() {
        // The effect counts as shown only when the image view's bitmap is the same object as
        // mSpecialEffectBmp; pixels are not compared.
        return image() instanceof BitmapDrawable && ((BitmapDrawable) image()).getBitmap() == beauty.mSpecialEffectBmp;
    }

    private boolean showsOriginal() {
        // Any other non-null drawable counts as the original.
        return image() != null && !showsEffect();
    }

    private void exportHasNothing() {
        click(beauty.mDataBinding.topPart.tvRight);
        assertEquals(string(R.string.no_change_hint), latestToast());
    }

    @Test
    public void beautyUnpaidSwitchReturnsToOriginalAndExportHasNothing() {
        openBeauty();
        // Unpaid, pressing switch 1 leaves switch 0 checked, opens no dialog and builds no effect,
        // so export reports that nothing changed.
        tapSwitch(1);
        assertTrue(beauty.mDataBinding.tsModify.buttons.get(0).isChecked());
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(beauty.mSpecialEffectBmp);
        exportHasNothing();
    }

    @Test
    public void beautyPaidShowsEffectComparesTurnsOffAndExports() {
        UserSysEventProxy.getInstance().setPaidForTest(true);
        openBeauty();
        tapSwitch(1);
        // Paid, the effect is built and shown, switch 1 is checked, and the success toast appears.
        idleUntil(() -> beauty.mSpecialEffectBmp != null && showsEffect());
        assertTrue(beauty.mDataBinding.tsModify.buttons.get(1).isChecked());
        assertEquals(string(R.string.change_success_hint), latestToast());

        // Holding compare shows the original, and releasing it brings the effect back.
        touchCompare(MotionEvent.ACTION_DOWN);
        idleUntil(this::showsOriginal);
        touchCompare(MotionEvent.ACTION_UP);
        assertTrue(showsEffect());

        // Switch 0 returns to the original, and export then reports no change even though an
        // effect bitmap still exists.
        tapSwitch(0);
        idleUntil(this::showsOriginal);
        exportHasNothing();

        // Switching on again must build a new effect bitmap, a different object from first, and
        // the preview must receive that same object.
        Bitmap first = beauty.mSpecialEffectBmp;
        tapSwitch(1);
        idleUntil(() -> beauty.mSpecialEffectBmp != first && showsEffect());
        assertSame(beauty.mSpecialEffectBmp, exportAndSave(beauty.mDataBinding.topPart.tvRight));
    }
}
