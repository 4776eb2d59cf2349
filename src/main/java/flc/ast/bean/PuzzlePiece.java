package flc.ast.bean;

import android.graphics.Bitmap;

/**
 * One tile of the nine-grid split: its place (0 to 8, row by row) and its pixels.
 */
public class PuzzlePiece {
    /**
     * Row is index / 3 and column is index % 3, so index 4 is the middle tile.
     */
    public int index;
    public Bitmap bitmap;
}
