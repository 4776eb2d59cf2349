/*
 * Builds a photo-editing screen whose layout and data depend on the static title it is given. The
 * chosen photo is sent to a human-body segmentation call, and the bitmap that comes back is shown
 * inside flEdit. Two grid lists offer one of three pairs: man and woman clothes, solid colors and
 * gradients, or solid colors and a mixed clothes list. A horizontal tab list switches which grid
 * is visible. Colors and gradients change the flEdit background, and clothes are added as
 * stickers. The output button shows a progress dialog, then snapshots flEdit into
 * IdPreviewActivity's static fields and opens that screen.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.BgColorAdapter;
import flc.ast.adapter.ClothesAdapter;
import flc.ast.adapter.TabTitleAdapter;
import flc.ast.databinding.ActivityMadeIdBinding;
import flc.ast.dialog.ErrorDialog;
import flc.ast.dialog.ProgressDialog;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import stark.common.apis.ApiManager;
import stark.common.base.ResultCallback;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

import xkh.zhengjianzhao.dongyan.R;

public class MadeIdActivity extends BaseAc<ActivityMadeIdBinding> {

    /**
     * Must be set before the activity starts. initView and initData both compare it against two
     * string resources to pick a mode. Any other value, including null, selects the default mode,
     * because equals is called on the resource string.
     */
    public static String sTitle;
    /**
     * Must be set before the activity starts. getPersonPhoto loads it with ImageUtils.getBitmap
     * and sends the result for segmentation.
     */
    public static String sPhotoPath;
    private TabTitleAdapter mTitleAdapter;
    /**
     * Holds woman images in the clothes mode and the mixed list in the default mode. It stays null
     * in the background mode.
     */
    private ClothesAdapter mClothesAdapter;
    /**
     * Only created in the clothes mode, where it fills rvBg with man images.
     */
    private ClothesAdapter mManClothesAdapter;
    /**
     * Created in the background and default modes and null in the clothes mode. In the clothes
     * mode the identity check in onItemClickCallback can never match it.
     */
    private BgColorAdapter mBgColorAdapter;
    /**
     * Only created in the background mode. Its items are drawable ids rather than color ints.
     */
    private BgColorAdapter mGradientAdapter;
    private ProgressDialog mProgressDialog;

    /**
     * Depends on initView having created mGradientAdapter, which happens only when the title
     * matches change_bg_color_title.
     */
    private void getGradientColor() {
        List<Integer> list = new ArrayList<>();
        list.add(R.drawable.shape_color_1);
        list.add(R.drawable.shape_color_2);
        list.add(R.drawable.shape_color_3);
        list.add(R.drawable.shape_color_4);
        list.add(R.drawable.shape_color_5);
        list.add(R.drawable.shape_color_6);
        list.add(R.drawable.shape_color_7);
        list.add(R.drawable.shape_color_8);
        mGradientAdapter.setList(list);
    }

    /**
     * Color.parseColor turns each hex string into an ARGB int. For example, "#FFFFFF" becomes
     * 0xFFFFFFFF, which is -1 as a Java int, and that int is later passed straight to
     * setBackgroundColor.
     */
    private void getMoreColorData() {
        List<Integer> list = new ArrayList<>();
        list.add(Color.parseColor("#FFFFFF"));
        list.add(Color.parseColor("#000000"));
        list.add(Color.parseColor("#659CFF"));
        list.add(Color.parseColor("#F72323"));
        list.add(Color.parseColor("#A6B2C9"));
        list.add(Color.parseColor("#46EDEB"));
        list.add(Color.parseColor("#266287"));
        list.add(Color.parseColor("#812A15"));
        list.add(Color.parseColor("#F36524"));
        list.add(Color.parseColor("#1FCD2B"));
        list.add(Color.parseColor("#266287"));
        list.add(Color.parseColor("#63666C"));
        mBgColorAdapter.setList(list);
    }

    /**
     * Fills the same mBgColorAdapter as the background mode, but with the first eight of those
     * colors, for the default mode.
     */
    private void getColorData() {
        List<Integer> list = new ArrayList<>();
        list.add(Color.parseColor("#FFFFFF"));
        list.add(Color.parseColor("#000000"));
        list.add(Color.parseColor("#659CFF"));
        list.add(Color.parseColor("#F72323"));
        list.add(Color.parseColor("#A6B2C9"));
        list.add(Color.parseColor("#46EDEB"));
        list.add(Color.parseColor("#266287"));
        list.add(Color.parseColor("#812A15"));
        mBgColorAdapter.setList(list);
    }

    /**
     * Only valid in the clothes mode, where initView created mManClothesAdapter.
     */
    private void getManData() {
        List<Integer> list = new ArrayList<>();
        list.add(R.drawable.man_1);
        list.add(R.drawable.man_2);
        list.add(R.drawable.man_3);
        list.add(R.drawable.man_4);
        list.add(R.drawable.man_5);
        list.add(R.drawable.man_6);
        list.add(R.drawable.man_7);
        list.add(R.drawable.man_8);
        list.add(R.drawable.man_9);
        list.add(R.drawable.man_10);
        mManClothesAdapter.setList(list);
    }

    private void getWomanData() {
        List<Integer> list = new ArrayList<>();
        list.add(R.drawable.woman_1);
        list.add(R.drawable.woman_2);
        list.add(R.drawable.woman_3);
        list.add(R.drawable.woman_4);
        list.add(R.drawable.woman_5);
        list.add(R.drawable.woman_6);
        list.add(R.drawable.woman_7);
        list.add(R.drawable.woman_8);
        list.add(R.drawable.woman_9);
        list.add(R.drawable.woman_10);
        mClothesAdapter.setList(list);
    }

    /**
     * Alternates man and woman drawables into one list of nineteen entries, which goes to
     * mClothesAdapter for the default mode.
     */
    private void getPeopleData() {
        List<Integer> list = new ArrayList<>();
        list.add(R.drawable.man_1);
        list.add(R.drawable.woman_1);
        list.add(R.drawable.man_2);
        list.add(R.drawable.woman_2);
        list.add(R.drawable.man_3);
        list.add(R.drawable.woman_3);
        list.add(R.drawable.man_4);
        list.add(R.drawable.woman_4);
        list.add(R.drawable.man_5);
        list.add(R.drawable.woman_5);
        list.add(R.drawable.man_6);
        list.add(R.drawable.woman_6);
        list.add(R.drawable.man_7);
        list.add(R.drawable.woman_7);
        list.add(R.drawable.man_8);
        list.add(R.drawable.woman_8);
        list.add(R.drawable.man_9);
        list.add(R.drawable.woman_9);
        list.add(R.drawable.man_10);
        mClothesAdapter.setList(list);
    }

    // Segments the person out of the chosen photo; shows an error dialog when that fails
    private void getPersonPhoto() {
        // The loading dialog opens before the asynchronous call. Both outcomes close it: on
        // success the Rx callback does, and otherwise it is closed directly before the error
        // dialog opens.
        showDialog(getString(R.string.photo_loading_error));
        ApiManager.humanApi().hmBodySegBmp(this, ImageUtils.getBitmap(sPhotoPath), new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object bmp) {
                // The outcome depends only on whether a bitmap came back; the success flag and the
                // message are not read.
                Bitmap bitmap = (Bitmap) bmp;
                if (bitmap != null) {
                    // The bitmap is routed through RxUtil.create, so the image view is updated in
                    // the callback's accept method rather than inside this result callback.
                    RxUtil.create(new PersonPhotoRxCallback(bitmap));
                } else {
                    dismissDialog();
                    showErrorDialog();
                }
            }
        });
    }

    /**
     * The listener is given this activity, so the dialog's handler can act on the screen that
     * opened it.
     */
    private void showErrorDialog() {
        ErrorDialog errorDialog = new ErrorDialog(mContext);
        errorDialog.setListener(new ErrorBackListener(this));
        errorDialog.show();
    }

    // Shows the segmented person in the photo view inside flEdit, then closes the loading dialog
    class PersonPhotoRxCallback implements RxUtil.Callback<Bitmap> {
        private final Bitmap mBitmap;

        PersonPhotoRxCallback(Bitmap bitmap) {
            mBitmap = bitmap;
        }

        @Override
        public void doBackground(ObservableEmitter<Bitmap> emitter) {
            // No work is done here; the bitmap already obtained is just emitted so that accept
            // receives it.
            emitter.onNext(mBitmap);
        }

        @Override
        public void accept(Bitmap bitmap) {
            mDataBinding.photoModelView.getTfImgView().setImageBitmap(bitmap);
            dismissDialog();
        }
    }

    @Override
    public void initData() {
        getPersonPhoto();
        // Uses the same three-way title test as initView. Each branch therefore fills only the
        // adapters that initView created for that mode. Filling a different pair would reach a
        // null adapter.
        if (getString(R.string.clothes_change_title).equals(sTitle)) {
            getManData();
            getWomanData();
        } else if (getString(R.string.change_bg_color_title).equals(sTitle)) {
            getMoreColorData();
            getGradientColor();
        } else {
            getColorData();
            getPeopleData();
        }
    }

    @Override
    public void initView() {
        mProgressDialog = new ProgressDialog(mContext);
        mDataBinding.itemTopPart.ivBack.setOnClickListener(this);
        mDataBinding.itemTopPart.tvTitle.setText(sTitle);
        mDataBinding.itemTopPart.tvRight.setText(R.string.out_put_text);
        mDataBinding.itemTopPart.tvRight.setOnClickListener(this);
        mDataBinding.itemTopPart.tvRight.setTextColor(Color.parseColor("#5233FF"));
        mDataBinding.rvTitle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mTitleAdapter = new TabTitleAdapter();
        // Gives the tab adapter the current title as its tabType.
        mTitleAdapter.tabType = sTitle;
        mTitleAdapter.setOnItemClickListener(this);
        mDataBinding.rvTitle.setAdapter(mTitleAdapter);
        if (getString(R.string.clothes_change_title).equals(sTitle)) {
            String[] stringArray = getResources().getStringArray(R.array.clothes_classify);
            mTitleAdapter.setList(Arrays.asList(stringArray));
            mManClothesAdapter = new ClothesAdapter();
            mClothesAdapter = new ClothesAdapter();
            // Four columns per row, so the ten man images lay out as rows of 4, 4 and 2.
            mDataBinding.rvBg.setLayoutManager(new GridLayoutManager(mContext, 4));
            mDataBinding.rvBg.setAdapter(mManClothesAdapter);
            mManClothesAdapter.setOnItemClickListener(this);
            mDataBinding.rvClothes.setLayoutManager(new GridLayoutManager(mContext, 4));
            mDataBinding.rvClothes.setAdapter(mClothesAdapter);
            mClothesAdapter.setOnItemClickListener(this);
        } else if (getString(R.string.change_bg_color_title).equals(sTitle)) {
            String[] stringArray = getResources().getStringArray(R.array.color_classify);
            mTitleAdapter.setList(Arrays.asList(stringArray));
            mBgColorAdapter = new BgColorAdapter();
            mGradientAdapter = new BgColorAdapter();
            mDataBinding.rvBg.setLayoutManager(new GridLayoutManager(this, 4));
            mDataBinding.rvBg.setAdapter(mBgColorAdapter);
            mBgColorAdapter.setOnItemClickListener(this);
            mDataBinding.rvClothes.setLayoutManager(new GridLayoutManager(this, 4));
            mDataBinding.rvClothes.setAdapter(mGradientAdapter);
            // Flags this adapter's items as drawable resources, unlike mBgColorAdapter, whose
            // items are color ints.
            mGradientAdapter.imageMode = true;
            mGradientAdapter.setOnItemClickListener(this);
        } else {
            String[] stringArray = getResources().getStringArray(R.array.id_classify);
            mTitleAdapter.setList(Arrays.asList(stringArray));
            mBgColorAdapter = new BgColorAdapter();
            mClothesAdapter = new ClothesAdapter();
            mDataBinding.rvBg.setLayoutManager(new GridLayoutManager(this, 4));
            mDataBinding.rvBg.setAdapter(mBgColorAdapter);
            mBgColorAdapter.setOnItemClickListener(this);
            mDataBinding.rvClothes.setLayoutManager(new GridLayoutManager(mContext, 4));
            mDataBinding.rvClothes.setAdapter(mClothesAdapter);
            mClothesAdapter.setOnItemClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks that FastClickUtil reports as too quick are dropped before any dispatch.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            // Every view other than ivBack, including tvRight, is passed to the base class.
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        // The id is taken from the stark.common.api R class, not the app's own R.
        if (v.getId() == stark.common.api.R.id.tvRight) {
            // hasSuccess stays false while the export is running. The delayed task sets it true
            // before dismissing, and so does onDestroy.
            mProgressDialog.hasSuccess = false;
            mProgressDialog.show();
            mProgressDialog.sbProgress.setMax(100);
            // nextInt(51) returns 0 to 50 inclusive, so the bar starts in the lower half, for
            // example at 37 of 100. It jumps to 100 when the delayed task runs.
            mProgressDialog.sbProgress.setProgress(new Random().nextInt(51));
            // Turns off the sticker view's help tools before flEdit is captured 500 ms later.
            mDataBinding.stickerView.setShowHelpToolFlag(false);
            mDataBinding.stickerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mProgressDialog.sbProgress.setProgress(100);
                    mProgressDialog.hasSuccess = true;
                    mProgressDialog.dismiss();
                    // Both static fields are set before startActivity, so the preview screen can
                    // read them. The snapshot holds whatever flEdit draws: background, segmented
                    // photo and stickers.
                    IdPreviewActivity.sHasIdType = true;
                    IdPreviewActivity.sPhotoBitmap = ImageUtils.view2Bitmap(mDataBinding.flEdit);
                    startActivity(IdPreviewActivity.class);
                }
            }, 500);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_made_id;
    }

    @Override
    public void onDestroy() {
        // Sets hasSuccess true before dismissing, the same as the normal completion path, when the
        // screen closes with the dialog still open.
        super.onDestroy();
        if (mProgressDialog != null) {
            mProgressDialog.hasSuccess = true;
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Adapters are matched by identity. An adapter left null in the current mode never equals
        // the non-null adapter passed in, so only that mode's lists respond.
        if (adapter == mBgColorAdapter) {
            mBgColorAdapter.selectedPosition = position;
            mBgColorAdapter.notifyDataSetChanged();
            // Removes any gradient drawable chosen from the other list before the solid color is
            // applied.
            mDataBinding.flEdit.setBackgroundResource(0);
            mDataBinding.flEdit.setBackgroundColor(mBgColorAdapter.getItem(position));
        } else if (adapter == mGradientAdapter) {
            mGradientAdapter.selectedPosition = position;
            mGradientAdapter.notifyDataSetChanged();
            // Sets the background to transparent before the gradient drawable replaces it.
            mDataBinding.flEdit.setBackgroundColor(0);
            mDataBinding.flEdit.setBackgroundResource(mGradientAdapter.getItem(position));
        } else if (adapter == mClothesAdapter) {
            mClothesAdapter.selectedPosition = position;
            mClothesAdapter.notifyDataSetChanged();
            // Each tap decodes the drawable again and adds a new sticker. Tapping the same item
            // twice adds two stickers; nothing is replaced.
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), mClothesAdapter.getItem(position));
            mDataBinding.stickerView.addBitmap(bitmap);
        } else if (adapter == mManClothesAdapter) {
            mManClothesAdapter.selectedPosition = position;
            mManClothesAdapter.notifyDataSetChanged();
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), mManClothesAdapter.getItem(position));
            mDataBinding.stickerView.addBitmap(bitmap);
        } else if (adapter instanceof TabTitleAdapter) {
            mTitleAdapter.selectedPosition = position;
            mTitleAdapter.notifyDataSetChanged();
            // The first tab shows the first list, any other tab the second
            if (position == 0) {
                mDataBinding.rvBg.setVisibility(View.VISIBLE);
                mDataBinding.rvClothes.setVisibility(View.GONE);
            } else {
                mDataBinding.rvBg.setVisibility(View.GONE);
                mDataBinding.rvClothes.setVisibility(View.VISIBLE);
            }
        }
    }
}
