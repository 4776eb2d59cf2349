/*
 * Robolectric tests, run with native graphics, that drive the ID-photo flows through real
 * activities. One test goes from the home screen through a size list and its dialog, a faked
 * camera result and the scan screen into the editor, then saves. Others check the scan screen's
 * network and failure paths, how the editor's option lists change with the chosen pixel width, and
 * the classify screen's tabs. Small static helpers open an activity and idle the looper, lay out a
 * RecyclerView so a holder exists before it is clicked, and read a cell's view visibility or an
 * adapter item.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.graphics.*;
import android.graphics.drawable.*;
import android.net.*;
import android.provider.MediaStore;
import android.view.View;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

import java.io.*;
import java.util.List;
import java.util.concurrent.TimeUnit;

import flc.ast.activity.*;
import flc.ast.bean.RecordBean;
import stark.common.basic.utils.SPUtil;
import xkh.zhengjianzhao.dongyan.R;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IdPhotoJobsTest extends AppTestBase {

    /**
     * Builds the activity through Robolectric's setup lifecycle, then idles so work posted during
     * start-up runs before the test reads any views.
     */
    static <T extends Activity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        idle();
        return activity;
    }

    static void tap(RecyclerView rv, int position) {
        // A RecyclerView binds holders only after measure and layout, so it is given a fixed
        // 1000x1000 box first. Without this, findViewHolderForAdapterPosition returns null and the
        // click fails.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 1000);
        click(rv.findViewHolderForAdapterPosition(position).itemView);
    }

    /**
     * Reads the visibility of a view inside an already bound cell, so the list must have been laid
     * out, for example by tap, before this is called.
     */
    static int shown(RecyclerView rv, int position, int id) {
        return rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id).getVisibility();
    }

    /**
     * Casts to BaseQuickAdapter to get the data item behind a position; the tests compare it with
     * drawable ids or colour ints.
     */
    static Object item(RecyclerView rv, int position) {
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getItem(position);
    }

    @Test
    public void shootScanEditAndSave() throws Exception {
        // The path is home, then ID photo, then the first size in the list, then the shoot button
        // of the dialog that opens.
        click(open(HomeActivity.class).findViewById(R.id.tvIdPhoto));
        tap(next(PhotoSizeActivity.class).findViewById(R.id.rvList), 0);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ivShoot));

        var shot = next(ShotActivity.class);
        // The shot screen asks for an image capture for result. The test plays the camera by
        // writing a JPEG to the EXTRA_OUTPUT uri and then returning RESULT_OK with that same
        // intent.
        Intent camera = shadowOf(shot).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Bitmap photo = portrait(300, 420);
        try (OutputStream out = app.getContentResolver().openOutputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(shot).receiveResult(camera, Activity.RESULT_OK, null);

        var scan = next(PhoneScanActivity.class);
        // The test waits until the scan screen is finishing before it takes the editor as the next
        // started activity.
        idleUntil(scan::isFinishing);
        var b = next(EditActivity.class).mDataBinding;
        // The first size's title and pixel dimensions must reach the editor unchanged.
        assertEquals("一寸 295x413px", b.tvEditTitle.getText() + " " + b.tvEditPixel.getText());

        // Picks the third background colour, opens the woman clothes set, checks that its first
        // item is the first small woman drawable, and applies that item.
        tap(b.rvBgColor, 2);
        click(b.ivChangeClothes);
        click(b.tvClothesWoman);
        assertEquals(R.drawable.woman_small_1, item(b.rvClothes, 0));
        tap(b.rvClothes, 0);

        click(b.tvEditPreserve);
        // Lets 50 ms of main-looper time pass so delayed save work can start before the test waits
        // for the saved toast.
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        idleUntil(() -> "图片已保存到相册".equals(latestToast()));
        // SPUtil stores the records as an object read back through a Gson TypeToken for a list of
        // RecordBean.
        List<RecordBean> records = (List<RecordBean>) SPUtil.getObject(app, new TypeToken<List<RecordBean>>() {}.getType());
        assertEquals("一寸", records.get(0).title);
        File png = new File(records.get(0).path);
        // The PNG must sit in appIdPhone under the external-first files path.
        assertEquals(new File(PathUtils.getFilesPathExternalFirst(), "appIdPhone"), png.getParentFile());
        Bitmap saved = BitmapFactory.decodeFile(png.getPath());
        // The saved image must show the third background colour around the cut-out subject.
        assertCutOut(saved, Color.parseColor("#599EFE"));
        assertTrue(Color.red(saved.getPixel(125, 175)) > 100);
        // Saving must also send a broadcast, and the first one recorded must carry the
        // make-success action.
        assertEquals("demo.broadcast.makeSuccess", shadowOf(app).getBroadcastIntents().get(0).getAction());
    }

    @Test
    public void scanStaysWithoutNetworkAndClosesWhenSegmentationFails() {
        // Keeps the current network info so it can be restored for the second half of the test.
        var cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        var network = cm.getActiveNetworkInfo();
        // With no active network, the scan screen must only show a toast and stay open.
        shadowOf(cm).setActiveNetworkInfo(null);
        PhoneScanActivity.phoneScanPath = addPhoto("p.jpg").getPath();
        var scan = open(PhoneScanActivity.class);
        assertEquals("请先连接网络", latestToast());
        assertFalse(scan.isFinishing());

        shadowOf(cm).setActiveNetworkInfo(network);
        // This file is never created, so processing fails. The screen must then finish, show a
        // toast whose view is an ImageView, and start no editor.
        PhoneScanActivity.phoneScanPath = new File(app.getCacheDir(), "gone.jpg").getPath();
        var failed = open(PhoneScanActivity.class);
        idleUntil(failed::isFinishing);
        assertTrue(ShadowToast.getLatestToast().getView() instanceof ImageView);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void editModesFollowThePixelWidth() {
        // A 20x20 bitmap is enough because the loop only checks which controls show and what a tap
        // sets.
        EditActivity.editBitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        // Width 2, 4 and 3 are special modes and 295 is a normal size. Pixel text shows only above
        // 4, width 3 swaps rvBgColor for the gradient list, width 4 gives three colours and the
        // other widths give six.
        for (int w : new int[]{2, 4, 3, 295}) {
            EditActivity.editPixelW = w;
            var b = open(EditActivity.class).mDataBinding;
            assertEquals(w > 4 ? View.VISIBLE : View.GONE, b.tvEditPixel.getVisibility());
            RecyclerView list = w == 3 ? b.rvGradualChange : b.rvBgColor;
            assertEquals(View.VISIBLE, list.getVisibility());
            assertEquals(w == 3 ? View.GONE : View.VISIBLE, b.rvBgColor.getVisibility());
            assertEquals(w == 4 ? 3 : 6, list.getAdapter().getItemCount());
            // With six items, 3 % 6 taps position 3; with three items, 3 % 3 taps position 0, so
            // every mode taps an existing cell.
            int at = 3 % list.getAdapter().getItemCount();
            tap(list, at);
            Drawable bg = b.editImageLayout.getBackground();
            if (w == 3) {
                // In gradient mode the background takes the colours of gradual_bg_4, and only the
                // tapped cell shows its selector.
                assertArrayEquals(((GradientDrawable) app.getDrawable(R.drawable.gradual_bg_4)).getColors(), ((GradientDrawable) bg).getColors());
                assertEquals(View.VISIBLE, shown(list, at, R.id.ivGradualChangeSelector));
                assertEquals(View.INVISIBLE, shown(list, 0, R.id.ivGradualChangeSelector));
                continue;
            }
            // In colour modes the adapter item is the colour int itself, so it must equal the
            // ColorDrawable's colour.
            assertEquals(item(list, at), ((ColorDrawable) bg).getColor());
            assertEquals(View.VISIBLE, shown(list, at, R.id.selectedMark));
            // Only a normal size (width above 4) fills the clothes list, starting with the first
            // small man drawable.
            if (w > 4) assertEquals(R.drawable.man_small_1, item(b.rvClothes, 0));
        }
    }

    @Test
    public void classifyListsEachCategoryAndShootsTheTappedSize() {
        var screen = open(ClassifyActivity.class);
        // The screen has two category tabs, and the selected first tab draws its custom text view
        // in white.
        assertEquals(2, screen.mDataBinding.tabLayout.getTabCount());
        TextView tab = screen.mDataBinding.tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tabItemTextView);
        assertEquals("常用尺寸", tab.getText().toString());
        assertEquals(Color.WHITE, tab.getCurrentTextColor());
        var pages = screen.getSupportFragmentManager().getFragments();
        RecyclerView first = pages.get(0).getView().findViewById(R.id.rvClassify), second = pages.get(1).getView().findViewById(R.id.rvClassify);
        // The first page lists six sizes and the second five. Tapping the second page's first
        // entry goes straight to the shot screen, with the title and pixel size copied into
        // ShotActivity's static fields.
        assertEquals("6 5", first.getAdapter().getItemCount() + " " + second.getAdapter().getItemCount());
        tap(second, 0);
        next(ShotActivity.class);
        assertEquals("身份证 358x441", ShotActivity.shotTitle + " " + ShotActivity.shotPixelW + "x" + ShotActivity.shotPixelH);
    }
}
