/*
 * Abstract view holder for a screen made of a puzzle view, three recycler lists, a container
 * layout and an included top bar. The generated Impl subclass finds these views in the inflated
 * layout and passes them to the constructor, which stores each one in a public final field that
 * callers read directly.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.jigsaw.puzzle.PuzzleView;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityMultiplyMergerBinding extends ViewDataBinding {
    @NonNull
    public final ItemTopPartBinding topPart;
    @NonNull
    public final PuzzleView puzzleView;
    @NonNull
    public final StkRelativeLayout rlEv1Container;
    @NonNull
    public final StkRecycleView rvColor;
    @NonNull
    public final StkRecycleView rvLayout;
    @NonNull
    public final StkRecycleView rvTitle;

    /**
     * _localFieldCount is the number of observed slots the base class reserves. The Impl passes 1,
     * and that slot is the included top bar.
     */
    public ActivityMultiplyMergerBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemTopPartBinding topPart, PuzzleView puzzleView, StkRelativeLayout rlEv1Container, StkRecycleView rvColor, StkRecycleView rvLayout, StkRecycleView rvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topPart=topPart;
        this.puzzleView=puzzleView;
        this.rlEv1Container=rlEv1Container;
        this.rvColor=rvColor;
        this.rvLayout=rvLayout;
        this.rvTitle=rvTitle;
    }
}
