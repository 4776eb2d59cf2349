package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityRangeCompressBinding;
import flc.ast.dialog.ProgressDialog;

import java.util.Random;

import stark.common.basic.utils.FastClickUtil;

import xkh.zhengjianzhao.dongyan.R;

/**
 * Lets the user enter a wanted size range, checks it against the current file size, then hands a
 * bitmap scaled into that range to the preview screen. The caller must set the path first.
 */
public class RangeCompressActivity extends BaseAc<ActivityRangeCompressBinding> {

    public static String sPhotoPath;
    private ProgressDialog mProgressDialog;

    @Override
    public int onCreate() {
        return R.layout.activity_range_compress;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlEv1Container);
        mProgressDialog = new ProgressDialog(mContext);
        mDataBinding.topPart.ivBack.setOnClickListener(this);
        mDataBinding.topPart.tvTitle.setText(R.string.range_compress_title);
        mDataBinding.topPart.tvRight.setText(getString(R.string.out_put_text));
        mDataBinding.topPart.tvRight.setTextColor(Color.parseColor("#5233FF"));
        mDataBinding.topPart.tvRight.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mDataBinding.tvOriginal.setText(FileUtils.getSize(sPhotoPath));
        Glide.with(this).load(sPhotoPath).into(mDataBinding.ivImg);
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
        if (v.getId() == stark.common.api.R.id.tvRight) {
            // Both fields must be filled with whole numbers of KB; one too large for an int is
            // larger than any photo.
            if (TextUtils.isEmpty(mDataBinding.etMax.getText().toString()) || TextUtils.isEmpty(mDataBinding.etMin.getText().toString())) {
                ToastUtils.showShort(getString(R.string.please_input_rang_size_text));
            } else {
                int max;
                int min;
                try {
                    max = Integer.valueOf(mDataBinding.etMax.getText().toString());
                    min = Integer.valueOf(mDataBinding.etMin.getText().toString());
                } catch (NumberFormatException e) {
                    ToastUtils.showShort(R.string.min_hint);
                    return;
                }
                if (max < min) {
                    ToastUtils.showShort(getString(R.string.max_min_hint));
                } else {
                    // The photo's size in whole KB, the range's unit.
                    long allSize = FileUtils.getLength(sPhotoPath) / 1024;
                    // The range is rejected when either bound is larger than that number. An equal
                    // value is allowed.
                    if (min > allSize || max > allSize) {
                        ToastUtils.showShort(R.string.min_hint);
                        return;
                    }

                    mProgressDialog.hasSuccess = false;
                    mProgressDialog.show();
                    mProgressDialog.sbProgress.setMax(100);
                    // The bar starts at a random 0 to 50 percent and jumps to 100 after 800 ms. It
                    // does not follow the real work.
                    mProgressDialog.sbProgress.setProgress(new Random().nextInt(51));
                    mProgressDialog.sbProgress.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Nothing is shown once the user has left the screen.
                            if (isFinishing() || isDestroyed()) return;
                            mProgressDialog.sbProgress.setProgress(100);
                            // The success flag is set before dismiss, so the dialog treats this
                            // close as a finished run.
                            mProgressDialog.hasSuccess = true;
                            mProgressDialog.dismiss();
                            Bitmap bitmap = ImageUtils.getBitmap(sPhotoPath);
                            Bitmap resultBitmap = bitmap;
                            // Both sides are scaled until the JPEG that the preview saves (quality
                            // 100) falls in the range: the scale's bounds close in by halves, and
                            // the photo's own size is the largest it can be.
                            float low = 0, high = 1, scale = 1;
                            while (resultBitmap != null && high - low > 0.01f) {
                                long size = ImageUtils.bitmap2Bytes(resultBitmap, Bitmap.CompressFormat.JPEG, 100).length / 1024;
                                if (size > max) {
                                    high = scale;
                                } else if (size < min) {
                                    low = scale;
                                } else {
                                    break;
                                }
                                scale = (low + high) / 2;
                                resultBitmap = ImageUtils.compressByScale(bitmap, scale, scale);
                            }
                            // If the image could not be loaded, a null bitmap is still passed to
                            // the preview screen.
                            IdPreviewActivity.sHasIdType = false;
                            IdPreviewActivity.sPhotoBitmap = resultBitmap;
                            startActivity(IdPreviewActivity.class);
                        }
                    }, 800);
                }
            }
        }
    }

    /**
     * Marking success before dismissing makes the dialog close as finished when this screen is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mProgressDialog != null) {
            mProgressDialog.hasSuccess = true;
            mProgressDialog.dismiss();
        }
    }
}
