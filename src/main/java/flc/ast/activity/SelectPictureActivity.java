/*
 * Shows the device's photos in a four-column grid, lets the user mark one, and on confirm either
 * returns its path as an activity result or hands it on to PhoneScanActivity. Its behaviour
 * depends on public static fields that must be set before the activity starts. hasPermission
 * decides in initData whether photos are loaded at all, selectPictureType picks the confirm
 * branch, and the title and pixel sizes are copied on to PhoneScanActivity. initView builds the
 * grid and registers this activity for clicks and item clicks. initData fills the grid from a
 * background load, and onItemClickCallback moves the checked mark and records the path that
 * onClick later confirms.
 */
package flc.ast.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.picselect.utils.PhotoUtil;

import flc.ast.BaseAc;
import flc.ast.adapter.SelectPictureAdapter;
import flc.ast.databinding.ActivitySelectPictureBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.IEventStat;
import stark.common.basic.utils.RxUtil;

import xkh.zhengjianzhao.dongyan.R;

public class SelectPictureActivity extends BaseAc<ActivitySelectPictureBinding> {

    /**
     * Read only in initData. When it is false no photos are loaded and only the empty image is
     * shown.
     */
    public static boolean hasPermission;
    /**
     * This title and the two pixel sizes below are read only on the forwarding branch of onClick,
     * where they are copied into PhoneScanActivity's static fields.
     */
    public static String selectPictureTitle;
    /**
     * A value of 1 returns the chosen path with setResult. Any other value forwards to
     * PhoneScanActivity.
     */
    public static int selectPictureType;
    public static int selectPicturePixelW;
    public static int selectPicturePixelH;

    private SelectPictureAdapter mSelectPictureAdapter;
    /**
     * Stays null until an item is tapped, and onClick refuses to confirm while it is empty.
     */
    private String mSelectPath;
    /**
     * Index of the item currently marked as checked. It is reset to 0 here, so the first tap
     * unchecks item 0 before checking the tapped item.
     */
    private int mCheckedPosition;

    @Override
    public int onCreate() {
        return R.layout.activity_select_picture;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mCheckedPosition = 0;
        mDataBinding.ivSelectPictureBack.setOnClickListener(this);
        mDataBinding.tvSelectPictureConfirm.setOnClickListener(this);
        mDataBinding.rvSelectPictureList.setLayoutManager(new GridLayoutManager(mContext, 4));
        mSelectPictureAdapter = new SelectPictureAdapter();
        mDataBinding.rvSelectPictureList.setAdapter(mSelectPictureAdapter);
        // Item taps arrive in onItemClickCallback.
        mSelectPictureAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Without permission the empty image replaces both the grid and the confirm button, and no
        // load is started.
        if (!hasPermission) {
            mDataBinding.ivSelectPictureEmpty.setVisibility(View.VISIBLE);
            mDataBinding.ivSelectPictureEmpty.setImageResource(R.drawable.aawuqx);
            mDataBinding.rvSelectPictureList.setVisibility(View.GONE);
            mDataBinding.tvSelectPictureConfirm.setVisibility(View.GONE);
            return;
        }

        // doBackground emits the loaded list and accept applies it to the views. A null list shows
        // a different empty image from the no-permission case. Any non-null list, even an empty
        // one, goes into the grid.
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void accept(List<SelectMediaEntity> data) {
                if (data == null) {
                    mDataBinding.ivSelectPictureEmpty.setVisibility(View.VISIBLE);
                    mDataBinding.ivSelectPictureEmpty.setImageResource(R.drawable.aawzp);
                    mDataBinding.rvSelectPictureList.setVisibility(View.GONE);
                    mDataBinding.tvSelectPictureConfirm.setVisibility(View.GONE);
                } else {
                    mDataBinding.ivSelectPictureEmpty.setVisibility(View.GONE);
                    mDataBinding.rvSelectPictureList.setVisibility(View.VISIBLE);
                    mDataBinding.tvSelectPictureConfirm.setVisibility(View.VISIBLE);
                    mSelectPictureAdapter.setList(data);
                }
            }

            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                emitter.onNext(PhotoUtil.loadPhotos(mContext, 1));
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivSelectPictureBack) {
            finish();
        } else if (id == R.id.tvSelectPictureConfirm) {
            // The guards run in order: first nothing chosen, then the file missing on disk. Each
            // shows a short toast and keeps the screen open.
            if (TextUtils.isEmpty(mSelectPath)) {
                ToastUtils.showShort("请先选择一张图片");
                return;
            }

            if (!FileUtils.isFileExists(mSelectPath)) {
                ToastUtils.showShort("该图片不存在，请更换另一张图片");
                return;
            }

            // Type 1 hands the path back through an Intent extra keyed "selectPicturePath", which
            // the starting activity can read from its result.
            if (selectPictureType == 1) {
                // Return the chosen path to the caller
                Intent intent = new Intent();
                intent.putExtra("selectPicturePath", mSelectPath);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                // Any other type goes through statEvent4 and starts PhoneScanActivity only from
                // onStatOKCb. This screen is not finished, so going back from the scan screen
                // returns to the grid.
                EventStatProxy.getInstance().statEvent4(this, new IEventStat.IStatEventCallback() {
                    @Override
                    public void onStatOKCb() {
                        PhoneScanActivity.phoneScanPath = mSelectPath;
                        PhoneScanActivity.phoneScanTitle = selectPictureTitle;
                        PhoneScanActivity.phoneScanPixelW = selectPicturePixelW;
                        PhoneScanActivity.phoneScanPixelH = selectPicturePixelH;
                        startActivity(PhoneScanActivity.class);
                    }
                });
            }
        } else {
            // All other ids fall through to BaseAc's handling.
            super.onClick(v);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The old item is unchecked before the new one is checked, so tapping the same item twice
        // leaves it checked. Example: with item 3 checked, tapping 7 clears 3, checks 7 and sets
        // mCheckedPosition to 7.
        mSelectPictureAdapter.getItem(mCheckedPosition).setChecked(false);
        mSelectPictureAdapter.getItem(position).setChecked(true);
        mCheckedPosition = position;
        // A full refresh redraws both the old row and the new row.
        mSelectPictureAdapter.notifyDataSetChanged();
        // The path is kept for onClick's confirm. Tapping always selects an item; there is no way
        // to deselect.
        mSelectPath = mSelectPictureAdapter.getItem(position).getPath();
    }
}
