/*
 * Shows a saved image with its title: the caller sets photoPath and photoTitle before launch, and
 * initView loads the path with Glide and sets the title.
 */
package flc.ast.activity;

import android.view.View;

import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPhotoBinding;

import xkh.zhengjianzhao.dongyan.R;

public class PhotoActivity extends BaseAc<ActivityPhotoBinding> {
    /**
     * Read once in initView; changing them later does not reload the image.
     */
    public static String photoPath;
    public static String photoTitle;

    @Override
    public int onCreate() {
        return R.layout.activity_photo;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mDataBinding.tvTitle.setText(photoTitle);
        Glide.with(mContext).load(photoPath).into(mDataBinding.ivImage);
        mDataBinding.ivBack.setOnClickListener(this);
    }

    @Override
    public void initData() {


    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivPhotoBack) {
            finish();
        }
    }
}
