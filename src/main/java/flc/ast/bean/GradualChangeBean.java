package flc.ast.bean;

/**
 * One gradient background swatch: its drawable and whether it is the marked one.
 */
public class GradualChangeBean {
    public int drawableId;
    /**
     * Mutable, so the mark can move without building new beans.
     */
    public boolean selected;

    public GradualChangeBean(int drawableId, boolean selected) {
        this.drawableId = drawableId;
        this.selected = selected;
    }
}
