/*
 * Shows one saved photo whose file path the caller stores in sPhotoPath before starting this
 * screen. The user can view its details, delete it after confirming, or copy it to the public
 * album. Back, info and delete are handled in onClick, and save is handled in onClickCallback.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityRecordDetailBinding;
import flc.ast.dialog.InfoDialog;

import stark.common.basic.utils.DialogUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileP2pUtil;

import xkh.zhengjianzhao.dongyan.R;

public class RecordDetailActivity extends BaseAc<ActivityRecordDetailBinding> {

    /**
     * This path is read in initData and by every action, so it must point to the file shown,
     * because delete and save act on it.
     */
    public static String sPhotoPath;

    @Override
    public int onCreate() {
        return R.layout.activity_record_detail;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivDelete.setOnClickListener(this);
        mDataBinding.ivInfo.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
    }

    @Override
    public void initData() {
        Glide.with(this).load(sPhotoPath).into(mDataBinding.ivImg);
    }

    @Override
    public void onClick(View v) {
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() == R.id.ivBack) {
                onBackPressed();
            } else if (v.getId() == R.id.ivInfo) {
                showInfoDialog();
            } else if (v.getId() == R.id.ivDelete) {
                // The file is deleted only after the user confirms the dialog, and the screen then
                // closes itself so it does not stay on the removed photo.
                DialogUtil.asConfirm(mContext, getString(R.string.prompt_hint), getString(R.string.delete_hint), new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        FileUtils.delete(sPhotoPath);
                        ToastUtils.showShort(getString(R.string.delete_success));
                        onBackPressed();
                    }
                }).show();
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        // ivSave matches none of onClick's branches and is handled here instead: the private file
        // is copied to the public album and a toast confirms it.
        if (v.getId() == R.id.ivSave) {
            FileP2pUtil.copyPrivateImgToPublic(mContext, sPhotoPath);
            ToastUtils.showShort(R.string.save_to_local_album_hint);
        }
    }

    private void showInfoDialog() {
        InfoDialog infoDialog = new InfoDialog(mContext);
        infoDialog.path = sPhotoPath;
        infoDialog.show();
    }
}
