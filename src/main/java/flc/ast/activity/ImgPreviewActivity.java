package flc.ast.activity;

import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.p;
import com.blankj.utilcode.util.p0;
import com.blankj.utilcode.util.y;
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

    public static String sUrl;
    public static boolean sWallpaperType;

    @Override
    public int onCreate() {
        return R.layout.activity_img_preview;
    }

    @Override
    public void initView() {
        mDataBinding.itemTopPart.ivBack.setImageResource(R.drawable.qtuihoub);
        mDataBinding.itemTopPart.tvTitle.setTextColor(Color.parseColor(""));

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
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                    .reqPermissionDesc(getString(R.string.download_hint))
                    .callback(new StkPermissionHelper.ACallback() {
                        @Override
                        public void onGranted() {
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
            ToastUtils.b(R.string.download_fail);
        }

        @Override
        public void onComplete(@NonNull Uri uri) {
            dismissDialog();
            File file = p0.e(uri);
            String filePath = file.getPath();
            String newPath = y.c() + "/otherFolder/" + file.getName();
            File srcFile = p.k(filePath);
            File destFile = p.k(newPath);
            if (srcFile != null) {
                if (srcFile.isDirectory()) {
                    p.a(srcFile, destFile, null, false);
                } else {
                    p.b(srcFile, destFile, null, false);
                }
            }
            ToastUtils.b(R.string.download_success);
        }
    };

}
