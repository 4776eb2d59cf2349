/*
 * Shows the photo at sPhotoPath, sends it to the vision AI face beautify service and lets the user
 * compare and export the result. initData turns the path into a Uri and loads it. Tapping the
 * switch calls openSpecialEffect, whose callback stores the returned bitmap in mSpecialEffectBmp
 * and sets hasOpenSpecialEffect. While the effect is on, holding the contrast button shows the
 * original and releasing it shows the effect. Export needs both the flag and the bitmap, and hands
 * the bitmap to IdPreviewActivity through its static fields.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPhotoBeautyBinding;
import flc.ast.dialog.ProgressDialog;
import flc.ast.view.TextSwitch;

import java.util.Random;

import stark.common.apis.ApiManager;
import stark.common.base.ApiCallback;
import stark.common.basic.utils.FastClickUtil;

import xkh.zhengjianzhao.dongyan.R;

public class PhotoBeautyActivity extends BaseAc<ActivityPhotoBeautyBinding> {

    /**
     * Path of the photo to edit. It is read in initData, so a caller sets it before opening this
     * screen.
     */
    public static String sPhotoPath;

    private boolean hasOpenSpecialEffect = false;//是否已开启了美颜特效

    private Uri mSelPicUri;

    /**
     * Result of the last successful beautify call. It is shown when the contrast button is
     * released and passed on at export.
     */
    public Bitmap mSpecialEffectBmp;

    private ProgressDialog mProgressDialog;

    /**
     * Reloads the original image from its Uri and clears the flag. Clearing it turns the contrast
     * button inert and makes export show the no-change hint.
     */
    public final void closeSpecialEffect() {
        if (mSelPicUri != null) {
            Glide.with(mDataBinding.ivImage).load(mSelPicUri).into(mDataBinding.ivImage);
        }
        hasOpenSpecialEffect = false;
    }

    /**
     * Shows the wait dialog, then asks the service to beautify the picture behind mSelPicUri. The
     * callback closes the dialog whether or not a bitmap came back.
     */
    final void openSpecialEffect() {
        ApiCallback apiCallback = new ApiCallback() {
            @Override
            public void onResult(boolean isSuccess, String msg, @Nullable Object extra) {
                // The result bitmap comes in extra; without one the service's message is shown
                // and nothing changes.
                Bitmap bitmap = (Bitmap) extra;
                dismissDialog();
                ToastUtils.showShort(bitmap != null ? getString(R.string.change_success_hint) : msg);
                if (bitmap != null) {
                    mSpecialEffectBmp = bitmap;
                    mDataBinding.ivImage.setImageBitmap(bitmap);
                    hasOpenSpecialEffect = true;
                }
            }
        };
        showDialog(getString(R.string.handle_req_hint));
        ApiManager.visionAiApi().facePretty(this, mSelPicUri, apiCallback);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_photo_beauty;
    }

    @Override
    public void initData() {
        mSelPicUri = UriUtils.file2Uri(FileUtils.getFileByPath(sPhotoPath));
        Glide.with(mDataBinding.ivImage).load(mSelPicUri).into(mDataBinding.ivImage);
        hasOpenSpecialEffect = false;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlEv1Container);

        mProgressDialog = new ProgressDialog(mContext);

        mDataBinding.topPart.ivBack.setOnClickListener(this);
        mDataBinding.topPart.tvTitle.setText(getString(R.string.photo_beauty_title));
        mDataBinding.topPart.tvTitle.setTextColor(Color.parseColor("#000000"));
        mDataBinding.topPart.tvRight.setTextColor(Color.parseColor("#5233FF"));
        mDataBinding.topPart.tvRight.setText(getString(R.string.out_put_text));
        mDataBinding.topPart.tvRight.setOnClickListener(this);

        mDataBinding.ivContrast.setOnTouchListener((v, event) -> {
            // Before any effect exists, every touch is consumed and the image stays as it is.
            if (!hasOpenSpecialEffect) {
                return true;
            }
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    //按住显示原图
                    Glide.with(mDataBinding.ivImage).load(mSelPicUri).into(mDataBinding.ivImage);
                    break;
                case MotionEvent.ACTION_UP:
                    //抬起显示特效图
                    mDataBinding.ivImage.setImageBitmap(mSpecialEffectBmp);
                    break;
            }
            return true;
        });

        mDataBinding.tsModify.setListener(new PhotoBeautyListener(this));
    }

    /**
     * The switch's listener: TextSwitchCheckListener reaches the screen through activity.
     */
    public static class PhotoBeautyListener implements TextSwitch.SwitchListener {
        public final PhotoBeautyActivity activity;

        public PhotoBeautyListener(PhotoBeautyActivity activity) {
            this.activity = activity;
        }
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // The switch and the export button both arrive here after the fast-click filter in
        // onClick.
        if (id == R.id.tsModify) {
            //开启美颜
            openSpecialEffect();
        } else if (id == stark.common.api.R.id.tvRight) {
            // Export needs a successful effect and its bitmap; otherwise only a hint is shown. On
            // success the bar starts at a random 0 to 50, and after 800 ms it is set to 100 and
            // the dialog closes before IdPreviewActivity opens with the effect bitmap and no ID
            // type.
            if (hasOpenSpecialEffect && mSpecialEffectBmp != null) {
                mProgressDialog.hasSuccess = false;
                mProgressDialog.show();
                mProgressDialog.sbProgress.setMax(100);
                mProgressDialog.sbProgress.setProgress(new Random().nextInt(51));
                mProgressDialog.sbProgress.postDelayed(() -> {
                    // Nothing is shown once the user has left the screen.
                    if (isFinishing() || isDestroyed()) return;
                    mProgressDialog.sbProgress.setProgress(100);
                    mProgressDialog.hasSuccess = true;
                    mProgressDialog.dismiss();
                    IdPreviewActivity.sHasIdType = false;
                    IdPreviewActivity.sPhotoBitmap = mSpecialEffectBmp;
                    startActivity(IdPreviewActivity.class);
                }, 800L);
            } else {
                ToastUtils.showShort(R.string.no_change_hint);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes a dialog still on screen, for instance when the screen goes away during the
        // export delay, after marking it successful as the export path does.
        if (mProgressDialog != null) {
            mProgressDialog.hasSuccess = true;
            mProgressDialog.dismiss();
        }
    }
}
