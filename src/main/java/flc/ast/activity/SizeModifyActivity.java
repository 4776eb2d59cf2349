/*
 * Lets the user pick a preset ID-photo size or type a width and height, then scales the photo at
 * sPhotoPath to exactly that pixel size and hands the result to IdPreviewActivity. initView builds
 * the dialog and a horizontal list of presets. initData fills that list from the first group in
 * the bundled idPhoto.json and loads the preview. Tapping a preset copies its pixel sides into the
 * two inputs. The right title button checks them, shows a progress dialog for 800 ms, then scales
 * the photo and opens the preview, passing it through public static fields.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.adapter.OrdinarySizeAdapter;
import flc.ast.bean.ClassifyBean;
import flc.ast.databinding.ActivitySizeModifyBinding;
import flc.ast.dialog.ProgressDialog;

import java.io.IOException;
import java.util.List;
import java.util.Random;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IOUtil;

import xkh.zhengjianzhao.dongyan.R;

public class SizeModifyActivity extends BaseAc<ActivitySizeModifyBinding> {

    /**
     * Path of the photo to resize. It is read by initData for the preview and again when the
     * export runs, so it must be set before this screen starts.
     */
    public static String sPhotoPath;
    /**
     * Created in initView and dismissed both after the export delay and in onDestroy.
     */
    private ProgressDialog mProgressDialog;
    private OrdinarySizeAdapter mOrdinarySizeAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_size_modify;
    }

    /**
     * Needs initView to have run first, because it fills mOrdinarySizeAdapter. If the asset cannot
     * be read, the IOException is swallowed and the list simply stays empty.
     */
    @Override
    public void initData() {
        Glide.with(this).load(sPhotoPath).into(mDataBinding.ivImg);
        try {
            String json = IOUtil.readStream2Str(mContext.getAssets().open("idPhoto.json"));
            List<ClassifyBean> classifyBeans = GsonUtils.fromJson(json, new TypeToken<List<ClassifyBean>>() {
            }.getType());
            if (!CollectionUtils.isEmpty(classifyBeans)) {
                // Only the first group's sizes are listed; any later groups in the file are not
                // shown.
                mOrdinarySizeAdapter.setList(classifyBeans.get(0).getIdPhotos());
            }
        } catch (IOException ignored) {
        }
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlEv1Container);
        mProgressDialog = new ProgressDialog(mContext);
        mDataBinding.topPart.ivBack.setOnClickListener(this);
        mDataBinding.topPart.tvTitle.setText(R.string.size_modify_titile);
        mDataBinding.topPart.tvRight.setText(getString(R.string.out_put_text));
        mDataBinding.topPart.tvRight.setTextColor(Color.parseColor("#5233FF"));
        mDataBinding.topPart.tvRight.setOnClickListener(this);
        mOrdinarySizeAdapter = new OrdinarySizeAdapter();
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mDataBinding.rvList.setAdapter(mOrdinarySizeAdapter);
        // Item taps arrive in onItemClickCallback through this activity.
        mOrdinarySizeAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A click that FastClickUtil reports as too quick is dropped, so a double tap cannot start
        // two exports.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            // Every other view, including the right title button, is handed to the base class.
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == stark.common.api.R.id.tvRight) {
            // Both fields must hold text before the dialog starts. Whether that text is a usable
            // size is checked only when the delayed task parses it.
            if (TextUtils.isEmpty(mDataBinding.widthInput.getText().toString()) ||
                    TextUtils.isEmpty(mDataBinding.heightInput.getText().toString())) {
                ToastUtils.showShort(R.string.please_choose_input_size_hint);
                return;
            }
            // Show a simulated progress, then finish after a short delay
            mProgressDialog.hasSuccess = false;
            mProgressDialog.show();
            mProgressDialog.sbProgress.setMax(100);
            // nextInt(51) gives a starting value from 0 to 50 of the 100 maximum, e.g. 37, which
            // jumps to 100 when the task runs.
            mProgressDialog.sbProgress.setProgress(new Random().nextInt(51));
            mProgressDialog.sbProgress.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Nothing is shown once the user has left the screen.
                    if (isFinishing() || isDestroyed()) return;
                    mProgressDialog.sbProgress.setProgress(100);
                    mProgressDialog.hasSuccess = true;
                    mProgressDialog.dismiss();

                    Bitmap outputBitmap;
                    try {
                        // The text is read again at run time, so edits made during the 800 ms
                        // delay are used.
                        int w = Integer.valueOf(mDataBinding.widthInput.getText().toString());
                        int h = Integer.valueOf(mDataBinding.heightInput.getText().toString());

                        Bitmap sourceBitmap = ImageUtils.getBitmap(sPhotoPath);
                        // The result has exactly w by h pixels without keeping the aspect ratio,
                        // e.g. a 600 by 800 photo with 295 and 413 typed becomes 295 by 413.
                        outputBitmap = ImageUtils.scale(sourceBitmap, w, h);
                    } catch (IllegalArgumentException e) {
                        // Text that is no int, or a side of zero, gives no size to scale to.
                        ToastUtils.showShort(R.string.please_choose_input_size_hint);
                        return;
                    }
                    // The preview reads these statics, so both are set before startActivity.
                    IdPreviewActivity.sHasIdType = false;
                    IdPreviewActivity.sPhotoBitmap = outputBitmap;
                    startActivity(IdPreviewActivity.class);
                }
            }, 800);
        }
    }

    /**
     * Dismisses the dialog so its window does not outlive the activity; a still-pending task then
     * returns early on isDestroyed.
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
        // notifyDataSetChanged redraws every row so the old and new highlight both update. The
        // chosen item's pixel sides then fill the inputs, e.g. 295 and 413 become the texts "295"
        // and "413".
        mOrdinarySizeAdapter.selectedPosition = position;
        mOrdinarySizeAdapter.notifyDataSetChanged();
        mDataBinding.widthInput.setText(Integer.toString(mOrdinarySizeAdapter.getItem(position).getPixelW()));
        mDataBinding.heightInput.setText(Integer.toString(mOrdinarySizeAdapter.getItem(position).getPixelH()));
    }
}
