/*
 * Lets the user pick a compression level for the photo at the static path sPhotoPath, which must
 * be set before the screen starts. As the slider moves, the screen shows an estimated output size.
 * The export button opens a progress dialog, and after 800 ms the photo is re-encoded at the
 * chosen quality, decoded back into a bitmap and handed to IdPreviewActivity through its static
 * fields.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityIdcompressBinding;
import flc.ast.dialog.ProgressDialog;

import java.util.Random;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.ProgressConvertUtil;

import xkh.zhengjianzhao.dongyan.R;

public class IDCompressActivity extends BaseAc<ActivityIdcompressBinding> {

    public static String sPhotoPath;
    /**
     * Upper bound passed to the conversion of slider progress into a scale.
     */
    private static final int MAX_PROGRESS = 90;
    /**
     * Starts at 100 in initView. After that it equals the raw slider progress, which is used
     * directly as the quality argument of compressByQuality.
     */
    private int mQuality;
    private ProgressDialog mProgressDialog;
    /**
     * Feeds only the size estimate; it does not change the image that gets exported.
     */
    private float mResolutionScale = 1;

    @Override
    public int onCreate() {
        return R.layout.activity_idcompress;
    }

    /**
     * The estimate is the original file length times mResolutionScale, formatted to two decimals.
     * For example, a 2,000,000-byte file at scale 0.5 shows about 1,000,000 bytes in the
     * best-fitting unit.
     */
    private void updateCompressFileSize() {
        String size = ConvertUtils.byte2FitMemorySize((long) (FileUtils.getLength(sPhotoPath) * mResolutionScale), 2);
        mDataBinding.tvAfter.setText(size);
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlEv1Container);

        mQuality = 100;
        mProgressDialog = new ProgressDialog(mContext);

        mDataBinding.itemTopPart.ivBack.setOnClickListener(this);
        mDataBinding.itemTopPart.tvTitle.setText(R.string.id_compress_title);
        mDataBinding.itemTopPart.tvRight.setText(getString(R.string.out_put_text));
        mDataBinding.itemTopPart.tvRight.setTextColor(Color.parseColor("#5233FF"));
        mDataBinding.itemTopPart.tvRight.setOnClickListener(this);

        mDataBinding.sbSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is mapped into the 0.1 to 1 range for the estimate. The same raw
                // progress also becomes the quality value and the percent label.
                mResolutionScale = ProgressConvertUtil.progress2value(progress, 0.1f, 1, MAX_PROGRESS);
                mDataBinding.tvPercent.setText(progress + "%");
                mQuality = progress;
                updateCompressFileSize();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    public void initData() {
        // Until the slider moves, both size labels show the original file size.
        Glide.with(this).load(sPhotoPath).into(mDataBinding.ivImg);
        mDataBinding.tvOriginal.setText(FileUtils.getSize(sPhotoPath));
        mDataBinding.tvAfter.setText(FileUtils.getSize(sPhotoPath));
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
        // Compares against the library's id for tvRight, the export text in the top bar.
        if (v.getId() == stark.common.api.R.id.tvRight) {
            mProgressDialog.hasSuccess = false;
            mProgressDialog.show();
            mProgressDialog.sbProgress.setMax(100);
            // nextInt(51) starts the bar at a random value from 0 to 50. The bar jumps to 100 when
            // the delayed task runs, and compression itself happens only after that delay.
            mProgressDialog.sbProgress.setProgress(new Random().nextInt(51));
            mProgressDialog.sbProgress.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Nothing is shown once the user has left the screen.
                    if (isFinishing() || isDestroyed()) return;
                    mProgressDialog.sbProgress.setProgress(100);
                    // hasSuccess is set to true before every dismiss, both here and in onDestroy.
                    mProgressDialog.hasSuccess = true;
                    mProgressDialog.dismiss();
                    Bitmap input = ImageUtils.getBitmap(sPhotoPath);

                    byte[] bytes = ImageUtils.compressByQuality(input, mQuality);
                    Bitmap output = null;
                    // A null or empty encoding result leaves output null, and IdPreviewActivity
                    // then receives a null bitmap.
                    if (bytes != null && bytes.length != 0) {
                        output = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    }

                    // false makes a later save in IdPreviewActivity go to otherFolder instead of
                    // idFolder.
                    IdPreviewActivity.sHasIdType = false;
                    IdPreviewActivity.sPhotoBitmap = output;
                    startActivity(IdPreviewActivity.class);
                }
            }, 800);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the dialog if it is still open when the screen is destroyed, setting hasSuccess
        // first just as the export path does.
        if (mProgressDialog != null) {
            mProgressDialog.hasSuccess = true;
            mProgressDialog.dismiss();
        }
    }
}
