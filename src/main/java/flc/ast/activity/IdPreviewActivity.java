package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.a;
import com.blankj.utilcode.util.t;
import com.blankj.utilcode.util.y;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityIdPreviewBinding;

import stark.common.basic.utils.BitmapUtil;
import stark.common.basic.utils.FastClickUtil;

import xkh.zhengjianzhao.dongyan.R;

public class IdPreviewActivity extends BaseAc<ActivityIdPreviewBinding> {

    public static boolean sHasIdType;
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
        if (id == R.id.ivRestart) {
            onBackPressed();
        } else if (id == R.id.ivSave) {
            String fileName = System.currentTimeMillis() + "." + "JPG";
            if (sHasIdType) {
                t.k(
                        sPhotoBitmap,
                        y.c() + "/idFolder/" + fileName,
                        Bitmap.CompressFormat.JPEG
                );
            } else {
                t.k(
                        sPhotoBitmap,
                        y.c() + "/otherFolder/" + fileName,
                        Bitmap.CompressFormat.JPEG
                );
            }
            ToastUtils.b(R.string.save_success_hint);
            onBackPressed();
            if (a.b(MadeIdActivity.class)) {
                a.a(MadeIdActivity.class);
            }
            if (a.b(PhotoBeautyActivity.class)) {
                a.a(PhotoBeautyActivity.class);
            }
            if (a.b(SizeModifyActivity.class)) {
                a.a(SizeModifyActivity.class);
            }
            if (a.b(WaterMarkActivity.class)) {
                a.a(WaterMarkActivity.class);
            }
            if (a.b(IDCompressActivity.class)) {
                a.a(IDCompressActivity.class);
            }
            if (a.b(RangeCompressActivity.class)) {
                a.a(RangeCompressActivity.class);
            }
            if (a.b(LongSplitActivity.class)) {
                a.a(LongSplitActivity.class);
            }
            if (a.b(MultiplyMergerActivity.class)) {
                a.a(MultiplyMergerActivity.class);
            }
            if (a.b(PhotoNineActivity.class)) {
                a.a(PhotoNineActivity.class);
            }
            if (a.b(SelectPhotoActivity.class)) {
                a.a(SelectPhotoActivity.class);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (sPhotoBitmap != null) {
            BitmapUtil.recycle(sPhotoBitmap);
        }
    }
}
