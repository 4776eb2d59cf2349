// Stand-in for the maker's SDK class com.stark.jigsaw.puzzle.PuzzleLayout: a collage template,
// i.e. a list of areas (polygons in unit coordinates, 0..1 on both axes), one per piece.
package com.stark.jigsaw.puzzle;

import java.util.List;

public abstract class PuzzleLayout {

    /** Each area is a polygon {x0, y0, x1, y1, ...} in unit coordinates. */
    private final List<float[]> mAreas;

    protected PuzzleLayout(List<float[]> areas) {
        mAreas = areas;
    }

    public int getAreaCount() {
        return mAreas.size();
    }

    public float[] getArea(int index) {
        return mAreas.get(index);
    }
}
