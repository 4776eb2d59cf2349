// Stand-in for the maker's SDK class com.stark.jigsaw.puzzle.template.straight.NumberStraightLayout:
// a collage template of straight rows and columns; getTheme() is its variant index.
package com.stark.jigsaw.puzzle.template.straight;

import com.stark.jigsaw.puzzle.PuzzleLayout;

import java.util.List;

public class NumberStraightLayout extends PuzzleLayout {

    private final int mTheme;

    public NumberStraightLayout(int theme, List<float[]> areas) {
        super(areas);
        mTheme = theme;
    }

    public int getTheme() {
        return mTheme;
    }
}
