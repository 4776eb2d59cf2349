// Stand-in for the maker's SDK class com.stark.jigsaw.puzzle.PuzzleUtils: builds the collage
// templates for 1 to 9 pieces. Style 0 = slant, 1 = straight. Each theme is a row split (pieces
// per row) laid out as rows or, transposed, as columns; slant themes tilt every dividing line.
package com.stark.jigsaw.puzzle;

import com.stark.jigsaw.puzzle.template.slant.NumberSlantLayout;
import com.stark.jigsaw.puzzle.template.straight.NumberStraightLayout;

import java.util.ArrayList;
import java.util.List;

public class PuzzleUtils {

    /** Row splits per piece count (index = count): each int[] gives the pieces in each row. */
    private static final int[][][] SPLITS = {
            {{1}},
            {{1}},
            {{2}},
            {{3}, {1, 2}, {2, 1}},
            {{2, 2}, {1, 3}, {3, 1}, {4}},
            {{2, 3}, {3, 2}, {1, 2, 2}, {2, 1, 2}},
            {{3, 3}, {2, 2, 2}, {2, 4}, {1, 3, 2}},
            {{3, 4}, {4, 3}, {2, 3, 2}, {3, 1, 3}},
            {{4, 4}, {2, 2, 2, 2}, {3, 2, 3}, {2, 3, 3}},
            {{3, 3, 3}, {2, 3, 4}, {4, 1, 4}, {3, 2, 2, 2}},
    };

    private PuzzleUtils() {
    }

    public static PuzzleLayout getPuzzleLayout(int style, int pieceCount, int theme) {
        List<int[]> themes = themes(pieceCount);
        theme = Math.floorMod(theme, themes.size());
        int[] t = themes.get(theme);
        int[] rows = SPLITS[clamp(pieceCount)][t[0]];
        boolean transpose = t[1] == 1;
        if (style == 1) {
            return new NumberStraightLayout(theme, build(rows, transpose, 0f));
        }
        return new NumberSlantLayout(theme, build(rows, transpose, 0.3f));
    }

    /** All templates for the count; the first matches the one the collage screen starts with. */
    public static List<PuzzleLayout> getPuzzleLayouts(int pieceCount) {
        int size = themes(pieceCount).size();
        List<PuzzleLayout> list = new ArrayList<>();
        int first = pieceCount > 3 ? 1 : 0;
        for (int s = 0; s < 2; s++) {
            int style = s == 0 ? first : 1 - first;
            for (int t = 0; t < size; t++) {
                list.add(getPuzzleLayout(style, pieceCount, t));
            }
        }
        return list;
    }

    private static int clamp(int pieceCount) {
        return Math.max(1, Math.min(SPLITS.length - 1, pieceCount));
    }

    /** Themes as {split index, transposed (0/1)}; even splits are not transposed (it repeats another split). */
    private static List<int[]> themes(int pieceCount) {
        int[][] splits = SPLITS[clamp(pieceCount)];
        List<int[]> list = new ArrayList<>();
        for (int i = 0; i < splits.length; i++) {
            list.add(new int[]{i, 0});
        }
        for (int i = 0; i < splits.length; i++) {
            int[] r = splits[i];
            boolean even = true;
            for (int c : r) {
                even &= c == r[0];
            }
            if (!even || r.length == 1 && r[0] > 1) {
                list.add(new int[]{i, 1});
            }
        }
        return list;
    }

    /**
     * Builds the cells row by row. A slant > 0 tilts each inner row line (its ends move by
     * slant/rows) and each inner column line (its ends move by slant/columns), so cells are
     * quadrilaterals that never overlap.
     */
    private static List<float[]> build(int[] rows, boolean transpose, float slant) {
        List<float[]> areas = new ArrayList<>();
        int n = rows.length;
        for (int r = 0; r < n; r++) {
            float[] top = rowLine(r, n, slant);
            float[] bottom = rowLine(r + 1, n, slant);
            int cols = rows[r];
            for (int c = 0; c < cols; c++) {
                float sign = r % 2 == 0 ? 1 : -1;
                float[] left = colLine(c, cols, slant * sign);
                float[] right = colLine(c + 1, cols, slant * sign);
                float[] p = {
                        left[0], yAt(top, left[0]),
                        right[0], yAt(top, right[0]),
                        right[1], yAt(bottom, right[1]),
                        left[1], yAt(bottom, left[1]),
                };
                if (transpose) {
                    for (int i = 0; i < p.length; i += 2) {
                        float x = p[i];
                        p[i] = p[i + 1];
                        p[i + 1] = x;
                    }
                }
                areas.add(p);
            }
        }
        return areas;
    }

    /** Row line i of n as {y at x=0, y at x=1}; the outer edges stay straight. */
    private static float[] rowLine(int i, int n, float slant) {
        float y = (float) i / n;
        float d = i == 0 || i == n ? 0 : slant / n;
        return new float[]{y + d, y - d};
    }

    /** Column line i of n as {x at the row's top line, x at its bottom line}. */
    private static float[] colLine(int i, int n, float slant) {
        float x = (float) i / n;
        float d = i == 0 || i == n ? 0 : slant / n;
        return new float[]{x + d, x - d};
    }

    private static float yAt(float[] line, float x) {
        return line[0] + (line[1] - line[0]) * x;
    }
}
