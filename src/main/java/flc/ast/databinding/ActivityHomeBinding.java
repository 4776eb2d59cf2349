/*
 * Views of activity_home that HomeActivity drives: flPage is the frame it replaces with a new page
 * fragment on each tab click, and the three tabs have their selected state set so only the clicked
 * one is on.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class ActivityHomeBinding extends NoVariableBinding {

    @NonNull
    public final FrameLayout flPage;

    @NonNull
    public final TextView tvHome;

    @NonNull
    public final TextView tvRecord;

    @NonNull
    public final TextView tvTool;

    /**
     * Order is page frame, then home, record and tool tabs; the three tabs share a type.
     */
    public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flPage, TextView tvHome, TextView tvRecord, TextView tvTool) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flPage = flPage;
        this.tvHome = tvHome;
        this.tvRecord = tvRecord;
        this.tvTool = tvTool;
    }
}
