/*
 * Shows the bitmap passed in the static sPhotoBitmap and saves it as a JPEG under the app's files
 * directory. It goes into idFolder when sHasIdType is true and into otherFolder otherwise. After a
 * successful save, the screen closes itself and finishes each listed editing or selection screen
 * still on the back stack, so none of them stays behind it. The bitmap is recycled when this
 * screen is destroyed.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityIdPreviewBinding;

import stark.common.basic.utils.BitmapUtil;
import stark.common.basic.utils.FastClickUtil;

import xkh.zhengjianzhao.dongyan.R;

public class IdPreviewActivity extends BaseAc<ActivityIdPreviewBinding> {

    /**
     * Set by the screen that starts this one; IDCompressActivity sets it to false.
     */
    public static boolean sHasIdType;
    /**
     * The static field holds the producer's bitmap object itself. Because onDestroy recycles it,
     * it must not be drawn again after this screen closes.
     */
    public static Bitmap sPhotoBitmap;

    @Override
    public int onCreate() {
        return R.layout.activity_id_preview;
    }

    @Override
    public void initView() {
        mDataBinding.itemTopPart.ivBack.setOnClickListener(this);
        mDataBinding.itemTopPart.tvTitle.setText(R.string.photo_preview_title);
        mDataBinding.ivRestart.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
    }

    @Override
    public void initData() {
        Glide.with(this).load(sPhotoBitmap).into(mDataBinding.ivImg);
    }

    @Override
    public void onClick(View v) {
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() == R.id.ivBack) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // Restart goes back to the previous screen without saving anything.
        if (id == R.id.ivRestart) {
            onBackPressed();
        } else if (id == R.id.ivSave) {
            // File names are the current time in milliseconds; for example, 1234567890123 ms gives
            // 1234567890123.JPG.
            String fileName = System.currentTimeMillis() + ".JPG";
            boolean saved;
            if (sHasIdType) {
                // getFilesPathExternalFirst returns the app-specific external files directory when
                // it is available, and the internal one otherwise.
                saved = ImageUtils.save(
                        sPhotoBitmap,
                        PathUtils.getFilesPathExternalFirst() + "/idFolder/" + fileName,
                        Bitmap.CompressFormat.JPEG
                );
            } else {
                saved = ImageUtils.save(
                        sPhotoBitmap,
                        PathUtils.getFilesPathExternalFirst() + "/otherFolder/" + fileName,
                        Bitmap.CompressFormat.JPEG
                );
            }
            // On a failed save the screen stays open and nothing is finished, so the user can try
            // again.
            if (!saved) {
                ToastUtils.showShort(R.string.save_fail_hint);
                return;
            }
            ToastUtils.showShort(R.string.save_success_hint);
            // Each screen below is finished only if it is on the stack. The check-and-finish pairs
            // are independent, so any subset of them may be open.
            onBackPressed();
            if (ActivityUtils.isActivityExistsInStack(MadeIdActivity.class)) {
                ActivityUtils.finishActivity(MadeIdActivity.class);
            }
            if (ActivityUtils.isActivityExistsInStack(PhotoBeautyActivity.class)) {
                ActivityUtils.finishActivity(PhotoBeautyActivity.class);
            }
            if (ActivityUtils.isActivityExistsInStack(SizeModifyActivity.class)) {
                ActivityUtils.finishActivity(SizeModifyActivity.class);
            }
            if (ActivityUtils.isActivityExistsInStack(WaterMarkActivity.class)) {
                ActivityUtils.finishActivity(WaterMarkActivity.class);
            }
            if (ActivityUtils.isActivityExistsInStack(IDCompressActivity.class)) {
                ActivityUtils.finishActivity(IDCompressActivity.class);
            }
            if (ActivityUtils.isActivityExistsInStack(RangeCompressActivity.class)) {
                ActivityUtils.finishActivity(RangeCompressActivity.class);
            }
            if (ActivityUtils.isActivityExistsInStack(LongSplitActivity.class)) {
                ActivityUtils.finishActivity(LongSplitActivity.class);
            }
            if (ActivityUtils.isActivityExistsInStack(MultiplyMergerActivity.class)) {
                ActivityUtils.finishActivity(MultiplyMergerActivity.class);
            }
            if (ActivityUtils.isActivityExistsInStack(PhotoNineActivity.class)) {
                ActivityUtils.finishActivity(PhotoNineActivity.class);
            }
            if (ActivityUtils.isActivityExistsInStack(SelectPhotoActivity.class)) {
                ActivityUtils.finishActivity(SelectPhotoActivity.class);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the shared bitmap's pixels. Any screen still holding sPhotoBitmap must not draw it
        // after this point.
        if (sPhotoBitmap != null) {
            BitmapUtil.recycle(sPhotoBitmap);
        }
    }
}
