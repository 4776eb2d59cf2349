/*
 * Robolectric tests of the records page. put writes small JPEGs into folders under the app's
 * external-first files directory, records starts HomeActivity and opens the record tab, and page
 * reads the binding of the fragment in flPage. The tests check each tab's listing and empty view,
 * the detail screen's info dialog, delete with its confirmation, and saving to the public Pictures
 * folder. records, also reached through detail, sets the home field, so it must run before page or
 * before the resume in the delete test.
 */
package flc.ast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;

import flc.ast.activity.RecordDetailActivity;
import flc.ast.databinding.FragmentRecordBinding;
import xkh.zhengjianzhao.dongyan.R;

public class RecordJobsTest extends AppTestBase {

    private ActivityController<HomeActivity> home;

    /**
     * The assertTrue stops the test when the 30x40 image cannot be written, so a tab found empty
     * later means the page listed nothing, not that setup failed.
     */
    private File put(String folder, String name) {
        File file = new File(PathUtils.getFilesPathExternalFirst() + "/" + folder, name);
        assertTrue(ImageUtils.save(Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888), file, Bitmap.CompressFormat.JPEG));
        return file;
    }

    private FragmentRecordBinding records() {
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        click(home.get().mDataBinding.tvRecord);
        return page();
    }

    private FragmentRecordBinding page() {
        return DataBindingUtil.getBinding(home.get().getSupportFragmentManager().findFragmentById(R.id.flPage).getView());
    }

    private static void tap(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition only returns a holder for a laid-out row, so the list
        // is first measured and laid out in a 1000x1000 box; without that the lookup gives null
        // and the click throws.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Opens the first file the ID tab lists. */
    private RecordDetailActivity detail() {
        tap(records().list, 0);
        return next(RecordDetailActivity.class);
    }

    /**
     * Checks that exactly one of the grid and the empty view is visible, the grid when list is
     * true.
     */
    private static void shows(FragmentRecordBinding b, boolean list) {
        assertEquals(list ? View.VISIBLE : View.GONE, b.list.getVisibility());
        assertEquals(list ? View.GONE : View.VISIBLE, b.emptyView.getVisibility());
    }

    @Test
    public void tabsListTheirFoldersAndAnEmptyFolderShowsTheEmptyView() {
        // Two files in idFolder and one in otherFolder: the page must show two tabs and a
        // two-column grid, and the first tab must list two files.
        put("idFolder", "a.jpg");
        put("idFolder", "b.jpg");
        File other = put("otherFolder", "c.jpg");
        FragmentRecordBinding b = records();
        assertEquals(2, b.tab.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) b.list.getLayoutManager()).getSpanCount());
        shows(b, true);
        assertEquals(2, b.list.getAdapter().getItemCount());

        tap(b.tab, 1);
        shows(b, true);
        assertEquals(1, b.list.getAdapter().getItemCount());
        assertEquals("c.jpg", ((File) ((BaseQuickAdapter<?, ?>) b.list.getAdapter()).getItem(0)).getName());

        // After c.jpg is removed, going to the first tab and back makes the second tab list
        // otherFolder again, which is now empty.
        assertTrue(other.delete());
        tap(b.tab, 0);
        tap(b.tab, 1);
        shows(b, false);
    }

    @Test
    public void aTabWhoseFolderIsNotMadeYetShowsTheEmptyView() {
        // Only otherFolder is made, so the first tab points at a folder that does not exist and
        // must show the empty view for it.
        put("otherFolder", "c.jpg");
        FragmentRecordBinding b = records();
        tap(b.tab, 1);
        shows(b, true);
        tap(b.tab, 0);
        shows(b, false);
    }

    @Test
    public void infoShowsNamePathSizeAndDate() throws Exception {
        File file = put("idFolder", "a.jpg");
        // The time is parsed in the default time zone, so the dialog's text matches only if the
        // app formats the date in that zone with the same pattern.
        assertTrue(file.setLastModified(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse("2024-03-05 14:07").getTime()));
        click(detail().mDataBinding.ivInfo);
        View info = ShadowDialog.getLatestDialog().findViewById(R.id.tvFileName).getRootView();
        assertEquals("a.jpg", text(info, R.id.tvFileName));
        assertEquals(file.getPath(), text(info, R.id.tvLocation));
        assertEquals(FileUtils.getSize(file), text(info, R.id.tvFileSize));
        assertEquals("2024-03-05 14:07", text(info, R.id.tvDate));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void deleteAsksAndOnlyDeletesOnConfirm() {
        put("idFolder", "a.jpg");
        put("idFolder", "b.jpg");
        RecordDetailActivity detail = detail();
        // Which of the two files opens first is up to the page, so its path is read from the
        // static sPhotoPath.
        File file = new File(RecordDetailActivity.sPhotoPath);

        click(detail.mDataBinding.ivDelete);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(file.exists());
        assertFalse(detail.isFinishing());

        click(detail.mDataBinding.ivDelete);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(file.exists());
        assertEquals(string(R.string.delete_success), latestToast());
        assertTrue(detail.isFinishing());

        // Resuming the home screen re-lists the folder, where one of the two files is left.
        home.pause().resume();
        assertEquals(1, page().list.getAdapter().getItemCount());
    }

    @Test
    public void saveCopiesIntoThePublicAlbum() {
        // Saving must add one media row whose DATA path lies directly in public Pictures and holds
        // the same bytes, while the source file stays.
        File file = put("idFolder", "a.jpg");
        click(detail().mDataBinding.ivSave);
        assertEquals(string(R.string.save_to_local_album_hint), latestToast());
        assertEquals(1, media.rows.size());
        File copy = new File(media.rows.get(0).getAsString(MediaStore.Images.Media.DATA));
        assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), copy.getParentFile());
        assertArrayEquals(FileIOUtils.readFile2BytesByStream(file), FileIOUtils.readFile2BytesByStream(copy));
        assertTrue(file.exists());
    }
}
