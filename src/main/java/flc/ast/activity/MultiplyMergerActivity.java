/*
 * Builds a puzzle collage from two or more chosen images and exports a snapshot of it. start()
 * puts the image paths in the "path" extra, and initView reads them, keeps at most nine and sets
 * an initial layout. It then decodes each image on a background thread into mBmpList and, when
 * that finishes, applies the first layout offered for that count. The tab row switches the lower
 * panel between a color grid, which sets the puzzle's line color, and a layout list, which
 * rebuilds the puzzle through updateLayout. Export draws the puzzle view into IdPreviewActivity's
 * static bitmap and opens that screen.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.jigsaw.puzzle.PuzzleLayout;
import com.stark.jigsaw.puzzle.PuzzleUtils;
import com.stark.jigsaw.puzzle.PuzzleView;
import com.stark.jigsaw.puzzle.adapter.PuzzleLayoutAdapter;
import com.stark.jigsaw.puzzle.template.slant.NumberSlantLayout;
import com.stark.jigsaw.puzzle.template.straight.NumberStraightLayout;

import flc.ast.BaseAc;
import flc.ast.adapter.BgColorAdapter;
import flc.ast.adapter.TabTitleAdapter;
import flc.ast.databinding.ActivityMultiplyMergerBinding;
import flc.ast.dialog.ProgressDialog;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutionException;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

import xkh.zhengjianzhao.dongyan.R;

public class MultiplyMergerActivity extends BaseAc<ActivityMultiplyMergerBinding> {

    /**
     * Image paths from the "path" extra, cut to the first MAX_IMG_COUNT. Its size picks every
     * layout the screen asks PuzzleUtils for.
     */
    private List<String> mPaths;

    public static final int MIN_IMG_COUNT = 2;//最小支持图片数量
    public static final int MAX_IMG_COUNT = 9;//最多支持图片数量

    /**
     * Same view as mDataBinding.puzzleView, assigned in initView. Layouts and pieces go through
     * this reference, while line colors go through the binding.
     */
    public PuzzleView mPuzzleView;

    private TabTitleAdapter mTitleAdapter;
    private BgColorAdapter mColorAdapter;

    private ProgressDialog mProgressDialog;

    /**
     * Scaled images in the same order as mPaths, filled by the background task in initView. An
     * entry is null when its file could not be decoded, and updateLayout adds the whole list as
     * pieces each time a layout is applied.
     */
    List<Bitmap> mBmpList = new ArrayList<>();

    /**
     * Fills the color grid with twelve fixed colors and gives the puzzle the first of them as its
     * line color. It reads mColorAdapter, so that adapter must already exist when this runs.
     */
    private void getColorData() {
        List<Integer> list = new ArrayList<>();
        list.add(Color.parseColor("#ffffff"));
        list.add(Color.parseColor("#000000"));
        list.add(Color.parseColor("#308DFF"));
        list.add(Color.parseColor("#F72323"));
        list.add(Color.parseColor("#00E9FF"));
        list.add(Color.parseColor("#CDA163"));
        list.add(Color.parseColor("#BEE29E"));
        list.add(Color.parseColor("#FFDF8D"));
        list.add(Color.parseColor("#4C78FF"));
        list.add(Color.parseColor("#FF6159"));
        list.add(Color.parseColor("#00B8AB"));
        list.add(Color.parseColor("#812A15"));
        mColorAdapter.setList(list);
        mDataBinding.puzzleView.setLineColor(mColorAdapter.getItem(0));
    }

    /**
     * Blocks until Glide returns a bitmap of width x height, so it must run off the main thread.
     * If Glide fails or is interrupted, it decodes the file directly and stretches it to the same
     * size; a file that cannot be decoded gives null, and its area stays empty.
     */
    private Bitmap getScaleBitmap(String filePath, int width, int height) {
        try {
            return Glide
                    .with(this)
                    .asBitmap()
                    .load(filePath)
                    .submit(width, height)
                    .get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
        return bitmap == null ? null : Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * Slant layouts go to PuzzleUtils as style 0 and straight layouts as style 1, each with its
     * own theme and always with the current image count. Any other layout type falls back to style
     * 0, theme 0. The loaded bitmaps are then added as the new layout's pieces.
     */
    private void updateLayout(PuzzleLayout puzzleLayout) {
        int theme = 0;
        int style = 0;
        if (puzzleLayout instanceof NumberSlantLayout) {
            theme = ((NumberSlantLayout) puzzleLayout).getTheme();
        } else if (puzzleLayout instanceof NumberStraightLayout) {
            style = 1;
            theme = ((NumberStraightLayout) puzzleLayout).getTheme();
        }
        mPuzzleView.setPuzzleLayout(PuzzleUtils.getPuzzleLayout(style, mPaths.size(), theme));
        mPuzzleView.addPieces(mBmpList);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_multiply_merger;
    }

    /**
     * A non-Activity context, such as the application context, needs FLAG_ACTIVITY_NEW_TASK for
     * startActivity to work outside an existing task.
     */
    public static void start(Context context, Class<? extends MultiplyMergerActivity> cls, ArrayList<String> paths) {
        Intent intent = new Intent(context, cls);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putStringArrayListExtra("path", paths);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        getColorData();
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlEv1Container);
        Intent intent = getIntent();
        if (intent != null) {
            mPaths = intent.getStringArrayListExtra("path");
        }
        // Only the first nine paths are used, so twelve chosen images give a nine-piece puzzle.
        if (mPaths.size() > MAX_IMG_COUNT) {
            mPaths = mPaths.subList(0, MAX_IMG_COUNT);
        }

        mPuzzleView = mDataBinding.puzzleView;
        // Initial layout before any bitmap is ready: up to three images use style 0 and four or
        // more use style 1, both with theme 0. For example, five paths ask for style 1, count 5,
        // theme 0.
        int style = 0;
        if (mPaths.size() > 3) {
            style = 1;
        }
        mPuzzleView.setPuzzleLayout(PuzzleUtils.getPuzzleLayout(style, mPaths.size(), 0));

        mProgressDialog = new ProgressDialog(mContext);

        mDataBinding.topPart.ivBack.setOnClickListener(this);
        mDataBinding.topPart.tvTitle.setText(R.string.merger_title_style);
        mDataBinding.topPart.tvRight.setText(getString(R.string.out_put_text));
        mDataBinding.topPart.tvRight.setTextColor(Color.parseColor("#5233FF"));
        mDataBinding.topPart.tvRight.setOnClickListener(this);

        mDataBinding.rvTitle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mTitleAdapter = new TabTitleAdapter();
        mDataBinding.rvTitle.setAdapter(mTitleAdapter);
        mTitleAdapter.setOnItemClickListener(this);
        mTitleAdapter.tabType = getString(R.string.split_text);
        mTitleAdapter.setList(Arrays.asList(getResources().getStringArray(R.array.split_classify)));

        // The loading dialog stays up until the background decode below has gone through every
        // path.
        showDialog(getString(R.string.loading));

        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                // Each image is requested at half the DensityUtil width and height, so 1080 and
                // 2340 give 540 x 1170. getScaleBitmap blocks, which is why this runs in
                // doBackground.
                int width = DensityUtil.getWith(MultiplyMergerActivity.this) / 2;
                int height = DensityUtil.getHeight(MultiplyMergerActivity.this) / 2;

                for (String path : mPaths) {
                    Bitmap scaleBitmap = getScaleBitmap(path, width, height);
                    mBmpList.add(scaleBitmap);
                }
                emitter.onNext(true);
            }

            @Override
            public void accept(Boolean b) {
                dismissDialog();
                // Posted to the puzzle view so that the first layout for the image count, with its
                // pieces, is applied on that view's queue once loading is done.
                mPuzzleView.post(() -> updateLayout(PuzzleUtils.getPuzzleLayouts(mPaths.size()).get(0)));
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mDataBinding.rvLayout.setLayoutManager(linearLayoutManager);
        // Layout list for the same image count. Picking one calls updateLayout, which switches the
        // layout and re-adds the loaded bitmaps.
        PuzzleLayoutAdapter puzzleLayoutAdapter = new PuzzleLayoutAdapter(R.layout.item_jigsaw_puzzle_layout_night);
        puzzleLayoutAdapter.setListDatas(PuzzleUtils.getPuzzleLayouts(mPaths.size()));
        puzzleLayoutAdapter.setListener(puzzleLayout -> updateLayout(puzzleLayout));
        mDataBinding.rvLayout.setAdapter(puzzleLayoutAdapter);

        mColorAdapter = new BgColorAdapter();
        mDataBinding.rvColor.setLayoutManager(new GridLayoutManager(this, 6));
        mDataBinding.rvColor.setAdapter(mColorAdapter);
        mColorAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Rapid repeated clicks are dropped. The back arrow closes the screen, and other views go
        // to the base class.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        // Export: the progress bar starts at a random value from 0 to 50. 800 ms later it is set
        // to 100 and the dialog closes. The puzzle view is then drawn into a bitmap for
        // IdPreviewActivity, which is told there is no ID type, and that screen opens.
        if (v.getId() == stark.common.api.R.id.tvRight) {
            mProgressDialog.hasSuccess = false;
            mProgressDialog.show();
            mProgressDialog.sbProgress.setMax(100);
            mProgressDialog.sbProgress.setProgress(new Random().nextInt(51));
            mProgressDialog.sbProgress.postDelayed(() -> {
                // Nothing is shown once the user has left the screen.
                if (isFinishing() || isDestroyed()) return;
                mProgressDialog.sbProgress.setProgress(100);
                mProgressDialog.hasSuccess = true;
                mProgressDialog.dismiss();
                IdPreviewActivity.sPhotoBitmap = ImageUtils.view2Bitmap(mDataBinding.puzzleView);
                IdPreviewActivity.sHasIdType = false;
                startActivity(IdPreviewActivity.class);
            }, 800L);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes a dialog still on screen, for instance when the screen goes away during the 800
        // ms export delay. It is marked successful first, as the export path does.
        if (mProgressDialog != null) {
            mProgressDialog.hasSuccess = true;
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof TabTitleAdapter) {
            mTitleAdapter.selectedPosition = position;
            mTitleAdapter.notifyDataSetChanged();
            // Tab 0 shows the color grid and hides the layout list; any other tab does the
            // reverse.
            if (position == 0) {
                mDataBinding.rvColor.setVisibility(View.VISIBLE);
                mDataBinding.rvLayout.setVisibility(View.GONE);
            } else {
                mDataBinding.rvColor.setVisibility(View.GONE);
                mDataBinding.rvLayout.setVisibility(View.VISIBLE);
            }

        } else if (adapter instanceof BgColorAdapter) {
            mColorAdapter.selectedPosition = position;
            mColorAdapter.notifyDataSetChanged();
            mDataBinding.puzzleView.setLineColor(mColorAdapter.getItem(position));
        }
    }

}
