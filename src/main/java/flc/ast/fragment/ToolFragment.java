/*
 * Wires the three tool buttons and the two-column list of further tools to the hosting
 * HomeActivity's selectPhoto, turning each tap into its entry number.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.HomeActivity;
import flc.ast.adapter.OtherToolAdapter;
import flc.ast.databinding.FragmentToolBinding;

import java.util.Arrays;

import stark.common.basic.base.BaseNoModelFragment;

import xkh.zhengjianzhao.dongyan.R;

/**
 * Tools page: size modify (5), watermark (6) and compress (7), then the list of the other tools,
 * range compress (8), nine-grid (9), long stitch (10) and collage (11), in that order; the numbers
 * are SelectPhotoActivity.sEnterType.
 */
public class ToolFragment extends BaseNoModelFragment<FragmentToolBinding> implements View.OnClickListener {

    @Override
    public int onCreate() {
        return R.layout.fragment_tool;
    }

    @Override
    public void initView() {
        mDataBinding.ivSizeModify.setOnClickListener(this);
        mDataBinding.ivAddWaterMark.setOnClickListener(this);
        mDataBinding.ivIDCompress.setOnClickListener(this);
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 2));
        OtherToolAdapter otherToolAdapter = new OtherToolAdapter();
        mDataBinding.rvList.setAdapter(otherToolAdapter);
        otherToolAdapter.setOnItemClickListener(this);
        // List order fixes the numbers: position p becomes 8 + p in onItemClickCallback, so
        // reordering these drawables remaps the tools.
        otherToolAdapter.setList(Arrays.asList(R.drawable.tool_range, R.drawable.tool_nine, R.drawable.tool_long, R.drawable.tool_merge));
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        // Only the three buttons are registered with this listener, so any view other than the
        // first two is ivIDCompress and yields 7.
        int enterType = v == mDataBinding.ivSizeModify ? 5 : v == mDataBinding.ivAddWaterMark ? 6 : 7;
        ((HomeActivity) getActivity()).selectPhoto(enterType);
    }

    /**
     * Positions 0 to 3 give 8 to 11. For example, tool_long at position 2 gives 10.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        ((HomeActivity) getActivity()).selectPhoto(8 + position);
    }
}
