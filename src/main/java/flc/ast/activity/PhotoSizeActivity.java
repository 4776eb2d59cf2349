/*
 * Lists ID-photo sizes that the caller stores in the static fields sTitle and sIdPhotosBeanList
 * before starting this screen, and lets the user take or pick a photo for one of them. Tapping a
 * row opens a SizeDialog bound to that row's item. Its shoot choice asks for camera and audio
 * permissions, then copies the item's name and pixel width and height into ShotActivity's static
 * fields and starts it. Its other choice asks for media access and opens SelectPhotoActivity with
 * sEnterType set to 1.
 */
package flc.ast.activity;

import android.Manifest;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.HotAdapter;
import flc.ast.bean.ClassifyBean;
import flc.ast.databinding.ActivityPhotoSizeBinding;
import flc.ast.dialog.SizeDialog;

import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StkPermissionHelper;

import xkh.zhengjianzhao.dongyan.R;

public class PhotoSizeActivity extends BaseAc<ActivityPhotoSizeBinding> {

    /**
     * Both statics are read once in initView, so they must be set before this activity is created;
     * the title and list are built from whatever values they hold at that moment.
     */
    public static String sTitle;
    public static List<ClassifyBean.IdPhotosBean> sIdPhotosBeanList;
    private HotAdapter mHotAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_photo_size;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlEv1Container);
        mDataBinding.tvTitle.setText(sTitle);
        mDataBinding.ivBack.setOnClickListener(this);

        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mHotAdapter = new HotAdapter();
        mDataBinding.rvList.setAdapter(mHotAdapter);
        mHotAdapter.setOnItemClickListener(this);
        // The adapter shows the caller's static list, and each row's index is the position later
        // passed to showSizeDialog.
        mHotAdapter.setList(sIdPhotosBeanList);
    }


    @Override
    public void onClick(View v) {
        // Clicks that FastClickUtil reports as too quick after the previous one are dropped, and
        // any view other than ivBack goes to the base class.
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() == R.id.ivBack) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        showSizeDialog(position);
    }

    private void showSizeDialog(final int position) {
        SizeDialog sizeDialog = new SizeDialog(mContext);
        // The dialog is handed the tapped item so it can show that size, and both callbacks below
        // keep the same position.
        sizeDialog.idPhotosBean = mHotAdapter.getItem(position);
        sizeDialog.setListener(new SizeDialog.SizeListener() {
            @Override
            public void onShoot() {
                openCamera(position);
            }

            @Override
            public void onDownload() {
                selectPhoto(position);
            }
        });
        sizeDialog.show();
    }

    private void openCamera(final int position) {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO",
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO)
                .reqPermissionDesc(getString(R.string.req_per1))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        // The item is fetched again by position when permission is granted, so it
                        // is whichever row is at that index in the adapter at that time.
                        ClassifyBean.IdPhotosBean bean = mHotAdapter.getItem(position);
                        ShotActivity.shotTitle = bean.getName();
                        ShotActivity.shotPixelW = bean.getPixelW();
                        ShotActivity.shotPixelH = bean.getPixelH();
                        startActivity(ShotActivity.class);
                    }
                })
                .request();
    }

    private void selectPhoto(final int position) {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.download_select_pic_hint))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        // Mode 1 makes SelectPhotoActivity send the chosen photo to MadeIdActivity
                        // with the photo-made title.
                        SelectPhotoActivity.sEnterType = 1;
                        startActivity(SelectPhotoActivity.class);
                    }
                })
                .request();
    }
}
