/*
 * Loads the device's photos into a three-column grid in RxUtil's doBackground, and lets the user
 * pick one photo or several depending on the static sEnterType set by the caller. Modes 10 and 11
 * use multi-select: taps toggle paths in mSelList, which the adapter shares to draw checks, and
 * confirm needs two to nine photos before passing the list on. Every other mode keeps one path in
 * mChoosePhoto, and confirm routes it through a static field of the target activity to the screen
 * for that mode.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.utils.PhotoUtil;

import flc.ast.BaseAc;
import flc.ast.adapter.PhotoAdapter;
import flc.ast.databinding.ActivitySelectPhotoBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

import xkh.zhengjianzhao.dongyan.R;

/**
 * 选择照片
 * <p>
 * 证件照    sEnterType = 1
 * 换装      sEnterType = 3
 */
public class SelectPhotoActivity extends BaseAc<ActivitySelectPhotoBinding> {

    /**
     * 1证件照
     * 2照片换底色
     * 3照片换装
     * 4美化工具
     * 5尺寸修改
     * 6添加水印
     * 7照片压缩
     * 8范围压缩
     * 9图片切割
     * 10图片拼接
     * 11图片叠加
     */
    public static int sEnterType;
    private PhotoAdapter mPhotoAdapter;
    /**
     * Holds the path of the last tapped photo in single-select modes. It stays null until a tap,
     * and confirm checks for that.
     */
    private String mChoosePhoto;
    /**
     * Created as an ArrayList only for modes 10 and 11. Other modes leave it null, and their
     * branches do not use it.
     */
    private List<String> mSelList;

    @Override
    public int onCreate() {
        return R.layout.activity_select_photo;
    }

    @Override
    public void initView() {
        getStartEvent5(mDataBinding.rlEv5Container);
        mDataBinding.topPart.ivBack.setOnClickListener(this);
        mDataBinding.topPart.tvTitle.setText(R.string.photo_select_title);

        mPhotoAdapter = new PhotoAdapter();
        mDataBinding.rvPhoto.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Single-select is the default, and it switches to multi-select only when sEnterType is 10
        // or 11.
        mPhotoAdapter.selectMode = false;
        mDataBinding.rvPhoto.setAdapter(mPhotoAdapter);

        if (sEnterType == 10 || sEnterType == 11) {
            mSelList = new ArrayList<>();
            mPhotoAdapter.selectMode = true;
        }

        mPhotoAdapter.setOnItemClickListener(this);
        mDataBinding.tvConfirm.setOnClickListener(this);
    }


    @Override
    public void initData() {
        getData();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (sEnterType == 10 || sEnterType == 11) {
            // With nothing selected, the tapped photo is simply added. Otherwise the loop checks
            // whether its path is already in the list.
            if (CollectionUtils.isEmpty(mSelList)) {
                mPhotoAdapter.getItem(position).setChecked(true);
                mSelList.add(mPhotoAdapter.getItem(position).getPath());
            } else {
                boolean isSel = false;
                for (String path : mSelList) {
                    if (mPhotoAdapter.getItem(position).getPath().equals(path)) {
                        isSel = true;
                    }
                }
                // A selected photo is unchecked and its path removed, and an unselected one is
                // added unless nine are already chosen. For example, with nine chosen, a tenth tap
                // shows the limit toast, while tapping one of the nine drops the count to eight.
                if (isSel) {
                    mPhotoAdapter.getItem(position).setChecked(false);
                    mSelList.remove(mPhotoAdapter.getItem(position).getPath());
                } else {
                    if (mSelList.size() == 9) {
                        ToastUtils.showShort(getString(R.string.max_add_nine_hint));
                    } else {
                        mPhotoAdapter.getItem(position).setChecked(true);
                        mSelList.add(mPhotoAdapter.getItem(position).getPath());
                    }
                }
            }
            // The adapter gets the same list object, not a copy, so later edits to mSelList are
            // seen by it at the next refresh.
            mPhotoAdapter.selectedPaths = mSelList;
            mPhotoAdapter.notifyDataSetChanged();
        } else {
            // Only the latest tap counts: both the highlighted position and mChoosePhoto are
            // replaced, so a second tap moves the choice.
            mPhotoAdapter.selectedPosition = position;
            mPhotoAdapter.notifyDataSetChanged();
            mChoosePhoto = mPhotoAdapter.getItem(position).getPath();
        }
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
        if (v.getId() == R.id.tvConfirm) {
            // Modes 10 and 11 need at least two selected photos. Mode 10 passes the list to
            // LongSplitActivity through a static field, and mode 11 passes it through
            // MultiplyMergerActivity.start.
            if (sEnterType == 10) {
                if (CollectionUtils.isEmpty(mSelList)) {
                    ToastUtils.showShort(R.string.please_first_choose_hint);
                } else {
                    if (mSelList.size() < 2) {
                        ToastUtils.showShort(getString(R.string.least_choose_2_hint));
                    } else {
                        LongSplitActivity.picSplitList = mSelList;
                        startActivity(LongSplitActivity.class);
                    }
                }
            } else if (sEnterType == 11) {
                if (CollectionUtils.isEmpty(mSelList)) {
                    ToastUtils.showShort(R.string.please_first_choose_hint);
                } else {
                    if (mSelList.size() < 2) {
                        ToastUtils.showShort(getString(R.string.least_choose_2_hint));
                    } else {
                        // The cast holds because mSelList was created as an ArrayList in initView.
                        MultiplyMergerActivity.start(mContext, MultiplyMergerActivity.class, (ArrayList<String>) mSelList);
                    }
                }
            } else {
                if (TextUtils.isEmpty(mChoosePhoto)) {
                    ToastUtils.showShort(R.string.please_first_choose_hint);
                } else {
                    // Modes 1 to 3 all open MadeIdActivity and differ only in the title, while
                    // modes 4 to 9 each set the target's static path before starting it. A value
                    // with no case here does nothing.
                    switch (sEnterType) {
                        case 1:
                            MadeIdActivity.sPhotoPath = mChoosePhoto;
                            MadeIdActivity.sTitle = getString(R.string.photo_made_title);
                            startActivity(MadeIdActivity.class);
                            break;
                        case 2:
                            MadeIdActivity.sPhotoPath = mChoosePhoto;
                            MadeIdActivity.sTitle = getString(R.string.change_bg_color_title);
                            startActivity(MadeIdActivity.class);
                            break;
                        case 3:
                            MadeIdActivity.sPhotoPath = mChoosePhoto;
                            MadeIdActivity.sTitle = getString(R.string.clothes_change_title);
                            startActivity(MadeIdActivity.class);
                            break;
                        case 4:
                            PhotoBeautyActivity.sPhotoPath = mChoosePhoto;
                            startActivity(PhotoBeautyActivity.class);
                            break;
                        case 5:
                            SizeModifyActivity.sPhotoPath = mChoosePhoto;
                            startActivity(SizeModifyActivity.class);
                            break;
                        case 6:
                            WaterMarkActivity.sPhotoPath = mChoosePhoto;
                            startActivity(WaterMarkActivity.class);
                            break;
                        case 7:
                            IDCompressActivity.sPhotoPath = mChoosePhoto;
                            startActivity(IDCompressActivity.class);
                            break;
                        case 8:
                            RangeCompressActivity.sPhotoPath = mChoosePhoto;
                            startActivity(RangeCompressActivity.class);
                            break;
                        case 9:
                            PhotoNineActivity.sGridPath = mChoosePhoto;
                            startActivity(PhotoNineActivity.class);
                            break;
                    }
                }
            }
        }
    }

    private void getData() {
        // PhotoUtil.loadPhotos runs in doBackground and its result arrives in accept, where an
        // empty or null list shows the empty view instead of the grid.
        RxUtil.create(new RxUtil.Callback<List>() {
            @Override
            public void doBackground(ObservableEmitter<List> emitter) {
                emitter.onNext(PhotoUtil.loadPhotos(mContext, 1));
            }

            @Override
            public void accept(List list) {
                if (CollectionUtils.isEmpty(list)) {
                    mDataBinding.emptyView.setVisibility(View.VISIBLE);
                    mDataBinding.rvPhoto.setVisibility(View.GONE);
                } else {
                    mDataBinding.rvPhoto.setVisibility(View.VISIBLE);
                    mDataBinding.emptyView.setVisibility(View.GONE);
                    mPhotoAdapter.setList(list);
                }
            }
        });
    }

}
