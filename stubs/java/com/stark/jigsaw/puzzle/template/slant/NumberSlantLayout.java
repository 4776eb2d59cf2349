// Stand-in for the maker's SDK class com.stark.jigsaw.puzzle.template.slant.NumberSlantLayout:
// a collage template whose dividing lines are slanted; getTheme() is its variant index.
package com.stark.jigsaw.puzzle.template.slant;

import com.stark.jigsaw.puzzle.PuzzleLayout;

import java.util.List;

public class NumberSlantLayout extends PuzzleLayout {

    private final int mTheme;

    public NumberSlantLayout(int theme, List<float[]> areas) {
        super(areas);
        mTheme = theme;
    }

    public int getTheme() {
        return mTheme;
    }
}
