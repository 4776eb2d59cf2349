/*
 * Robolectric tests for the made-ID editor, reached from the home page in three modes (ID photo,
 * background change and clothes change), plus the picker's empty-confirm and unreadable-photo
 * paths. homePage starts HomeActivity and keeps it in a field so a test can later switch its tabs.
 * pick selects a photo, confirms and waits for the segmented person to appear. exportAndSave
 * presses export, follows to the preview, saves, and returns a copy of the exported bitmap. Each
 * mode test checks the list sizes that mode shows, then taps background, title or clothes cells
 * before exporting.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

import flc.ast.activity.IdPreviewActivity;
import flc.ast.activity.MadeIdActivity;
import flc.ast.activity.PhotoSizeActivity;
import flc.ast.activity.SelectPhotoActivity;
import flc.ast.databinding.ActivityMadeIdBinding;
import flc.ast.databinding.FragmentHomeBinding;
import flc.ast.databinding.FragmentRecordBinding;
import flc.ast.dialog.ErrorDialog;
import xkh.zhengjianzhao.dongyan.R;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MadeIdJobsTest extends AppTestBase {

    /**
     * Set by homePage and used later by idPhotoFromSizeListToRecords to switch to the records tab.
     */
    private HomeActivity home;

    private FragmentHomeBinding homePage() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        // The page in flPage is a data-bound fragment, so its binding is fetched from the
        // fragment's root view.
        return DataBindingUtil.getBinding(home.getSupportFragmentManager().findFragmentById(R.id.flPage).getView());
    }

    private static RecyclerView.Adapter<?> adapter(RecyclerView rv) {
        return rv.getAdapter();
    }

    private static void tap(RecyclerView rv, int position) {
        // Exact 1080x4000 specs lay out a much taller box than the other test classes use, so
        // cells further down, such as position 9 in the clothes test, can get holders.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        click(rv.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Picks the newest device photo, confirms, and waits for the cut-out person in flEdit. */
    private MadeIdActivity pick(SelectPhotoActivity select, String title) {
        // Photos show up only once the picker has loaded them, so the test waits for a non-empty
        // adapter before tapping.
        idleUntil(() -> adapter(select.mDataBinding.rvPhoto).getItemCount() > 0);
        tap(select.mDataBinding.rvPhoto, 0);
        click(select.mDataBinding.tvConfirm);
        MadeIdActivity made = next(MadeIdActivity.class);
        assertEquals(title, made.mDataBinding.itemTopPart.tvTitle.getText().toString());
        // The model view's image is filled in later. The person bitmap keeps the 240-pixel width
        // of the added photo, and the loading dialog must be closed by then.
        idleUntil(() -> made.mDataBinding.photoModelView.getTfImgView().getDrawable() != null);
        Bitmap person = ((BitmapDrawable) made.mDataBinding.photoModelView.getTfImgView().getDrawable()).getBitmap();
        assertEquals(240, person.getWidth());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        return made;
    }

    /** Export -> preview -> save; returns the exported image, checks the save and closed screens. */
    private Bitmap exportAndSave(MadeIdActivity made, SelectPhotoActivity select) {
        click(made.mDataBinding.itemTopPart.tvRight);
        // Export does not start the preview at once, so 500 ms of main-looper time pass before the
        // test takes the next activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        IdPreviewActivity preview = next(IdPreviewActivity.class);
        // The preview receives its bitmap through a static field. Its width must equal flEdit's
        // width, so the export is a capture of the edit frame.
        Bitmap composed = IdPreviewActivity.sPhotoBitmap;
        assertEquals(made.mDataBinding.flEdit.getWidth(), composed.getWidth());
        idleUntil(() -> preview.mDataBinding.ivImg.getDrawable() != null);
        // The caller compares this ARGB_8888 copy, not the static field's bitmap.
        Bitmap copy = composed.copy(Bitmap.Config.ARGB_8888, false);
        click(preview.mDataBinding.ivSave);
        // Exactly one .JPG in idFolder under the external-first files path, the success toast, and
        // all three screens finishing show that saving ends the whole flow.
        File[] saved = new File(PathUtils.getFilesPathExternalFirst(), "idFolder").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".JPG"));
        assertEquals(string(R.string.save_success_hint), latestToast());
        assertTrue(preview.isFinishing() && made.isFinishing() && select.isFinishing());
        return copy;
    }

    @Test
    public void idPhotoFromSizeListToRecords() {
        addPhoto("me.jpg", portrait(240, 320));
        FragmentHomeBinding page = homePage();
        click(page.tvIdPhoto);
        PhotoSizeActivity sizes = next(PhotoSizeActivity.class);
        tap(sizes.findViewById(R.id.rvList), 0);
        // The size dialog's download icon opens the picker with enter type 1.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ivDownload));
        SelectPhotoActivity select = next(SelectPhotoActivity.class);
        assertEquals(1, SelectPhotoActivity.sEnterType);
        MadeIdActivity made = pick(select, string(R.string.photo_made_title));
        ActivityMadeIdBinding b = made.mDataBinding;

        // ID-photo mode offers 8 backgrounds and 19 clothes.
        assertEquals(8, adapter(b.rvBg).getItemCount());
        assertEquals(19, adapter(b.rvClothes).getItemCount());
        tap(b.rvBg, 2);
        assertEquals(Color.parseColor("#659CFF"), ((ColorDrawable) b.flEdit.getBackground()).getColor());
        // Title position 1 shows the clothes list. The plain frame is captured before clothes are
        // applied, so the export must differ from it.
        tap(b.rvTitle, 1);
        assertEquals(View.VISIBLE, b.rvClothes.getVisibility());
        Bitmap plain = ImageUtils.view2Bitmap(b.flEdit);
        tap(b.rvClothes, 0);

        Bitmap composed = exportAndSave(made, select);
        assertFalse(composed.sameAs(plain));
        assertCutOut(composed, Color.parseColor("#659CFF"));
        // The records tab of the same home activity must then list the one saved photo.
        click(home.mDataBinding.tvRecord);
        FragmentRecordBinding records = DataBindingUtil.getBinding(
                home.getSupportFragmentManager().findFragmentById(R.id.flPage).getView());
        assertEquals(1, adapter(records.list).getItemCount());
    }

    @Test
    public void backgroundChangeColoursAndGradients() {
        addPhoto("me.jpg", portrait(240, 320));
        click(homePage().tvChangeBg);
        SelectPhotoActivity select = next(SelectPhotoActivity.class);
        MadeIdActivity made = pick(select, string(R.string.change_bg_color_title));
        ActivityMadeIdBinding b = made.mDataBinding;

        // Background-change mode shows 12 flat colours and 8 items after title position 1. That
        // list's first item sets a GradientDrawable, and returning to the colours restores a flat
        // colour, which is what gets exported.
        assertEquals(12, adapter(b.rvBg).getItemCount());
        assertEquals(8, adapter(b.rvClothes).getItemCount());
        tap(b.rvBg, 3);
        assertEquals(Color.parseColor("#F72323"), ((ColorDrawable) b.flEdit.getBackground()).getColor());
        tap(b.rvTitle, 1);
        tap(b.rvClothes, 0);
        assertTrue(b.flEdit.getBackground() instanceof GradientDrawable);
        tap(b.rvTitle, 0);
        tap(b.rvBg, 2);
        assertEquals(Color.parseColor("#659CFF"), ((ColorDrawable) b.flEdit.getBackground()).getColor());

        assertCutOut(exportAndSave(made, select), Color.parseColor("#659CFF"));
    }

    @Test
    public void clothesChangeAddsManAndWomanStickers() {
        addPhoto("me.jpg", portrait(240, 320));
        click(homePage().tvChangeClothes);
        SelectPhotoActivity select = next(SelectPhotoActivity.class);
        MadeIdActivity made = pick(select, string(R.string.clothes_change_title));
        ActivityMadeIdBinding b = made.mDataBinding;

        // In clothes-change mode, tapping rvBg changes what the frame draws. Title position 1
        // switches to the second list, whose tenth item changes it again.
        assertEquals(10, adapter(b.rvBg).getItemCount());
        assertEquals(10, adapter(b.rvClothes).getItemCount());
        Bitmap plain = ImageUtils.view2Bitmap(b.flEdit);
        tap(b.rvBg, 0);
        Bitmap man = ImageUtils.view2Bitmap(b.flEdit);
        assertFalse(man.sameAs(plain));
        tap(b.rvTitle, 1);
        tap(b.rvClothes, 9);
        Bitmap dressed = ImageUtils.view2Bitmap(b.flEdit);
        assertFalse(dressed.sameAs(man));

        // The export must differ from the on-screen frame; per the assertion message, the sticker
        // outlines shown on screen must not appear in the exported image.
        assertFalse("sticker outlines exported", exportAndSave(made, select).sameAs(dressed));
    }

    @Test
    public void emptyConfirmAndUnreadablePhotoStopWithAMessage() {
        File photo = addPhoto("gone.jpg");
        click(homePage().tvChangeBg);
        SelectPhotoActivity select = next(SelectPhotoActivity.class);
        idleUntil(() -> adapter(select.mDataBinding.rvPhoto).getItemCount() > 0);
        // Confirming with nothing selected only shows a toast and starts no activity.
        click(select.mDataBinding.tvConfirm);
        assertEquals(string(R.string.please_first_choose_hint), latestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        tap(select.mDataBinding.rvPhoto, 0);
        click(select.mDataBinding.tvConfirm);
        // The file is deleted after confirming but before the editor loads it. Loading fails, an
        // ErrorDialog appears, and its confirm button closes the dialog and finishes the editor.
        assertTrue(photo.delete());
        MadeIdActivity made = next(MadeIdActivity.class);
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof ErrorDialog);
        ErrorDialog error = (ErrorDialog) ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        click(error.findViewById(R.id.ivErrorConfirm));
        assertFalse(error.isShowing());
        assertTrue(made.isFinishing());
    }
}
