package flc.ast;

import android.view.View;

import androidx.fragment.app.Fragment;

import flc.ast.activity.SelectPhotoActivity;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.RecordFragment;
import flc.ast.fragment.ToolFragment;

import stark.common.basic.utils.StkPermissionHelper;

import xkh.zhengjianzhao.dongyan.R;

/**
 * The launcher: three pages (home, tools, records) switched by the bottom bar.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        // All three tabs share this activity as listener; onClickCallback tells them apart by
        // identity.
        mDataBinding.tvHome.setOnClickListener(this);
        mDataBinding.tvTool.setOnClickListener(this);
        mDataBinding.tvRecord.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Shows the home page at start by acting as if its tab were clicked.
        onClickCallback(mDataBinding.tvHome);
    }

    @Override
    public void onClickCallback(View v) {
        // Only the view passed in is marked. The page choice below treats anything but the home
        // and tool tabs as the records tab.
        mDataBinding.tvHome.setSelected(v == mDataBinding.tvHome);
        mDataBinding.tvTool.setSelected(v == mDataBinding.tvTool);
        mDataBinding.tvRecord.setSelected(v == mDataBinding.tvRecord);
        // A new page each time, so the records page reloads when it is shown again.
        Fragment page = v == mDataBinding.tvHome ? new HomeFragment()
                : v == mDataBinding.tvTool ? new ToolFragment() : new RecordFragment();
        // replace removes the page shown before, so flPage holds one page at a time.
        getSupportFragmentManager().beginTransaction().replace(R.id.flPage, page).commit();
    }

    /**
     * Opens the photo picker in the given mode (SelectPhotoActivity.sEnterType) once the app may
     * read the device's images.
     */
    public void selectPhoto(int enterType) {
        // The mode is stored only once access is granted, just before the picker starts. A refusal
        // leaves sEnterType and the current screen as they were.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.download_select_pic_hint))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        SelectPhotoActivity.sEnterType = enterType;
                        startActivity(SelectPhotoActivity.class);
                    }
                })
                .request();
    }
}
