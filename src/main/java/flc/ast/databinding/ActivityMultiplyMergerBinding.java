package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.jigsaw.puzzle.PuzzleView;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the views of the multiply merger screen and the included top bar binding; fields are final
 * and set once, in constructor order.
 */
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
     * The int argument is passed to the base as the count of observed local fields; the subclass
     * passes 1, for the top bar.
     */
    public ActivityMultiplyMergerBinding(Object obj, View view, int i, ItemTopPartBinding itemTopPartBinding, PuzzleView puzzleView, StkRelativeLayout rlEv1Container, StkRecycleView rvBorder, StkRecycleView rvLayout, StkRecycleView rvTitle) {
        super(obj, view, i);
        this.topPart=itemTopPartBinding;
        this.puzzleView=puzzleView;
        this.rlEv1Container=rlEv1Container;
        this.rvColor=rvBorder;
        this.rvLayout=rvLayout;
        this.rvTitle=rvTitle;
    }
}
