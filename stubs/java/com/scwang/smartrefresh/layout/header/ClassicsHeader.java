// Stand-in for SmartRefreshLayout 1.x's ClassicsHeader: a line of text above the content (pull / release / refreshing).
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsHeader extends TextView {
    public static final String PULL = "下拉刷新";
    public static final String RELEASE = "释放立即刷新";
    public static final String REFRESHING = "正在刷新…";

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = (int) (20 * getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        setGravity(Gravity.CENTER);
        setText(PULL);
    }
}
