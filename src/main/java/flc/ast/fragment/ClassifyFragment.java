/*
 * Shows a list of photo-size entries parsed from a JSON string passed in the fragment's arguments.
 * initView creates the list and adapter, and initData then fills them, so initView must run first.
 * Tapping an entry asks for camera permission. Once it is granted, the entry's name and pixel size
 * are copied into static fields of ShotActivity, which is then started.
 */
package flc.ast.fragment;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.ShotActivity;
import flc.ast.adapter.HotAdapter;
import flc.ast.bean.ClassifyBean;
import flc.ast.databinding.FragmentClassifyBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.StkPermissionHelper;

import xkh.zhengjianzhao.dongyan.R;

public class ClassifyFragment extends BaseNoModelFragment<FragmentClassifyBinding> {

    private static final String KEY = "jsonBean";
    private HotAdapter mClassifyAdapter;
    private List<ClassifyBean.IdPhotosBean> mClassifyBeanList;

    /**
     * The JSON is stored under KEY for initData to read back. A fragment built any other way has
     * no arguments, and initData would fail.
     */
    public static ClassifyFragment newInstance(String jsonBean) {
        ClassifyFragment fragment = new ClassifyFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY, jsonBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        String jsonBean = getArguments().getString(KEY);
        ClassifyBean classifyBean = GsonUtils.fromJson(jsonBean, ClassifyBean.class);
        // Entries are appended to the list created in initView.
        mClassifyBeanList.addAll(classifyBean.getIdPhotos());
        mClassifyAdapter.setList(mClassifyBeanList);
    }

    @Override
    public void initView() {
        mClassifyBeanList = new ArrayList<>();
        mDataBinding.rvClassify.setLayoutManager(new LinearLayoutManager(mContext));
        mClassifyAdapter = new HotAdapter();
        mDataBinding.rvClassify.setAdapter(mClassifyAdapter);
        // The fragment itself is the listener, so taps reach onItemClickCallback with the tapped
        // position.
        mClassifyAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        StkPermissionHelper.permission(Manifest.permission.CAMERA)
            .reqPermissionDesc("拍摄证件照照片，需申请相机权限，是否申请相关权限？")
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    ClassifyBean.IdPhotosBean idPhotosBean = mClassifyAdapter.getItem(position);
                    // ShotActivity takes its title and size from these static fields, so they must
                    // be set before startActivity.
                    ShotActivity.shotTitle = idPhotosBean.getName();
                    ShotActivity.shotPixelW = idPhotosBean.getPixelW();
                    ShotActivity.shotPixelH = idPhotosBean.getPixelH();
                    startActivity(ShotActivity.class);
                }
            }).request();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_classify;
    }
}
