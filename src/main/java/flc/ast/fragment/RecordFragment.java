/*
 * Shows saved photos from one of two folders under the app's external-first files path in a
 * two-column grid, with a horizontal tab list to switch folders. initView builds both adapters and
 * sends clicks from both to onItemClickCallback. initData fills the tabs from a string array
 * resource. mHasIdType remembers which folder is shown, so onResume reloads that same folder and
 * picks up files saved while the page was away. Tapping a photo stores its path in a static field
 * of RecordDetailActivity, then starts that activity.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.RecordDetailActivity;
import flc.ast.adapter.RecordAdapter;
import flc.ast.adapter.RecordTabAdapter;
import flc.ast.databinding.FragmentRecordBinding;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

import xkh.zhengjianzhao.dongyan.R;

public class RecordFragment extends BaseNoModelFragment<FragmentRecordBinding> {

    /**
     * True while the first tab (idFolder) is selected; onResume reads it to choose which folder to
     * reload.
     */
    private boolean mHasIdType;

    private RecordTabAdapter mRecordTabAdapter;
    private RecordAdapter mRecordAdapter;

    /**
     * Lists idFolder and shows either the grid or the empty view. Adapter data is replaced only
     * when files exist; on empty, old items stay in the adapter but the grid is hidden.
     */
    private void getIdPhotoData() {
        String path = PathUtils.getFilesPathExternalFirst() + "/idFolder";
        File file = FileUtils.getFileByPath(path);
        // A folder that does not exist yet lists as empty.
        List<File> files = FileUtils.listFilesInDir(file);
        if (!CollectionUtils.isEmpty(files)) {
            mDataBinding.list.setVisibility(View.VISIBLE);
            mDataBinding.emptyView.setVisibility(View.GONE);
            mRecordAdapter.setList(files);
        } else {
            mDataBinding.list.setVisibility(View.GONE);
            mDataBinding.emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same flow as getIdPhotoData, but for otherFolder; both write to the same adapter and views,
     * so only one folder is ever shown.
     */
    private void getOtherPhotoData() {
        String path = PathUtils.getFilesPathExternalFirst() + "/otherFolder";
        File file = FileUtils.getFileByPath(path);
        List<File> files = FileUtils.listFilesInDir(file);
        if (!CollectionUtils.isEmpty(files)) {
            mDataBinding.list.setVisibility(View.VISIBLE);
            mDataBinding.emptyView.setVisibility(View.GONE);
            mRecordAdapter.setList(files);
        } else {
            mDataBinding.list.setVisibility(View.GONE);
            mDataBinding.emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {
        // Tab order follows the array resource; position 0 must be the ID-photo tab, because
        // onItemClickCallback maps position 0 to idFolder.
        mRecordTabAdapter.setList(Arrays.asList(getResources().getStringArray(R.array.record_classify)));
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.ev1Container);//统计

        // With this true, the next onResume loads idFolder.
        mHasIdType = true;//默认显示证件照

        mDataBinding.tab.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mRecordTabAdapter = new RecordTabAdapter();
        mDataBinding.tab.setAdapter(mRecordTabAdapter);
        // Both adapters share this fragment as click listener; onItemClickCallback tells them
        // apart by adapter type.
        mRecordTabAdapter.setOnItemClickListener(this);

        mDataBinding.list.setLayoutManager(new GridLayoutManager(mContext, 2));
        mRecordAdapter = new RecordAdapter();
        mDataBinding.list.setAdapter(mRecordAdapter);
        mRecordAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof RecordTabAdapter) {
            // Position 0 shows ID photos; every other position shows otherFolder, so a third tab
            // would also show otherFolder.
            if (position == 0) {
                mHasIdType = true;
                getIdPhotoData();
            } else {
                mHasIdType = false;
                getOtherPhotoData();
            }
            mRecordTabAdapter.selectedPosition = position;
            // Rebinds every tab so each can reflect the new selectedPosition.
            mRecordTabAdapter.notifyDataSetChanged();
        } else if (adapter instanceof RecordAdapter) {
            // The path travels through a static field rather than the intent, so it must be set
            // before startActivity.
            RecordDetailActivity.sPhotoPath = mRecordAdapter.getItem(position).getPath();
            startActivity(RecordDetailActivity.class);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume so the grid shows photos added while another screen was open.
        if (mHasIdType) {
            getIdPhotoData();
        } else {
            getOtherPhotoData();
        }
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_record;
    }
}
