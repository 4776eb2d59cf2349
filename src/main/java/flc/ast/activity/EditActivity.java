/*
 * Lets the user finish a portrait image: a cut-out bitmap passed in through the static fields is
 * shown over a background that is either a plain colour or a gradient drawable, and garment images
 * can be laid over it through the sticker view. initView builds the lists and adapters, then
 * initData chooses the panels from editPixelW and loads the stored records, so initView must run
 * first. Taps on list items arrive in onItemClickCallback, which keeps a remembered position for
 * each list and repaints the background or adds a garment. Saving captures the image layout,
 * writes a PNG file plus an album copy, and appends a record to the list persisted through SPUtil.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.adapter.BgColorAdapter;
import flc.ast.adapter.ClothesAdapter;
import flc.ast.adapter.GradualChangeAdapter;
import flc.ast.bean.GradualChangeBean;
import flc.ast.bean.RecordBean;
import flc.ast.databinding.ActivityEditBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;

import xkh.zhengjianzhao.dongyan.R;

public class EditActivity extends BaseAc<ActivityEditBinding> {

    /**
     * Set by the launching screen before this activity starts, as PhoneScanActivity does; initView
     * and initData read them, so they must be set first. editPixelW also chooses the panels and
     * the colour set.
     */
    public static Bitmap editBitmap;
    public static String editTitle;
    public static int editPixelW;
    public static int editPixelH;

    private BgColorAdapter mBgColorAdapter;
    private List<Integer> mBgColorList;
    /**
     * Index into mBgColorList. It starts at 1 and survives list rebuilds, so it must stay below
     * the list size, which is three or six.
     */
    private int mBgColorPosition;

    // Thumbnail drawable -> full-size garment drawable, in list order.
    private Map<Integer, Integer> mClothesMap;
    private ClothesAdapter mClothesAdapter;
    /**
     * Last tapped garment index, only tracked; it starts at 0.
     */
    private int mClothesPosition;

    /**
     * Saved-image records, seeded in initData from SPUtil and written back whole after each
     * successful save.
     */
    private List<RecordBean> mRecordBeanList;

    private List<GradualChangeBean> mGradualChangeBeanList;
    private GradualChangeAdapter mGradualChangeAdapter;
    /**
     * Index of the gradient bean currently marked selected; onItemClickCallback unmarks it before
     * marking the new one.
     */
    private int mGradualChangePosition;

    @Override
    public int onCreate() {
        return R.layout.activity_edit;
    }

    @Override
    public void initData() {
        // Widths 2 and 4 show only the colour panel, width 3 swaps the colour grid for the
        // gradient grid, and any other width also keeps the pixel label and the clothes tab. In
        // the first two cases ivBgColor is not clicked, so getBgColorData is called directly.
        if (editPixelW == 2 || editPixelW == 4) {
            mDataBinding.tvEditPixel.setVisibility(View.GONE);
            mDataBinding.changeClothesLayout.setVisibility(View.INVISIBLE);
            getBgColorData();
        } else if (editPixelW == 3) {
            mDataBinding.tvEditPixel.setVisibility(View.GONE);
            mDataBinding.changeClothesLayout.setVisibility(View.INVISIBLE);
            mDataBinding.rvBgColor.setVisibility(View.GONE);
            mDataBinding.rvGradualChange.setVisibility(View.VISIBLE);
            getGradualChangeData();
        } else {
            // performClick runs the ivBgColor branch of onClick, which resets the tabs, loads the
            // colours and opens the colour panel; the man garment set is then loaded so it is
            // ready when the clothes tab opens.
            mDataBinding.ivBgColor.performClick();
            getManClothesData();
        }

        // Reads the same type that the save path writes; a null or empty result leaves the list
        // empty.
        List<RecordBean> tempRecordList = (List<RecordBean>) SPUtil.getObject(mContext, new TypeToken<List<RecordBean>>() {}.getType());
        if (tempRecordList != null && tempRecordList.size() != 0) {
            mRecordBeanList.addAll(tempRecordList);
        }
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.eventContainer);
        mBgColorList = new ArrayList<>();
        mClothesMap = new LinkedHashMap<>();
        // Index 1 exists in both colour lists, so the first getBgColorData call paints the second
        // colour of either set.
        mBgColorPosition = 1;
        mClothesPosition = 0;
        mRecordBeanList = new ArrayList<>();
        mGradualChangeBeanList = new ArrayList<>();
        mGradualChangePosition = 0;

        mDataBinding.tvEditTitle.setText(editTitle);
        // For a width of 295 and a height of 413 the label reads 295x413px.
        mDataBinding.tvEditPixel.setText(editPixelW + "x" + editPixelH + "px");
        mDataBinding.editPhotoView.getTfImgView().setImageBitmap(editBitmap);
        mDataBinding.ivEditBack.setOnClickListener(this);
        mDataBinding.tvEditPreserve.setOnClickListener(this);
        mDataBinding.tvClothesMan.setOnClickListener(this);
        mDataBinding.tvClothesWoman.setOnClickListener(this);
        mDataBinding.ivBgColor.setOnClickListener(this);
        mDataBinding.ivChangeClothes.setOnClickListener(this);

        // The column count matches the colour count in getBgColorData: three colours in 3 columns
        // for width 4, six colours in 6 columns otherwise, so each set fills exactly one row.
        if (editPixelW == 4) {
            mDataBinding.rvBgColor.setLayoutManager(new GridLayoutManager(mContext, 3));
        } else {
            mDataBinding.rvBgColor.setLayoutManager(new GridLayoutManager(mContext, 6));
        }
        mBgColorAdapter = new BgColorAdapter();
        mDataBinding.rvBgColor.setAdapter(mBgColorAdapter);
        // All three adapters report to this activity, and onItemClickCallback tells them apart by
        // adapter type.
        mBgColorAdapter.setOnItemClickListener(this);

        mDataBinding.rvClothes.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mClothesAdapter = new ClothesAdapter();
        mDataBinding.rvClothes.setAdapter(mClothesAdapter);
        mClothesAdapter.setOnItemClickListener(this);

        mDataBinding.rvGradualChange.setLayoutManager(new GridLayoutManager(mContext, 6));
        mGradualChangeAdapter = new GradualChangeAdapter();
        mDataBinding.rvGradualChange.setAdapter(mGradualChangeAdapter);
        mGradualChangeAdapter.setOnItemClickListener(this);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivEditBack:
                finish();
                break;
            case R.id.ivBgColor:
                // initControl hides every panel view and deselects both tab icons first, so only
                // the views shown below end up visible.
                initControl();
                // Reloading the colours also repaints the background with the remembered colour
                // each time this tab opens.
                getBgColorData();
                mDataBinding.ivBgColor.setSelected(true);
                mDataBinding.rvBgColor.setVisibility(View.VISIBLE);
                mDataBinding.bgColorLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.ivChangeClothes:
                initControl();
                mDataBinding.ivChangeClothes.setSelected(true);
                mDataBinding.rvClothes.setVisibility(View.VISIBLE);
                mDataBinding.tvClothesMan.setVisibility(View.VISIBLE);
                mDataBinding.tvClothesWoman.setVisibility(View.VISIBLE);
                break;
            case R.id.tvClothesMan:
                // Both labels are dimmed first, then the chosen one is set back to full opacity,
                // and its garment set replaces the current one in the adapter.
                initClothesControl();
                mDataBinding.tvClothesMan.setTextColor(Color.parseColor("#191B20"));
                getManClothesData();
                break;
            case R.id.tvClothesWoman:
                initClothesControl();
                mDataBinding.tvClothesWoman.setTextColor(Color.parseColor("#191B20"));
                getWomanClothesData();
                break;
            // The save button has no case here; it falls to this branch and is passed to
            // super.onClick.
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvEditPreserve:
                showDialog("保存图片中...");
                // Turning off the help tools keeps them out of the captured image; the 50 ms delay
                // lets the sticker view redraw before the capture.
                mDataBinding.stickerView.setShowHelpToolFlag(false);
                mDataBinding.stickerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The capture is drawn here, on the main thread; the files are written on a
                        // background thread through RxUtil. The layout's background colour or
                        // gradient is captured together with the sticker on top of it.
                        Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.editImageLayout);
                        RxUtil.create(new RxUtil.Callback<Boolean>() {
                            @Override
                            public void doBackground(ObservableEmitter<Boolean> emitter) {
                                // Builds the target path for the PNG from a folder name and an
                                // extension.
                                String targetFilePath = FileUtil.generateFilePath("/appIdPhone", ".png");
                                // The last argument set to false keeps the bitmap usable for the
                                // album copy that follows; PNG is lossless, so the quality value
                                // does not change the output.
                                boolean success = ImageUtils.save(bitmap, FileUtils.getFileByPath(targetFilePath), Bitmap.CompressFormat.PNG, 100, false);
                                // The record is added and persisted only when the save succeeds.
                                if (success) {
                                    // The album copy's result is not checked; only the file save
                                    // decides success.
                                    ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
                                    mRecordBeanList.add(new RecordBean(editTitle,targetFilePath,false));
                                    SPUtil.putObject(mContext, mRecordBeanList, new TypeToken<List<RecordBean>>() {}.getType());
                                }
                                // The result is delivered to accept, which closes the progress
                                // dialog and reports the outcome.
                                emitter.onNext(success);
                            }

                            @Override
                            public void accept(Boolean success) {
                                dismissDialog();
                                if (!success) {
                                    ToastUtils.showShort(R.string.save_fail_hint);
                                    return;
                                }
                                ToastUtils.showShort("图片已保存到相册");
                                // On success a broadcast with action demo.broadcast.makeSuccess
                                // and the extra makeSuccess set to 1 is sent.
                                Intent intent = new Intent("demo.broadcast.makeSuccess");
                                intent.putExtra("makeSuccess", "1");
                                sendBroadcast(intent);
                            }
                        });
                    }
                }, 50);

                break;
        }
    }

    private void getBgColorData() {
        mBgColorList.clear();
        // Width 4 has its own three-colour set; every other width shares the six-colour set.
        if (editPixelW == 4) {
            mBgColorList.add(Color.parseColor("#BB1F22"));
            mBgColorList.add(Color.parseColor("#BD0101"));
            mBgColorList.add(Color.parseColor("#991D25"));
        } else {
            mBgColorList.add(Color.parseColor("#FE0000"));
            mBgColorList.add(Color.parseColor("#FFFFFF"));
            mBgColorList.add(Color.parseColor("#599EFE"));
            mBgColorList.add(Color.parseColor("#20537D"));
            mBgColorList.add(Color.parseColor("#C9E1F8"));
            mBgColorList.add(Color.parseColor("#A6ABBB"));
        }
        // The remembered selection is reapplied to the fresh list, and the background is
        // repainted to match.
        mBgColorAdapter.selectedPosition = mBgColorPosition;
        mDataBinding.editImageLayout.setBackgroundColor(mBgColorList.get(mBgColorPosition));
        mBgColorAdapter.setList(mBgColorList);
    }

    private void getGradualChangeData() {
        // Appends six entries without clearing the list, and it is called only from the width-3
        // branch of initData; with mGradualChangePosition at 0 the first gradient is marked and
        // painted.
        mGradualChangeBeanList.add(new GradualChangeBean(R.drawable.gradual_bg_1, false));
        mGradualChangeBeanList.add(new GradualChangeBean(R.drawable.gradual_bg_2, false));
        mGradualChangeBeanList.add(new GradualChangeBean(R.drawable.gradual_bg_3, false));
        mGradualChangeBeanList.add(new GradualChangeBean(R.drawable.gradual_bg_4, false));
        mGradualChangeBeanList.add(new GradualChangeBean(R.drawable.gradual_bg_5, false));
        mGradualChangeBeanList.add(new GradualChangeBean(R.drawable.gradual_bg_6, false));
        mGradualChangeBeanList.get(mGradualChangePosition).selected = true;
        mDataBinding.editImageLayout.setBackgroundResource(mGradualChangeBeanList.get(mGradualChangePosition).drawableId);
        mGradualChangeAdapter.setList(mGradualChangeBeanList);
    }

    private void getManClothesData() {
        // Clearing first makes this set replace the woman set when switching; the thumbnail keys
        // become the adapter's items.
        mClothesMap.clear();
        mClothesMap.put(R.drawable.man_small_1, R.drawable.man_big_1);
        mClothesMap.put(R.drawable.man_small_3, R.drawable.man_big_3);
        mClothesMap.put(R.drawable.man_small_2, R.drawable.man_big_2);
        mClothesMap.put(R.drawable.man_small_4, R.drawable.man_big_4);
        mClothesMap.put(R.drawable.man_small_5, R.drawable.man_big_5);
        mClothesMap.put(R.drawable.man_small_6, R.drawable.man_big_7);
        mClothesMap.put(R.drawable.man_small_7, R.drawable.man_big_8);
        mClothesMap.put(R.drawable.man_small_8, R.drawable.man_big_9);
        mClothesMap.put(R.drawable.man_small_9, R.drawable.man_big_10);
        mClothesMap.put(R.drawable.man_small_10, R.drawable.man_big_6);
        // A new list is built from the key set, so later changes to the map do not alter the list
        // the adapter holds.
        mClothesAdapter.setList(new ArrayList<>(mClothesMap.keySet()));
    }

    private void getWomanClothesData() {
        mClothesMap.clear();
        mClothesMap.put(R.drawable.woman_small_1, R.drawable.woman_big_1);
        mClothesMap.put(R.drawable.woman_small_2, R.drawable.woman_big_2);
        mClothesMap.put(R.drawable.woman_small_3, R.drawable.woman_big_3);
        mClothesMap.put(R.drawable.woman_small_4, R.drawable.woman_big_4);
        mClothesMap.put(R.drawable.woman_small_5, R.drawable.woman_big_5);
        mClothesMap.put(R.drawable.woman_small_6, R.drawable.woman_big_6);
        mClothesMap.put(R.drawable.woman_small_7, R.drawable.woman_big_7);
        mClothesMap.put(R.drawable.woman_small_8, R.drawable.woman_big_8);
        mClothesMap.put(R.drawable.woman_small_9, R.drawable.woman_big_9);
        mClothesMap.put(R.drawable.woman_small_10, R.drawable.woman_big_10);
        mClothesAdapter.setList(new ArrayList<>(mClothesMap.keySet()));
    }

    private void initControl() {
        // Resets both tab icons and hides every panel view; each caller then shows just its own
        // tab's views.
        mDataBinding.ivBgColor.setSelected(false);
        mDataBinding.ivChangeClothes.setSelected(false);
        mDataBinding.rvBgColor.setVisibility(View.GONE);
        mDataBinding.rvClothes.setVisibility(View.GONE);
        mDataBinding.bgColorLayout.setVisibility(View.GONE);
        mDataBinding.tvClothesMan.setVisibility(View.GONE);
        mDataBinding.tvClothesWoman.setVisibility(View.GONE);
    }

    private void initClothesControl() {
        // Both labels get the same RGB as the selected colour with alpha 0x80, about half opacity;
        // the caller then restores full opacity on the chosen label.
        mDataBinding.tvClothesMan.setTextColor(Color.parseColor("#80191B20"));
        mDataBinding.tvClothesWoman.setTextColor(Color.parseColor("#80191B20"));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof BgColorAdapter) {
            // The adapter marks only the tapped position, which keeps exactly one colour
            // marked. This relies on mBgColorPosition being valid for the current list.
            mBgColorAdapter.selectedPosition = position;
            mBgColorPosition = position;
            mBgColorAdapter.notifyDataSetChanged();
            // getItem returns the colour int built in getBgColorData, so the background matches
            // the tapped swatch.
            mDataBinding.editImageLayout.setBackgroundColor(mBgColorAdapter.getItem(position));
        } else if (adapter instanceof ClothesAdapter) {
            // The clothes are never marked selected. The position is only tracked, and the
            // checks fail fast if either index is out of range.
            Objects.requireNonNull(mClothesAdapter.getItem(mClothesPosition));
            Objects.requireNonNull(mClothesAdapter.getItem(position));
            mClothesPosition = position;
            mClothesAdapter.notifyDataSetChanged();

            // Each tap decodes the full-size drawable mapped from the tapped thumbnail and hands
            // it to the sticker view; garments added earlier are not removed here.
            Bitmap clothesBitmap = BitmapFactory.decodeResource(getResources(), mClothesMap.get(mClothesAdapter.getItem(position)));
            mDataBinding.stickerView.addBitmap(clothesBitmap);
        } else if (adapter instanceof GradualChangeAdapter) {
            // Unmarking the old bean before marking the new one keeps a single gradient marked;
            // tapping the marked item unmarks and then marks it again.
            mGradualChangeAdapter.getItem(mGradualChangePosition).selected = false;
            mGradualChangeAdapter.getItem(position).selected = true;
            mGradualChangePosition = position;
            mGradualChangeAdapter.notifyDataSetChanged();
            mDataBinding.editImageLayout.setBackgroundResource(mGradualChangeAdapter.getItem(position).drawableId);
        }
    }
}
