/*
 * Shows one of two paged image galleries in a three-column grid, chosen by the static flag
 * sHasBeautifulType. The caller must set that flag before starting the screen, because initView,
 * initData, the refresh listener and both fetch methods read it. initData wires pull-to-refresh
 * and load-more to getBeautifulData or getIconData. Each of those requests page number page, with
 * 22 items per page, from a remote tag resource list and fills the matching adapter. Tapping a
 * grid item hands its URL and a wallpaper flag to ImgPreviewActivity through that activity's
 * static fields, then starts it.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.BaseAc;
import flc.ast.adapter.BeautifulAdapter;
import flc.ast.adapter.IconAdapter;
import flc.ast.databinding.ActivityBeautifulIconBaseBinding;

import java.util.List;

import stark.common.api.StkResApi;
import stark.common.base.RequestCallback;
import stark.common.basic.utils.FastClickUtil;

import xkh.zhengjianzhao.dongyan.R;

public class BeautifulIconBaseActivity extends BaseAc<ActivityBeautifulIconBaseBinding> {


    /**
     * Static, so it keeps its last value across instances of this screen. It picks the title,
     * which adapter gets created and which endpoint every fetch uses.
     */
    public static boolean sHasBeautifulType;
    /**
     * One-based page index shared by the listener and the fetch callbacks. Refresh resets it to 1,
     * load-more raises it before the request, and a failed load-more lowers it again.
     */
    private int page = 1;
    /**
     * Only one of the two adapters is created per screen and the other stays null, so any code
     * touching an adapter must follow the same sHasBeautifulType branch.
     */
    private BeautifulAdapter mBeautifulAdapter;
    private IconAdapter mIconAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_beautiful_icon_base;
    }

    @Override
    public void initView() {
        mDataBinding.itemTopPart.ivBack.setOnClickListener(this);
        mDataBinding.itemTopPart.tvTitle.setText(sHasBeautifulType ?
                getString(R.string.beautiful_base_title) : getString(R.string.icon_base_title));
        if (sHasBeautifulType) {
            // Both branches use the same three-column grid; only the adapter type differs.
            mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 3));
            mBeautifulAdapter = new BeautifulAdapter();
            mDataBinding.rvList.setAdapter(mBeautifulAdapter);
            mBeautifulAdapter.setOnItemClickListener(this);
        } else {
            mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 3));
            mIconAdapter = new IconAdapter();
            mDataBinding.rvList.setAdapter(mIconAdapter);
            mIconAdapter.setOnItemClickListener(this);
        }
    }

    @Override
    public void initData() {
        mDataBinding.freshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.freshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.freshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // page is raised before the request so the callback sees the new number and appends
            // instead of replacing. For example, after the first page the first load-more asks for
            // page 2, and if it fails page drops back to 1.
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                if (sHasBeautifulType) {
                    getBeautifulData(false);
                } else {
                    getIconData(false);
                }

            }

            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the callback replace the adapter's list with setList
                // instead of appending to it.
                page = 1;
                if (sHasBeautifulType) {
                    getBeautifulData(true);
                } else {
                    getIconData(true);
                }
            }
        });
        // kick off the initial refresh
        mDataBinding.freshLayout.autoRefresh();
    }


    @Override
    public void onClick(View v) {
        // Clicks that come too quickly after the previous one are dropped entirely. Any view other
        // than the back arrow goes to the base implementation.
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() == R.id.ivBack) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }


    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The adapter's type decides the branch. The item is then read from the matching field,
        // which is the same adapter that initView registered.
        if (adapter instanceof BeautifulAdapter) {
            // ImgPreviewActivity reads these static fields in its own initView and initData, so
            // they must be set before startActivity.
            ImgPreviewActivity.sUrl = mBeautifulAdapter.getItem(position).getUrl();
            ImgPreviewActivity.sWallpaperType = true;
            startActivity(ImgPreviewActivity.class);
        } else {
            ImgPreviewActivity.sUrl = mIconAdapter.getItem(position).getUrl();
            ImgPreviewActivity.sWallpaperType = false;
            startActivity(ImgPreviewActivity.class);
        }
    }


    /**
     * Requests the current page, then decides in the callback whether to replace or append and how
     * to end the refresh or load-more animation.
     */
    private void getBeautifulData(boolean refresh) {
        StkResApi.getTagResourceList(this, "http://resource-api.example/api/tag/getTagResourceList/AVWM0pFdrgL",
                StkResApi.createParamMap(page, 22), new RequestCallback() {
                    @Override
                    public void onResult(boolean success, String msg, @Nullable Object data) {
                        // Unchecked cast: data is treated as the adapter's item list and may be
                        // null.
                        List list = (List) data;
                        if (success) {
                            mDataBinding.rvList.setVisibility(View.VISIBLE);
                            mDataBinding.tvNotData.setVisibility(View.GONE);
                            // Page 1 replaces the list, so a refresh discards all earlier pages;
                            // later pages are appended.
                            if (page == 1) {
                                mBeautifulAdapter.setList(list);
                            } else {
                                mBeautifulAdapter.addData(list);
                            }
                        } else {
                            // On any failure, including a failed load-more, the list is hidden and
                            // the empty-state text is shown.
                            mDataBinding.rvList.setVisibility(View.GONE);
                            mDataBinding.tvNotData.setVisibility(View.VISIBLE);
                            ToastUtils.showShort(msg);
                        }
                        if (refresh) {
                            mDataBinding.freshLayout.finishRefresh(success);
                        } else {
                            if (success) {
                                // A page shorter than 22 is taken as the last one. For example, 15
                                // items on page 3 calls finishLoadMoreWithNoMoreData, while a full
                                // page of 22 keeps load-more active. A null list also goes to
                                // finishLoadMore.
                                if (list != null && list.size() < 22) {
                                    mDataBinding.freshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    mDataBinding.freshLayout.finishLoadMore(success);
                                }
                            } else {
                                // the page that failed is asked for again on the next load
                                page--;
                                mDataBinding.freshLayout.finishLoadMore(success);
                            }
                        }
                    }
                });
    }

    /**
     * Same flow as getBeautifulData, but against the icon endpoint and mIconAdapter, so a change
     * to the paging rules has to be made in both.
     */
    private void getIconData(boolean refresh) {
        StkResApi.getTagResourceList(this, "http://resource-api.example/api/tag/getTagResourceList/Xxrn731ZFI9",
                StkResApi.createParamMap(page, 22), new RequestCallback() {
                    @Override
                    public void onResult(boolean success, String msg, @Nullable Object data) {
                        List list = (List) data;
                        if (success) {
                            mDataBinding.rvList.setVisibility(View.VISIBLE);
                            mDataBinding.tvNotData.setVisibility(View.GONE);
                            if (page == 1) {
                                mIconAdapter.setList(list);
                            } else {
                                mIconAdapter.addData(list);
                            }
                        } else {
                            mDataBinding.rvList.setVisibility(View.GONE);
                            mDataBinding.tvNotData.setVisibility(View.VISIBLE);
                            ToastUtils.showShort(msg);
                        }
                        if (refresh) {
                            mDataBinding.freshLayout.finishRefresh(success);
                        } else {
                            if (success) {
                                if (list != null && list.size() < 22) {
                                    mDataBinding.freshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    mDataBinding.freshLayout.finishLoadMore(success);
                                }
                            } else {
                                // the page that failed is asked for again on the next load
                                page--;
                                mDataBinding.freshLayout.finishLoadMore(success);
                            }
                        }
                    }
                });
    }

}
