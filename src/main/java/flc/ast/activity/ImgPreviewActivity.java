/*
 * Previews a remote image whose URL and kind arrive in the static fields sUrl and sWallpaperType,
 * set by the gallery screen before it starts this one. The right top-bar icon asks for image
 * access permission, then downloads the URL to public storage under a timestamped .jpg name. When
 * the download completes, the file is also copied into the app's otherFolder directory. A toast
 * reports success or failure.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.bumptech.glide.Glide;
import com.stark.downloader.Downloader;
import com.stark.downloader.FailCause;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityImgPreviewBinding;

import java.io.File;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StkPermissionHelper;

import xkh.zhengjianzhao.dongyan.R;

public class ImgPreviewActivity extends BaseAc<ActivityImgPreviewBinding> {

    /**
     * Both static fields must be set before the screen starts, because initView and initData read
     * them.
     */
    public static String sUrl;
    public static boolean sWallpaperType;

    @Override
    public int onCreate() {
        return R.layout.activity_img_preview;
    }

    @Override
    public void initView() {
        // Swaps in a different back icon and black title text, unlike the other screens.
        mDataBinding.itemTopPart.ivBack.setImageResource(R.drawable.qtuihoub);
        mDataBinding.itemTopPart.tvTitle.setTextColor(Color.parseColor("#000000"));

        mDataBinding.itemTopPart.tvTitle.setText(
                sWallpaperType ? getString(R.string.wall_paper_title) : getString(R.string.icon_title));

        mDataBinding.itemTopPart.ivRight.setImageResource(R.drawable.axiazai);

        mDataBinding.itemTopPart.ivRight.setOnClickListener(this);
        mDataBinding.itemTopPart.ivBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        Glide.with(this).load(sUrl).into(mDataBinding.ivImg);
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
        if (v.getId() == R.id.ivRight) {
            // The download starts only from onGranted; if permission is refused, nothing here
            // runs.
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                    .reqPermissionDesc(getString(R.string.download_hint))
                    .callback(new StkPermissionHelper.ACallback() {
                        @Override
                        public void onGranted() {
                            // The dialog opened here is closed by mCallback, in both onFail and
                            // onComplete.
                            showDialog(getString(R.string.downloading));
                            Downloader.newTask(mContext)
                                    .url(sUrl)
                                    .saveToPublic(true)
                                    .fileName(System.currentTimeMillis() + ".jpg")
                                    .start(mCallback);
                        }

                    })
                    .request();
        }
    }

    /**
     * Kept in a field so one callback handles every download started from this screen. Start and
     * progress events are ignored.
     */
    private final Downloader.ICallback mCallback = new Downloader.ICallback() {
        @Override
        public void onStart(int id) {

        }

        @Override
        public void onProgress(long cur, long total, int percent) {

        }

        @Override
        public void onFail(FailCause cause) {
            dismissDialog();
            ToastUtils.showShort(R.string.download_fail);
        }

        @Override
        public void onComplete(@NonNull Uri uri) {
            dismissDialog();
            File file = UriUtils.uri2File(uri);
            String filePath = file.getPath();
            // The copy in otherFolder keeps the downloaded file's name, for example
            // 1234567890123.jpg, and the public copy is left in place.
            String newPath = PathUtils.getFilesPathExternalFirst() + "/otherFolder/" + file.getName();
            FileUtils.copy(filePath, newPath);
            ToastUtils.showShort(R.string.download_success);
        }
    };

}
