// Stand-in for SmartRefreshLayout 1.x: a ViewGroup wrapping one content view, with a header above it (pull down at the
// top to refresh) and a footer below it (reaching the end of a RecyclerView, or pulling up there, loads more).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;
    private final int mTouchSlop;
    private View mContent;
    private ClassicsHeader mHeader;
    private ClassicsFooter mFooter;
    private OnRefreshLoadMoreListener mListener;
    private int mState = IDLE;
    private boolean mNoMoreData;
    private float mDownY;
    private int mDragDir; // 1: header pulled down, -1: footer pulled up, 0: no drag

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public SmartRefreshLayout setRefreshHeader(@NonNull ClassicsHeader header) {
        if (mHeader != null) removeView(mHeader);
        mHeader = header;
        addView(header);
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(@NonNull ClassicsFooter footer) {
        if (mFooter != null) removeView(mFooter);
        mFooter = footer;
        addView(footer);
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * Here onRefresh runs at once inside this call, whereas SmartRefreshLayout first animates the
     * header open and calls the listener afterwards.
     */
    @Override
    public boolean autoRefresh() {
        if (mState != IDLE) return false;
        mState = REFRESHING;
        mNoMoreData = false;
        if (mFooter != null) mFooter.setText(ClassicsFooter.PULL);
        if (mHeader != null) mHeader.setText(ClassicsHeader.REFRESHING);
        settle();
        if (mListener != null) mListener.onRefresh(this);
        return true;
    }

    /**
     * The success flag is ignored here and in finishLoadMore, whereas in SmartRefreshLayout false
     * makes the classic header or footer show its failed text.
     */
    @Override
    public RefreshLayout finishRefresh(boolean success) {
        if (mState == REFRESHING) finish();
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        if (mState == LOADING) finish();
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        mNoMoreData = true;
        if (mState == LOADING) finish();
        return this;
    }

    private void finish() {
        mState = IDLE;
        if (mHeader != null) mHeader.setText(ClassicsHeader.PULL);
        if (mFooter != null) mFooter.setText(mNoMoreData ? ClassicsFooter.NO_MORE : ClassicsFooter.PULL);
        settle();
    }

    private void loadMore() {
        if (mState != IDLE || mNoMoreData || mListener == null) return;
        mState = LOADING;
        if (mFooter != null) mFooter.setText(ClassicsFooter.LOADING);
        settle();
        mListener.onLoadMore(this);
    }

    @Override
    public void addView(View child, int index, LayoutParams params) {
        super.addView(child, index, params);
        if (mContent != null || child instanceof ClassicsHeader || child instanceof ClassicsFooter) return;
        mContent = child;
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                    if (dy > 0 && !rv.canScrollVertically(1)) loadMore();
                }
            });
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int w = getDefaultSize(getSuggestedMinimumWidth(), widthSpec);
        int h = getDefaultSize(getSuggestedMinimumHeight(), heightSpec);
        setMeasuredDimension(w, h);
        int exactW = MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            int lpH = v.getLayoutParams().height;
            v.measure(exactW, v == mContent ? MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY)
                    : lpH > 0 ? MeasureSpec.makeMeasureSpec(lpH, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int w = r - l, h = b - t;
        if (mContent != null) mContent.layout(0, 0, w, h);
        if (mHeader != null) mHeader.layout(0, -mHeader.getMeasuredHeight(), w, 0);
        if (mFooter != null) mFooter.layout(0, h, w, h + mFooter.getMeasuredHeight());
        if (mDragDir == 0) settle();
    }

    /** Offsets the header, content and footer for the current state. */
    private void settle() {
        setSpinner(mState == REFRESHING && mHeader != null ? mHeader.getMeasuredHeight()
                : mState == LOADING && mFooter != null ? -mFooter.getMeasuredHeight() : 0);
    }

    private void setSpinner(int offset) {
        for (View v : new View[]{mHeader, mContent, mFooter}) {
            if (v != null) v.setTranslationY(offset);
        }
    }

    private boolean startDrag(float y) {
        float dy = y - mDownY;
        if (mState != IDLE || mContent == null || mListener == null) return false;
        if (dy > mTouchSlop && mHeader != null && !mContent.canScrollVertically(-1)) {
            mDragDir = 1;
        } else if (dy < -mTouchSlop && mFooter != null && !mContent.canScrollVertically(1)) {
            mDragDir = -1;
        }
        return mDragDir != 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = e.getY();
            mDragDir = 0;
            return false;
        }
        return mDragDir != 0 || e.getActionMasked() == MotionEvent.ACTION_MOVE && startDrag(e.getY());
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            mDownY = e.getY();
            mDragDir = 0;
            return true;
        }
        if (mDragDir == 0 && (action != MotionEvent.ACTION_MOVE || !startDrag(e.getY()))) return true;
        int offset = (int) ((e.getY() - mDownY) / 2);
        int limit = mDragDir > 0 ? mHeader.getMeasuredHeight() : mFooter.getMeasuredHeight();
        boolean past = offset * mDragDir >= limit;
        if (action == MotionEvent.ACTION_MOVE) {
            setSpinner(mDragDir > 0 ? Math.max(0, Math.min(offset, 2 * limit)) : Math.min(0, Math.max(offset, -2 * limit)));
            if (mDragDir > 0) {
                mHeader.setText(past ? ClassicsHeader.RELEASE : ClassicsHeader.PULL);
            } else {
                mFooter.setText(mNoMoreData ? ClassicsFooter.NO_MORE : past ? ClassicsFooter.RELEASE : ClassicsFooter.PULL);
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            int dir = mDragDir;
            mDragDir = 0;
            settle();
            if (action == MotionEvent.ACTION_UP && past) {
                if (dir > 0) autoRefresh();
                else loadMore();
            }
        }
        return true;
    }
}
