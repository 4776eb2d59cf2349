/*
 * Stitches the image files listed in the static picSplitList into one bitmap, either stacked
 * vertically or side by side, and shows it in a zoomable view. initData builds the vertical join
 * first. Each tap on the direction toggle rebuilds the join in the other orientation through
 * RxUtil, and the result is kept in mBitmap. picSplitList must hold at least one path before the
 * activity starts. The output button shows a progress dialog, then after 800 ms passes mBitmap to
 * IdPreviewActivity through its static fields.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.davemorrissey.labs.subscaleview.ImageSource;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityLongSplitBinding;
import flc.ast.dialog.ProgressDialog;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;
import java.util.Random;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

import xkh.zhengjianzhao.dongyan.R;

public class LongSplitActivity extends BaseAc<ActivityLongSplitBinding> {


    /**
     * Current join direction, where true means vertical. It is flipped before each rebuild, so the
     * first tap on the toggle gives a horizontal join.
     */
    private boolean mClickDirection = true;
    private ProgressDialog mProgressDialog;
    /**
     * Image paths in join order, set by the caller before launch; each path is decoded again on
     * every rebuild.
     */
    public static List<String> picSplitList;
    /**
     * Last joined bitmap. It keeps its previous value when a rebuild yields null, and it is what
     * the output button hands on, so it is null until a build succeeds.
     */
    private Bitmap mBitmap;
    /**
     * Set during a rebuild when memory runs out, and read in accept to show a toast.
     */
    private boolean isPicTooLarge;

    @Override
    public int onCreate() {
        return R.layout.activity_long_split;
    }

    // Joins two images vertically, capping the width at 1024 and scaling the second to match.
    private Bitmap pintu(Bitmap bitmap, Bitmap bitmap2) {
        // Each call receives the result joined so far as bitmap, so the cap is checked again at
        // every step. For example, a 2048x1000 first image becomes 1024x500, with integer division
        // dropping any fraction.
        int defaultWidth = 1024;
        if (bitmap.getWidth() > defaultWidth) {
            bitmap = ImageUtils.scale(bitmap, defaultWidth, defaultWidth * bitmap.getHeight() / bitmap.getWidth(), true);
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap result;
        if (bitmap2.getWidth() != width) {
            // Keeps the second image's aspect at the shared width: width 1024 with a 512x300 image
            // gives 600, so the result is 1024x1100.
            int newHeight2 = width * bitmap2.getHeight() / bitmap2.getWidth();
            int totalHeight = newHeight2 + height;
            result = Bitmap.createBitmap(width, totalHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            Bitmap newBitmap2 = ImageUtils.scale(bitmap2, width, newHeight2, true);
            // First image at the top, second starting at y = height directly below it.
            canvas.drawBitmap(bitmap, 0, 0, null);
            canvas.drawBitmap(newBitmap2, 0, height, null);
        } else {
            int totalHeight = (bitmap2.getHeight() + height);
            result = Bitmap.createBitmap(width, totalHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);

            canvas.drawBitmap(bitmap, 0, 0, null);
            canvas.drawBitmap(bitmap2, 0, bitmap.getHeight(), null);
        }
        return result;


    }

    // Joins two images horizontally, capping the height at 1024 and scaling the second to match.
    private Bitmap horizontalPintu(Bitmap bitmap, Bitmap bitmap2) {
        int height = bitmap.getHeight();
        int defaultheight = 1024;
        if (height > defaultheight) {
            // The same cap on height: an 800x2048 image becomes 400x1024.
            bitmap = ImageUtils.scale(bitmap, bitmap.getWidth() * defaultheight / bitmap.getHeight(), defaultheight, true);
            height = bitmap.getHeight();
        }
        Bitmap result;
        if (bitmap2.getHeight() != height) {
            // Width matched to the shared height: height 1024 with a 300x600 image gives 512.
            int newWidth2 = height * bitmap2.getWidth() / bitmap2.getHeight();
            int totalWidth = newWidth2 + bitmap.getWidth();
            result = Bitmap.createBitmap(totalWidth, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            Bitmap newBitmap2 = ImageUtils.scale(bitmap2, newWidth2, height, true);
            canvas.drawBitmap(bitmap, 0, 0, null);
            canvas.drawBitmap(newBitmap2, bitmap.getWidth(), 0, null);
        } else {
            int width = bitmap.getWidth();
            int totalWidth = (bitmap2.getWidth() + width);
            result = Bitmap.createBitmap(totalWidth, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            canvas.drawBitmap(bitmap, 0, 0, null);
            canvas.drawBitmap(bitmap2, bitmap.getWidth(), 0, null);
        }
        return result;
    }

    private void getLongFigureImage(boolean vertical) {
        // The dialog shown here is dismissed in accept whether or not a bitmap was produced.
        showDialog(getString(R.string.create_ing));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                isPicTooLarge = false;
                Bitmap bitmap = null;
                try {
                    // The first image is the accumulator, and each later image is joined onto the
                    // growing result. Every image is first rotated by the degree ImageUtils reads
                    // for its file.
                    bitmap = BitmapFactory.decodeFile(picSplitList.get(0));
                    String path = picSplitList.get(0);
                    int degree = ImageUtils.getRotateDegree(path);
                    bitmap = ImageUtils.rotate(bitmap, degree, bitmap.getWidth() / 2, bitmap.getHeight() / 2, true);
                    for (int i = 1; i < picSplitList.size(); i++) {
                        Bitmap temp = BitmapFactory.decodeFile(picSplitList.get(i));
                        path = picSplitList.get(i);
                        degree = ImageUtils.getRotateDegree(path);
                        temp = ImageUtils.rotate(temp, degree, temp.getWidth() / 2, temp.getHeight() / 2, true);
                        // true stacks vertically, false places images side by side.
                        if (vertical) {
                            bitmap = pintu(bitmap, temp);
                        } else {
                            bitmap = horizontalPintu(bitmap, temp);
                        }
                    }
                } catch (OutOfMemoryError e) {
                    // bitmap still holds the images joined before memory ran out, so a partial
                    // result is emitted and shown along with the toast.
                    isPicTooLarge = true;
                } catch (NullPointerException e) {
                    // A path that cannot be decoded gives a null bitmap: nothing is joined.
                    bitmap = null;
                }
                // Emits null when a path could not be decoded, in which case accept leaves the
                // view and mBitmap unchanged.
                emitter.onNext(bitmap);
            }

            @Override
            public void accept(Bitmap bitmap) {
                if (isPicTooLarge) {
                    ToastUtils.showShort(R.string.pic_is_too_large);
                }
                if (bitmap != null) {
                    mDataBinding.scaleImgView.setImage(ImageSource.bitmap(bitmap));
                    mBitmap = bitmap;
                }
                dismissDialog();
            }
        });
    }

    @Override
    public void initView() {
        // Cleared so a stale flag from an earlier run cannot trigger the toast.
        isPicTooLarge = false;
        mDataBinding.flChange.setOnClickListener(this);
        mProgressDialog = new ProgressDialog(mContext);
        mDataBinding.itemTopPart.ivBack.setOnClickListener(this);
        mDataBinding.itemTopPart.tvTitle.setText(R.string.long_merger_title);
        mDataBinding.itemTopPart.tvRight.setText(getString(R.string.out_put_text));
        mDataBinding.itemTopPart.tvRight.setTextColor(Color.parseColor("#5233FF"));
        mDataBinding.itemTopPart.tvRight.setOnClickListener(this);
        mDataBinding.flChange.setOnClickListener(this);

    }

    @Override
    public void initData() {
        // Matches the initial mClickDirection of true.
        getLongFigureImage(true);

    }

    @Override
    public void onClick(View v) {
        // Taps that FastClickUtil reports as too fast are ignored, so rapid taps do not start
        // overlapping rebuilds.
        if (!FastClickUtil.isFastClick()) {
            switch (v.getId()) {
                case R.id.flChange:
                    if (mClickDirection) {
                        mClickDirection = false;
                        getLongFigureImage(mClickDirection);
                        // After the flip, the label names the direction the next tap will switch
                        // to. Here that is vertical while the shown join is horizontal.
                        mDataBinding.tvChange.setText(getString(R.string.change_vertical_text));
                    } else {
                        mClickDirection = true;
                        getLongFigureImage(mClickDirection);
                        mDataBinding.tvChange.setText(getString(R.string.change_horizon_text));
                    }
                    break;
                case R.id.ivBack:
                    onBackPressed();
                    break;
                default:
                    super.onClick(v);
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == stark.common.api.R.id.tvRight) {
            // hasSuccess is false while the dialog runs and is set to true before every dismiss,
            // both in the delayed task and in onDestroy.
            mProgressDialog.hasSuccess = false;
            mProgressDialog.show();
            mProgressDialog.sbProgress.setMax(100);
            // Progress starts at a random value from 0 to 50 out of 100 and jumps to 100 when the
            // delayed task runs.
            mProgressDialog.sbProgress.setProgress(new Random().nextInt(51));
            mProgressDialog.sbProgress.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Nothing is shown once the user has left the screen.
                    if (isFinishing() || isDestroyed()) return;
                    mProgressDialog.sbProgress.setProgress(100);
                    mProgressDialog.hasSuccess = true;
                    mProgressDialog.dismiss();
                    // The bitmap is handed over through static fields rather than the intent.
                    // sHasIdType false marks it as a joined image.
                    IdPreviewActivity.sPhotoBitmap = mBitmap;
                    IdPreviewActivity.sHasIdType = false;
                    startActivity(IdPreviewActivity.class);
                }
            }, 800);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The delayed task may not have run yet, so the dialog is closed here with the same
        // hasSuccess order.
        if (mProgressDialog != null) {
            mProgressDialog.hasSuccess = true;
            mProgressDialog.dismiss();
        }
    }
}
