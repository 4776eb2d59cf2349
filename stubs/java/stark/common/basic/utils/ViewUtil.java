// Stand-in for the maker's SDK class stark.common.basic.utils.ViewUtil: view size helpers.
package stark.common.basic.utils;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ViewUtil {

    /** The drawn size of the image view's drawable (intrinsic size times the matrix scale); 0,0 without one. */
    public static Point getImgSize(ImageView iv) {
        Drawable d = iv.getDrawable();
        if (d == null) return new Point(0, 0);
        float[] v = new float[9];
        iv.getImageMatrix().getValues(v);
        return new Point(Math.round(d.getIntrinsicWidth() * v[Matrix.MSCALE_X]),
                Math.round(d.getIntrinsicHeight() * v[Matrix.MSCALE_Y]));
    }
}
