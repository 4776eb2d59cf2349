/*
 * Lets the user pick a picture, fills the width and height fields with its pixel size, and saves a
 * copy scaled to the entered size as a PNG in the album. Picking happens through
 * SelectPictureActivity under request code 100, and onActivityResult stores the returned path in
 * mSelectPicturePath. The confirm button reads that path and both fields, checks them, and scales
 * and saves on a background callback. The callback then reports the outcome in a toast and closes
 * the saving dialog. The back icon finishes the activity, and every other registered click goes to
 * the base class handler.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityChangeSizeBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

import xkh.zhengjianzhao.dongyan.R;

public class ChangeSizeActivity extends BaseAc<ActivityChangeSizeBinding> {

    /**
     * Path of the chosen picture, set only by a successful result for request code 100. It stays
     * empty until then, and confirm rejects that case.
     */
    private String mSelectPicturePath;

    @Override
    public int onCreate() {
        return R.layout.activity_change_size;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.titleBar);

        mDataBinding.ivChangeSizeBack.setOnClickListener(this);
        mDataBinding.ivChangeSizeImage.setOnClickListener(this);
        mDataBinding.ivChangeSizeAdd.setOnClickListener(this);
        mDataBinding.ivChangeSizeConfirm.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 matches the one passed in onGranted, so results from any other request
        // are ignored.
        if (resultCode == RESULT_OK && requestCode == 100) {
            mSelectPicturePath = data.getStringExtra("selectPicturePath");
            mDataBinding.layoutImage.setVisibility(View.VISIBLE);
            mDataBinding.ivChangeSizeAdd.setVisibility(View.GONE);
            Glide.with(mContext).load(mSelectPicturePath).into(mDataBinding.ivChangeSizeImage);
            File file = FileUtils.getFileByPath(mSelectPicturePath);
            int[] imageWH;
            // When no File can be built from the path, both fields show 0.
            if (file == null) {
                imageWH = new int[]{0, 0};
            } else {
                //只解码图片边界以获取宽高
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                // In bounds-only mode no pixels are loaded; only outWidth and outHeight are
                // filled, so a 4000x3000 photo puts "4000" and "3000" in the fields cheaply.
                BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                imageWH = new int[]{options.outWidth, options.outHeight};
            }
            // The fields are only a starting value; the user may edit them before confirming.
            mDataBinding.etWidth.setText(imageWH[0] + "");
            mDataBinding.etHeight.setText(imageWH[1] + "");
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is handled here; the other registered views go to the base class
        // handler.
        if (v.getId() == R.id.ivChangeSizeBack) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // The placeholder and the shown image both reopen the picker, so the current picture
            // can be replaced.
            case R.id.ivChangeSizeAdd:
            case R.id.ivChangeSizeImage:
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                        .reqPermissionDesc("\u4e0a\u4f20\u56fe\u7247\uff0c\u9700\u7533\u8bf7\u6587\u4ef6\u5b58\u50a8\u6743\u9650\uff0c\u662f\u5426\u7533\u8bf7\u76f8\u5173\u6743\u9650\uff1f")
                        .callback(new StkPermissionHelper.ACallback() {
                            @Override
                            public void onGranted() {
                                SelectPictureActivity.hasPermission = true;
                                SelectPictureActivity.selectPictureType = 1;
                                // The result comes back to onActivityResult under request code
                                // 100.
                                startActivityForResult(new Intent(mContext, SelectPictureActivity.class), 100);
                            }
                        })
                        .request();
                break;
            case R.id.ivChangeSizeConfirm:
                // The checks run in order (width, height, picture), and the first failure shows a
                // toast and returns before the dialog appears.
                if (TextUtils.isEmpty(mDataBinding.etWidth.getText().toString())) {
                    ToastUtils.showShort("\u8bf7\u8f93\u5165\u6587\u4ef6\u7684\u5bbd\u5ea6\u503c");
                    return;
                }
                if (TextUtils.isEmpty(mDataBinding.etHeight.getText().toString())) {
                    ToastUtils.showShort("\u8bf7\u8f93\u5165\u6587\u4ef6\u7684\u9ad8\u5ea6\u503c");
                    return;
                }
                if (TextUtils.isEmpty(mSelectPicturePath)) {
                    ToastUtils.showShort("\u8bf7\u5bfc\u5165\u8981\u6539\u53d8\u5927\u5c0f\u7684\u56fe\u7247");
                    return;
                }
                // This dialog is dismissed only in accept, which runs for both success and
                // failure.
                showDialog("\u4fdd\u5b58\u4e2d...");
                RxUtil.create(new RxUtil.Callback<File>() {
                    @Override
                    public void doBackground(ObservableEmitter<File> emitter) {
                        // Runs off the main thread while the saving dialog is shown.
                        // A blank path, or a picture that cannot be decoded, gives a null bitmap.
                        Bitmap sourceBitmap = ImageUtils.getBitmap(mSelectPicturePath);
                        Bitmap bitmap = null;
                        try {
                            // Text like "12a" or "99999999999" makes parseInt throw
                            // NumberFormatException, a subclass of IllegalArgumentException; the
                            // catch below leaves bitmap null, which leads to the failure toast.
                            int width = Integer.parseInt(mDataBinding.etWidth.getText().toString());
                            int height = Integer.parseInt(mDataBinding.etHeight.getText().toString());
                            bitmap = ImageUtils.scale(sourceBitmap, width, height);
                        } catch (IllegalArgumentException ignored) {
                        }
                        // Null when there is no bitmap to save or the save fails.
                        File savedFile = bitmap == null ? null : ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
                        // A single value is emitted, and accept receives it.
                        emitter.onNext(savedFile);
                    }

                    @Override
                    public void accept(File file) {
                        // A null file means either no scaled bitmap was produced or the save
                        // failed.
                        if (file == null) {
                            ToastUtils.showShort(R.string.save_fail_hint);
                        } else {
                            ToastUtils.showShort("\u56fe\u7247\u5df2\u4fdd\u5b58\u5230\u76f8\u518c");
                        }
                        dismissDialog();
                    }
                });
                break;
        }
    }
}
