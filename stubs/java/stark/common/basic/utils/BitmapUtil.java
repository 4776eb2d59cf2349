/* Stand-in for the maker's SDK BitmapUtil: recycles a bitmap, safe for null and recycled ones. */
package stark.common.basic.utils;

import android.graphics.Bitmap;

public class BitmapUtil {
    public static void recycle(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
