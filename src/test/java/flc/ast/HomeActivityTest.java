/*
 * Checks the home screen's navigation. The bottom bar swaps the page in flPage and moves its
 * selected state, and each entry on the home and tool pages starts its screen with the entry
 * number or flag the code sets. Pages are reached through the fragment in flPage and the binding
 * attached to its root view.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import flc.ast.activity.BeautifulIconBaseActivity;
import flc.ast.activity.PhotoSizeActivity;
import flc.ast.activity.SelectPhotoActivity;
import flc.ast.databinding.FragmentHomeBinding;
import flc.ast.databinding.FragmentToolBinding;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.RecordFragment;
import flc.ast.fragment.ToolFragment;
import xkh.zhengjianzhao.dongyan.R;

public class HomeActivityTest extends AppTestBase {

    private HomeActivity home;

    private Fragment page() {
        return home.getSupportFragmentManager().findFragmentById(R.id.flPage);
    }

    private <T> T binding(Class<T> type) {
        // getBinding finds the binding stored on the page's root. The cast fails if the page shown
        // is not of the expected type.
        return type.cast(androidx.databinding.DataBindingUtil.getBinding(page().getView()));
    }

    @Test
    public void bottomBarSwitchesTheThreePages() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        assertTrue(page() instanceof HomeFragment);
        assertTrue(home.mDataBinding.tvHome.isSelected());

        click(home.mDataBinding.tvTool);
        assertTrue(page() instanceof ToolFragment);
        assertTrue(home.mDataBinding.tvTool.isSelected());
        assertFalse(home.mDataBinding.tvHome.isSelected());

        click(home.mDataBinding.tvRecord);
        assertTrue(page() instanceof RecordFragment);
        click(home.mDataBinding.tvHome);
        assertTrue(page() instanceof HomeFragment);
    }

    @Test
    public void homeEntriesOpenTheirScreensInTheirModes() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        FragmentHomeBinding b = binding(FragmentHomeBinding.class);

        click(b.tvIdPhoto);
        PhotoSizeActivity sizes = next(PhotoSizeActivity.class);
        assertEquals("常用尺寸", PhotoSizeActivity.sTitle);
        // The name checked belongs to the first category of idPhoto.json, and that category lists
        // six sizes.
        assertEquals(6, ((RecyclerView) sizes.findViewById(R.id.rvList)).getAdapter().getItemCount());

        int[] types = {2, 3, 4};
        android.view.View[] entries = {b.tvChangeBg, b.tvChangeClothes, b.tvBeauty};
        for (int i = 0; i < entries.length; i++) {
            click(entries[i]);
            // next takes each started intent off the queue, so every click is checked against the
            // screen it started itself.
            next(SelectPhotoActivity.class);
            assertEquals(types[i], SelectPhotoActivity.sEnterType);
        }

        click(b.tvWallpaper);
        // The flag is read right after the click that set it, before next builds the screen.
        assertTrue(BeautifulIconBaseActivity.sHasBeautifulType);
        next(BeautifulIconBaseActivity.class);
        click(b.tvIcon);
        assertFalse(BeautifulIconBaseActivity.sHasBeautifulType);
        next(BeautifulIconBaseActivity.class);
    }

    @Test
    public void toolEntriesOpenThePickerInTheirModes() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // There is no idle after setup here because click idles the looper itself after the tap.
        click(home.mDataBinding.tvTool);
        FragmentToolBinding b = binding(FragmentToolBinding.class);

        android.view.View[] entries = {b.ivSizeModify, b.ivAddWaterMark, b.ivIDCompress};
        for (int i = 0; i < entries.length; i++) {
            click(entries[i]);
            next(SelectPhotoActivity.class);
            assertEquals(5 + i, SelectPhotoActivity.sEnterType);
        }
        // A measure and layout make the list create view holders. Without them,
        // findViewHolderForAdapterPosition returns null.
        b.rvList.measure(0, 0);
        b.rvList.layout(0, 0, 1000, 1000);
        assertEquals(4, b.rvList.getAdapter().getItemCount());
        for (int position = 0; position < 4; position++) {
            click(b.rvList.findViewHolderForAdapterPosition(position).itemView);
            next(SelectPhotoActivity.class);
            // Position p of the tool list maps to 8 + p, so the four tools give 8 to 11.
            assertEquals(8 + position, SelectPhotoActivity.sEnterType);
        }
    }
}
