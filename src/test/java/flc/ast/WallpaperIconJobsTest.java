/*
 * Robolectric tests of the home page's wallpaper and icon entries, which both open
 * BeautifulIconBaseActivity: a three-column list inside a SmartRefreshLayout, filled page by page
 * through StkResApi. open starts home, clicks an entry and waits for the first page. The tests
 * cover paging to the end, a failed answer followed by a refresh, and the icon preview's download,
 * both succeeding and failing. FailingResApi's static failures count is shared with its test and
 * must be set before the screen starts.
 */
package flc.ast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

import java.io.File;
import java.util.List;
import java.util.Map;

import flc.ast.activity.BeautifulIconBaseActivity;
import flc.ast.activity.ImgPreviewActivity;
import flc.ast.databinding.FragmentHomeBinding;
import stark.common.api.StkResApi;
import stark.common.base.RequestCallback;
import xkh.zhengjianzhao.dongyan.R;

public class WallpaperIconJobsTest extends AppTestBase {

    /**
     * Waits until exactly firstPage items are listed, after which the no-data text must be hidden.
     */
    private BeautifulIconBaseActivity open(boolean wallpapers, int firstPage) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        FragmentHomeBinding b = DataBindingUtil.getBinding(home.getSupportFragmentManager().findFragmentById(R.id.flPage).getView());
        click(wallpapers ? b.tvWallpaper : b.tvIcon);
        BeautifulIconBaseActivity screen = next(BeautifulIconBaseActivity.class);
        idleUntil(() -> screen.mDataBinding.rvList.getAdapter().getItemCount() == firstPage);
        assertEquals(3, ((GridLayoutManager) screen.mDataBinding.rvList.getLayoutManager()).getSpanCount());
        assertEquals(View.GONE, screen.mDataBinding.tvNotData.getVisibility());
        return screen;
    }

    @Test
    public void wallpapersShowPageOneAppendPageTwoAndEndOnTheShortPage() {
        // The first wallpaper page holds 22 items. Scrolling far past the end reaches the list's
        // bottom, which makes the refresh layout load more; the total must then become 25 and the
        // footer must show that no more data remains.
        BeautifulIconBaseActivity screen = open(true, 22);
        RecyclerView list = screen.mDataBinding.rvList;
        TextView footer = footer(screen);
        assertEquals(ClassicsFooter.PULL, footer.getText().toString());

        list.scrollBy(0, 100000);
        idleUntil(() -> list.getAdapter().getItemCount() == 25);
        assertEquals(ClassicsFooter.NO_MORE, footer.getText().toString());
    }

    /** The resource service failing for its first answer, as it does without a network. */
    @Implements(StkResApi.class)
    public static class FailingResApi {
        /**
         * failures-- > 0 compares before decrementing: with 1, the first call fails and leaves 0,
         * and later calls take the real path while the count keeps falling below zero.
         */
        static int failures;

        @Implementation
        public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, String> params, RequestCallback cb) {
            if (failures-- > 0) cb.onResult(false, "network error", null);
            else Shadow.directlyOn(StkResApi.class, "getTagResourceList", from(LifecycleOwner.class, owner),
                    from(String.class, url), from(Map.class, params), from(RequestCallback.class, cb));
        }
    }

    @Test
    @Config(shadows = FailingResApi.class, instrumentedPackages = "stark.common.api")
    public void failedAnswerHidesTheListAndToastsAndARefreshShowsItAgain() {
        // Set before the screen starts, so that its first request is the one that fails.
        FailingResApi.failures = 1;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(((FragmentHomeBinding) DataBindingUtil.getBinding(home.getSupportFragmentManager().findFragmentById(R.id.flPage).getView())).tvWallpaper);
        BeautifulIconBaseActivity screen = next(BeautifulIconBaseActivity.class);
        idleUntil(() -> "network error".equals(latestToast()));
        assertEquals(View.GONE, screen.mDataBinding.rvList.getVisibility());
        assertEquals(View.VISIBLE, screen.mDataBinding.tvNotData.getVisibility());

        // The refresh asks again; with the count used up this call reaches the real method, so the
        // 22-item first page returns and the list shows again.
        screen.mDataBinding.freshLayout.autoRefresh();
        idleUntil(() -> screen.mDataBinding.rvList.getAdapter().getItemCount() == 22);
        assertEquals(View.VISIBLE, screen.mDataBinding.rvList.getVisibility());
        assertEquals(View.GONE, screen.mDataBinding.tvNotData.getVisibility());
    }

    private static TextView footer(BeautifulIconBaseActivity screen) {
        for (int i = 0; i < screen.mDataBinding.freshLayout.getChildCount(); i++) {
            if (screen.mDataBinding.freshLayout.getChildAt(i) instanceof ClassicsFooter) {
                return (TextView) screen.mDataBinding.freshLayout.getChildAt(i);
            }
        }
        throw new AssertionError("no footer");
    }

    private ImgPreviewActivity preview() {
        // The icon list's first page has 6 items; the first is opened, and its image must load
        // before the preview is used.
        RecyclerView list = open(false, 6).mDataBinding.rvList;
        idle();
        click(list.findViewHolderForAdapterPosition(0).itemView);
        ImgPreviewActivity preview = next(ImgPreviewActivity.class);
        assertEquals(string(R.string.icon_title), preview.mDataBinding.itemTopPart.tvTitle.getText().toString());
        idleUntil(() -> preview.mDataBinding.ivImg.getDrawable() != null);
        return preview;
    }

    @Test
    public void iconDownloadLandsInTheOtherFolder() throws Exception {
        click(preview().mDataBinding.itemTopPart.ivRight);
        idleUntil(() -> string(R.string.download_success).equals(latestToast()));
        List<File> saved = FileUtils.listFilesInDir(PathUtils.getFilesPathExternalFirst() + "/otherFolder");
        assertEquals(1, saved.size());
        // The downloaded file must match the app's asset stkres/icon_01.png byte for byte.
        byte[] icon = ConvertUtils.inputStream2Bytes(app.getAssets().open("stkres/icon_01.png"));
        assertArrayEquals(icon, FileIOUtils.readFile2BytesByStream(saved.get(0)));
    }

    @Test
    public void failedDownloadToasts() {
        ImgPreviewActivity preview = preview();
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Public Pictures is replaced by a plain file so it cannot be written; the download must
        // then toast its failure and leave otherFolder uncreated.
        assertTrue(FileUtils.delete(pictures) && FileIOUtils.writeFileFromString(pictures, "storage not writable"));
        click(preview.mDataBinding.itemTopPart.ivRight);
        idleUntil(() -> string(R.string.download_fail).equals(latestToast()));
        assertFalse(FileUtils.isFileExists(PathUtils.getFilesPathExternalFirst() + "/otherFolder"));
    }
}
