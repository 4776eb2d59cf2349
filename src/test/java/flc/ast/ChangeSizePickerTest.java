/*
 * Drives the change-size screen and the picture picker end to end against the fake media store. It
 * covers picking a photo and saving it scaled, the order of input checks, the picker's empty,
 * selection and missing-file branches, the values the picker hands to PhoneScanActivity, and the
 * photo viewer. Screens take their settings from static fields, so each test sets them before
 * opening the screen.
 */
package flc.ast;

import static flc.ast.IdPhotoJobsTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.*;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import flc.ast.activity.*;
import flc.ast.databinding.*;
import xkh.zhengjianzhao.dongyan.R;

/**
 * Native graphics give real pixels, so bitmaps can be compared with sameAs and saved files decoded
 * for their size.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChangeSizePickerTest extends AppTestBase {

    private static ActivitySelectPictureBinding picker() {
        var b = open(SelectPictureActivity.class).mDataBinding;
        // The list fills in asynchronously. Waiting for either items or the visible empty image
        // covers both outcomes.
        idleUntil(() -> b.rvSelectPictureList.getAdapter().getItemCount() > 0 || b.ivSelectPictureEmpty.getVisibility() == View.VISIBLE);
        return b;
    }

    private void assertImage(int id, ImageView view) {
        // Compares the expected drawable's bitmap with the one shown, pixel for pixel, so the view
        // must hold a BitmapDrawable.
        assertTrue(((BitmapDrawable) app.getDrawable(id)).getBitmap().sameAs(((BitmapDrawable) view.getDrawable()).getBitmap()));
    }

    @Test
    public void changeSizePicksAPictureAndSavesItScaled() {
        addPhoto("a.jpg", 120, 160, 0xFF3366CC);
        var screen = open(ChangeSizeActivity.class);
        var b = screen.mDataBinding;
        click(b.ivChangeSizeAdd);
        // The intent is peeked rather than taken, so next below can still consume it. The request
        // is kept for returning the result.
        Intent request = shadowOf(app).peekNextStartedActivity();
        var pick = next(SelectPictureActivity.class);
        var p = pick.mDataBinding;
        idleUntil(() -> p.rvSelectPictureList.getAdapter().getItemCount() == 1);
        tap(p.rvSelectPictureList, 0);
        click(p.tvSelectPictureConfirm);
        assertTrue(pick.isFinishing());
        // Robolectric does not route a finished activity's result back by itself, so the picker's
        // result is delivered to the screen by hand.
        shadowOf(screen).receiveResult(request, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());

        assertEquals(View.VISIBLE, b.layoutImage.getVisibility());
        assertEquals("120x160", b.etWidth.getText() + "x" + b.etHeight.getText());
        // A zero width makes the save fail: the failure toast appears and the latest dialog is no
        // longer showing.
        b.etWidth.setText("0");
        click(b.ivChangeSizeConfirm);
        idleUntil(() -> string(R.string.save_fail_hint).equals(latestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        b.etWidth.setText("60");
        b.etHeight.setText("80");
        click(b.ivChangeSizeConfirm);
        idleUntil(() -> "图片已保存到相册".equals(latestToast()));
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        // Row 0 is the photo added by addPhoto. The saved copy is the next row, inserted through
        // the media store.
        BitmapFactory.decodeFile(media.rows.get(1).getAsString(MediaStore.Images.Media.DATA), o);
        assertEquals("image/png 60x80", o.outMimeType + " " + o.outWidth + "x" + o.outHeight);
    }

    @Test
    public void confirmNamesTheFirstMissingInput() {
        var b = open(ChangeSizeActivity.class).mDataBinding;
        click(b.ivChangeSizeConfirm);
        assertEquals("请输入文件的宽度值", latestToast());
        b.etWidth.setText("10");
        click(b.ivChangeSizeConfirm);
        assertEquals("请输入文件的高度值", latestToast());
        b.etHeight.setText("10");
        click(b.ivChangeSizeConfirm);
        assertEquals("请导入要改变大小的图片", latestToast());
    }

    @Test
    public void pickerBranches() {
        // With permission off, the picker shows one empty image and hides the list. With
        // permission on but no photos, it shows another image.
        SelectPictureActivity.hasPermission = false;
        var b = picker();
        assertImage(R.drawable.aawuqx, b.ivSelectPictureEmpty);
        assertEquals(View.GONE, b.rvSelectPictureList.getVisibility());

        SelectPictureActivity.hasPermission = true;
        assertImage(R.drawable.aawzp, picker().ivSelectPictureEmpty);

        File older = addPhoto("a.jpg");
        addPhoto("b.jpg");
        SelectPictureActivity.selectPictureType = 0;
        SelectPictureActivity.selectPictureTitle = "一寸";
        SelectPictureActivity.selectPicturePixelW = 295;
        SelectPictureActivity.selectPicturePixelH = 413;
        RecyclerView list = (b = picker()).rvSelectPictureList;
        assertEquals(4, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        click(b.tvSelectPictureConfirm);
        assertEquals("请先选择一张图片", latestToast());
        // Tapping 0 then 1 leaves only row 1 marked, so selection is single. Row 1 is a.jpg
        // because the store lists newest first.
        tap(list, 0);
        tap(list, 1);
        assertEquals(View.INVISIBLE, shown(list, 0, R.id.viewBg));
        assertEquals(View.VISIBLE, shown(list, 1, R.id.viewBg));
        // Deleting the selected file after choosing it makes confirm report the missing file
        // instead of moving on.
        assertTrue(older.delete());
        click(b.tvSelectPictureConfirm);
        assertEquals("该图片不存在，请更换另一张图片", latestToast());

        tap(list, 0);
        click(b.tvSelectPictureConfirm);
        // Row 0 is b.jpg. The picker forwards its path, the preset title and the pixel size to
        // PhoneScanActivity.
        assertEquals(PhoneScanActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(PhoneScanActivity.phoneScanPath.endsWith("b.jpg"));
        assertEquals("一寸 295x413", PhoneScanActivity.phoneScanTitle + " " + PhoneScanActivity.phoneScanPixelW + "x" + PhoneScanActivity.phoneScanPixelH);
    }

    @Test
    public void photoViewerShowsThePhotoAndBackCloses() {
        PhotoActivity.photoPath = addPhoto("a.jpg").getPath();
        PhotoActivity.photoTitle = "一寸";
        var screen = open(PhotoActivity.class);
        assertEquals("一寸", screen.mDataBinding.tvTitle.getText().toString());
        // The image loads in the background, so the test waits for a drawable before pressing
        // back.
        idleUntil(() -> screen.mDataBinding.ivImage.getDrawable() != null);
        click(screen.mDataBinding.ivBack);
        assertTrue(screen.isFinishing());
    }
}
