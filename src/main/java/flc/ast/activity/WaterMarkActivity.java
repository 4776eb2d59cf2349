/*
 * Lets the user lay a text watermark over the photo at sPhotoPath and tune its text, direction,
 * color, opacity and size live on a StkWatermarkImgView, then captures that view as a bitmap for
 * IdPreviewActivity. initView wires two horizontal lists, two seek bars and a text watcher to the
 * view. initData then fills the direction list from a string array and the color list with five
 * fixed colors, and loads the photo. Each control writes straight to the view, so the view itself
 * holds the current watermark settings. The right title button shows a progress dialog for 800 ms
 * and then snapshots the view.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.customview.img.StkWatermarkImgView;

import flc.ast.BaseAc;
import flc.ast.adapter.AngleAdapter;
import flc.ast.adapter.BgColorAdapter;
import flc.ast.databinding.ActivityWaterMarkBinding;
import flc.ast.dialog.ProgressDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import stark.common.basic.utils.FastClickUtil;

import xkh.zhengjianzhao.dongyan.R;

public class WaterMarkActivity extends BaseAc<ActivityWaterMarkBinding> implements SeekBar.OnSeekBarChangeListener {

    /**
     * Path of the photo to mark. It must be set before the screen starts, since initData loads it
     * into the watermark view.
     */
    public static String sPhotoPath;
    private ProgressDialog mProgressDialog;
    private AngleAdapter mAngleAdapter;
    private BgColorAdapter mColorAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_water_mark;
    }

    /**
     * Fills the color list in display order, so a tap at position 1 applies black. It relies on
     * mColorAdapter having been created in initView.
     */
    private void getColorData() {
        List<Integer> dataArray = new ArrayList<>();
        dataArray.add(Color.parseColor("#FFFFFF"));
        dataArray.add(Color.parseColor("#000000"));
        dataArray.add(Color.parseColor("#659CFF"));
        dataArray.add(Color.parseColor("#F72323"));
        dataArray.add(Color.parseColor("#B3B3B3"));
        mColorAdapter.setList(dataArray);
    }

    /**
     * Uses both adapters, so initView has to have created them first.
     */
    @Override
    public void initData() {
        String[] array = getResources().getStringArray(R.array.angle_classify);
        // Row order matters: onItemClickCallback maps positions 0, 1 and 2 of this array to the
        // three watermark styles.
        mAngleAdapter.setList(Arrays.asList(array));
        getColorData();

        Glide.with(this).load(sPhotoPath).into(mDataBinding.watermarkImg);
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlEv1Container);
        mProgressDialog = new ProgressDialog(mContext);

        mDataBinding.topPart.ivBack.setOnClickListener(this);
        mDataBinding.topPart.tvTitle.setText(R.string.add_water_mark_text);
        mDataBinding.topPart.tvRight.setText(getString(R.string.out_put_text));
        mDataBinding.topPart.tvRight.setTextColor(Color.parseColor("#5233FF"));
        mDataBinding.topPart.tvRight.setOnClickListener(this);

        mAngleAdapter = new AngleAdapter();
        // Both adapters report taps to this activity, and onItemClickCallback tells them apart by
        // type.
        mAngleAdapter.setOnItemClickListener(this);
        mDataBinding.rvAngle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mDataBinding.rvAngle.setAdapter(mAngleAdapter);

        mColorAdapter = new BgColorAdapter();
        mDataBinding.rvColor.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mDataBinding.rvColor.setAdapter(mColorAdapter);
        mColorAdapter.setOnItemClickListener(this);

        // One listener serves both bars; onProgressChanged branches on the bar's id.
        mDataBinding.sbAlpha.setOnSeekBarChangeListener(this);
        mDataBinding.sbSize.setOnSeekBarChangeListener(this);

        mDataBinding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Runs after every edit, so the watermark follows the text as it is typed, including
            // an empty string when the field is cleared.
            @Override
            public void afterTextChanged(Editable s) {
                mDataBinding.watermarkImg.setWatermarkText(s.toString());
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Drops clicks that FastClickUtil reports as too quick, so one double tap cannot queue two
        // exports.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View view) {
        // No input is checked here; whatever the view shows at the end of the delay is exported.
        if (view.getId() == stark.common.api.R.id.tvRight) {
            // Show a simulated progress, then finish after a short delay
            mProgressDialog.hasSuccess = false;
            mProgressDialog.show();
            mProgressDialog.sbProgress.setMax(100);
            // Starts the bar at a random 0 to 50 of 100, e.g. 23, before the task sets it to 100.
            mProgressDialog.sbProgress.setProgress(new Random().nextInt(51));
            mProgressDialog.sbProgress.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Nothing is shown once the user has left the screen.
                    if (isFinishing() || isDestroyed()) return;
                    mProgressDialog.sbProgress.setProgress(100);
                    mProgressDialog.hasSuccess = true;
                    mProgressDialog.dismiss();

                    // The snapshot is taken when the delayed task runs, so changes made during the
                    // 800 ms are included. Its size is the view's laid-out size, not the source
                    // photo's.
                    Bitmap outputBitmap = ImageUtils.view2Bitmap(mDataBinding.watermarkImg);
                    // Set before startActivity because the preview reads these statics.
                    IdPreviewActivity.sHasIdType = false;
                    IdPreviewActivity.sPhotoBitmap = outputBitmap;
                    startActivity(IdPreviewActivity.class);
                }
            }, 800);
        }
    }

    /**
     * Dismissing here keeps the dialog window from outliving the activity; a pending task then
     * exits on isDestroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mProgressDialog != null) {
            mProgressDialog.hasSuccess = true;
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Any adapter that is not the angle adapter is treated as the color one, which holds while
        // only these two register this listener.
        if (adapter instanceof AngleAdapter) {
            mAngleAdapter.selectedPosition = position;
            mAngleAdapter.notifyDataSetChanged();
            // Positions past 2 move the highlight but leave the style as it was.
            switch (position) {
                case 0:
                    mDataBinding.watermarkImg.setStyle(StkWatermarkImgView.Style.ZUO_XIE);
                    break;
                case 1:
                    mDataBinding.watermarkImg.setStyle(StkWatermarkImgView.Style.HORIZONTAL);
                    break;
                case 2:
                    mDataBinding.watermarkImg.setStyle(StkWatermarkImgView.Style.VERTICAL);
                    break;
            }
        } else {
            mColorAdapter.selectedPosition = position;
            mColorAdapter.notifyDataSetChanged();
            // The item is the color int built in getColorData, applied as is.
            mDataBinding.watermarkImg.setTextColor(mColorAdapter.getItem(position));
        }
    }

    /**
     * For size, sp2px scales by the device's font density, e.g. progress 20 at a scale of 2.0
     * gives 40 px.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int id = seekBar.getId();
        if (id == R.id.sbAlpha) {
            // Progress goes straight in as the alpha value, so the bar's range sets the opacity
            // range.
            mDataBinding.watermarkImg.setTextAlpha(progress);
        } else if (id == R.id.sbSize) {
            // The size progress is converted through SizeUtils.sp2px before it is applied.
            mDataBinding.watermarkImg.setTextSize(SizeUtils.sp2px(progress));
        }
    }

    /**
     * Empty because the listener interface requires it; the bars act on every progress change
     * instead.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
