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
 * re-decoded bitmap to the preview screen. The caller must set the path first.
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
            // Both fields must be filled. Integer.valueOf throws on text that is not a whole
            // number, or on a number too large for an int.
            if (TextUtils.isEmpty(mDataBinding.etMax.getText().toString()) || TextUtils.isEmpty(mDataBinding.etMin.getText().toString())) {
                ToastUtils.showShort(getString(R.string.please_input_rang_size_text));
            } else {
                int max = Integer.valueOf(mDataBinding.etMax.getText().toString());
                int min = Integer.valueOf(mDataBinding.etMin.getText().toString());
                if (max < min) {
                    ToastUtils.showShort(getString(R.string.max_min_hint));
                } else {
                    int allSize = 0;
                    // Takes the leading whole number from the size text. The dot is checked first,
                    // so "1.5MB" gives 1 and "300KB" gives 300. The unit is not kept, so 1 MB and
                    // 1 KB compare as equal here.
                    String sizeText = FileUtils.getSize(sPhotoPath);
                    if (sizeText.contains(".")) {
                        allSize = Integer.valueOf(sizeText.substring(0, sizeText.indexOf(".")));
                    } else if (sizeText.contains("K")) {
                        allSize = Integer.valueOf(sizeText.substring(0, sizeText.indexOf("K")));
                    } else if (sizeText.contains("B")) {
                        allSize = Integer.valueOf(sizeText.substring(0, sizeText.indexOf("B")));
                    } else if (sizeText.contains("M")) {
                        allSize = Integer.valueOf(sizeText.substring(0, sizeText.indexOf("M")));
                    }
                    // The range is rejected when either bound is larger than that number. An equal
                    // value is allowed, and text with no known marker leaves the number at 0.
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
                            mProgressDialog.sbProgress.setProgress(100);
                            // The success flag is set before dismiss, so the dialog treats this
                            // close as a finished run.
                            mProgressDialog.hasSuccess = true;
                            mProgressDialog.dismiss();
                            Bitmap bitmap = ImageUtils.getBitmap(sPhotoPath);
                            Bitmap resultBitmap = null;
                            // Random.nextInt(5) gives 0 to 4. BitmapFactory treats a sample size
                            // of 1 or less as 1, so results range from full size down to a quarter
                            // of each side.
                            int inSampleSize = new Random().nextInt(5);
                            // Re-encoding at JPEG quality 100 lets the sample size apply when
                            // the image is decoded again.
                            resultBitmap = ImageUtils.compressBySampleSize(bitmap, inSampleSize);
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
