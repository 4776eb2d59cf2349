/*
 * Cuts a chosen area of the image at sGridPath into a 3 x 3 grid and saves the nine tiles as JPEG
 * files. initView loads a half-screen display copy on a background thread, shows it fit to screen
 * with zoom turned off, and places the crop frame over the image's on-screen bounds. The export
 * button runs saveNine. It maps the frame back through the image matrix and cuts that area from
 * the file's bitmap in the background. It then splits the area into tiles and writes each tile
 * into the otherFolder directory.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.PathUtils;
import com.bumptech.glide.Glide;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import flc.ast.BaseAc;
import flc.ast.bean.PuzzlePiece;
import flc.ast.databinding.ActivityPhotoNineBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

import xkh.zhengjianzhao.dongyan.R;

public class PhotoNineActivity extends BaseAc<ActivityPhotoNineBinding> {

    /**
     * Path of the source image. It is read both for display and again at save time, so it is set
     * before this screen opens.
     */
    public static String sGridPath;
    /**
     * Tiles from the last save in row order; each save replaces the list.
     */
    private List<PuzzlePiece> pictureSplitList = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_photo_nine;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // Display copy at half the screen size. If loading fails, null is emitted.
                int width = DensityUtil.getWith(mContext) / 2;
                int height = DensityUtil.getHeight(mContext) / 2;
                Bitmap bitmap;
                try {
                    bitmap = Glide.with(mContext).asBitmap().load(ImageUtils.getBitmap(sGridPath)).submit(width, height).get();
                    emitter.onNext(bitmap);
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                    emitter.onNext(null);
                }
            }

            @Override
            public void accept(Bitmap bitmap) {
                // Only a successful load shows the image and places the crop frame.
                if (bitmap != null) {
                    mDataBinding.ivImage.setImageBitmap(bitmap);
                    mDataBinding.ivImage.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
                    // Zoom is turned off so the image stays where the crop frame was placed over
                    // it.
                    mDataBinding.ivImage.setScaleEnabled(false);
                    //裁剪框大小动态跟随图片
                    mDataBinding.ivImage.post(() -> {
                        RectF imageRect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
                        Matrix matrix = mDataBinding.ivImage.getImageViewMatrix();
                        float[] matrixValues = new float[9];
                        matrix.getValues(matrixValues);
                        // The x scale is used for the height too, which holds for uniform
                        // fit-to-screen scaling. Example: a 500 x 800 bitmap scaled 1.5 at offset
                        // (30, 0) gives a frame from (30, 0) to (780, 1200).
                        float translateX = matrixValues[Matrix.MTRANS_X];
                        float translateY = matrixValues[Matrix.MTRANS_Y];
                        float scale = matrixValues[Matrix.MSCALE_X];
                        float scaledWidth = imageRect.width() * scale;
                        float scaledHeight = imageRect.height() * scale;
                        imageRect.left = translateX;
                        imageRect.top = translateY;
                        imageRect.right = translateX + scaledWidth;
                        imageRect.bottom = translateY + scaledHeight;
                        mDataBinding.cropImgView.overlay(imageRect, 0f, true);
                    });
                } else {
                    // Without the image there is no frame to cut, so the screen closes.
                    ToastUtils.showShort(R.string.load_fail_hint);
                    finish();
                }
            }
        });

        mDataBinding.topPart.ivBack.setOnClickListener(this);
        mDataBinding.topPart.tvTitle.setText(R.string.photo_nine_title);

        mDataBinding.topPart.tvRight.setText(getString(R.string.out_put_text));
        mDataBinding.topPart.tvRight.setTextColor(Color.parseColor("#5233FF"));
        mDataBinding.topPart.tvRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Rapid repeated clicks are dropped. The back arrow closes the screen, and other views go
        // to the base class.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == stark.common.api.R.id.tvRight) {
            //保存九宫格
            saveNine();
        }
    }

    private void saveNine() {
        // The wait dialog stays up while the crop runs in the background and the tiles are
        // written.
        showDialog(getString(R.string.clips_wait_hint));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // The crop frame is in view coordinates. Mapping it through the inverse of the
                // image matrix gives image coordinates, which are truncated to ints for
                // createBitmap.
                RectF cropRect = mDataBinding.cropImgView.getCropRect();
                Matrix imageMatrix = mDataBinding.ivImage.getImageViewMatrix();
                Matrix inverse = new Matrix();
                imageMatrix.invert(inverse);
                inverse.mapRect(cropRect);
                //获取裁剪区域
                Bitmap bitmap = Bitmap.createBitmap(ImageUtils.getBitmap(sGridPath)
                        , (int) cropRect.left, (int) cropRect.top, (int) cropRect.width(), (int) cropRect.height());
                emitter.onNext(bitmap);
            }

            @Override
            public void accept(Bitmap bitmap) {
                if (bitmap != null) {
                    List<PuzzlePiece> pictureList = new ArrayList<>(9);
                    // Tile size uses integer division, so leftover pixels at the right and bottom
                    // are dropped. A 1000 x 700 area gives 333 x 233 tiles and loses one column
                    // and one row.
                    int rowLength = 3;
                    int columnHeight = 3;
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    int itemWidth = width / rowLength;
                    int itemHeight = height / columnHeight;
                    for (int i = 0; i < columnHeight; i++) {
                        for (int j = 0; j < rowLength; j++) {
                            PuzzlePiece puzzlePiece = new PuzzlePiece();
                            // The index counts row by row, so row 1, column 2 gets 1 * 3 + 2 = 5.
                            puzzlePiece.index = i * rowLength + j;
                            puzzlePiece.bitmap = Bitmap.createBitmap(bitmap, j * itemWidth,
                                    i * itemHeight, itemWidth, itemHeight);
                            pictureList.add(puzzlePiece);
                        }
                    }
                    pictureSplitList = pictureList;
                    //保存九份图片
                    for (PuzzlePiece picture : pictureSplitList) {
                        // The name is the current milliseconds plus the tile's index, so tiles
                        // saved in the same millisecond do not overwrite each other.
                        String fileName = System.currentTimeMillis() + "_" + picture.index + ".JPG";
                        // Tiles go into otherFolder under the external-first files path from
                        // PathUtils and are compressed as JPEG.
                        String filePath = PathUtils.getFilesPathExternalFirst() + "/otherFolder/" + fileName;
                        ImageUtils.save(picture.bitmap, filePath, Bitmap.CompressFormat.JPEG);
                    }
                    // After all nine files are written, the wait dialog closes and a toast shows
                    // the folder path.
                    dismissDialog();
                    ToastUtils.showShort(getString(R.string.nine_clips_success_hint) + "path=" + PathUtils.getFilesPathExternalFirst() + "/otherFolder");
                }
            }
        });
    }

}
