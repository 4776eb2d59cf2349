/*
 * Turns the six home entries into navigation. The ID-photo entry reads the first category of the
 * idPhoto.json asset and hands its name and sizes to PhotoSizeActivity through static fields
 * before starting it. The three editing entries pass an entry number to the hosting HomeActivity's
 * selectPhoto. Wallpaper and icon share one screen and are told apart by a static flag set before
 * it starts.
 */
package flc.ast.fragment;

import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import flc.ast.HomeActivity;
import flc.ast.activity.BeautifulIconBaseActivity;
import flc.ast.activity.PhotoSizeActivity;
import flc.ast.bean.ClassifyBean;
import flc.ast.databinding.FragmentHomeBinding;

import java.io.IOException;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.IOUtil;

import xkh.zhengjianzhao.dongyan.R;

/**
 * Home page: ID photo, background change, clothes change, beauty, wallpapers and icons.
 */
public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> implements View.OnClickListener {

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        mDataBinding.tvIdPhoto.setOnClickListener(this);
        mDataBinding.tvChangeBg.setOnClickListener(this);
        mDataBinding.tvChangeClothes.setOnClickListener(this);
        mDataBinding.tvBeauty.setOnClickListener(this);
        mDataBinding.tvWallpaper.setOnClickListener(this);
        mDataBinding.tvIcon.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        // The cast assumes the fragment is hosted by HomeActivity. Any other host fails here on
        // every click, including the ones that never use it.
        HomeActivity home = (HomeActivity) getActivity();
        if (v == mDataBinding.tvIdPhoto) {
            // The sizes of the first category of idPhoto.json
            try {
                List<ClassifyBean> classifyBeans = GsonUtils.fromJson(IOUtil.readStream2Str(mContext.getAssets().open("idPhoto.json")),
                        new TypeToken<List<ClassifyBean>>() {}.getType());
                PhotoSizeActivity.sTitle = classifyBeans.get(0).getName();
                PhotoSizeActivity.sIdPhotosBeanList = classifyBeans.get(0).getIdPhotos();
                startActivity(PhotoSizeActivity.class);
            } catch (IOException e) {
                // On a read failure only the stack trace is printed, and no screen opens.
                e.printStackTrace();
            }
        } else if (v == mDataBinding.tvChangeBg) {
            home.selectPhoto(2);
        } else if (v == mDataBinding.tvChangeClothes) {
            home.selectPhoto(3);
        } else if (v == mDataBinding.tvBeauty) {
            home.selectPhoto(4);
        } else {
            // Of the six registered views, only wallpaper and icon reach this branch, so the flag
            // is true for wallpaper and false for icon.
            BeautifulIconBaseActivity.sHasBeautifulType = v == mDataBinding.tvWallpaper;
            startActivity(BeautifulIconBaseActivity.class);
        }
    }
}
