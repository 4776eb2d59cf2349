// Stand-in for the maker's SDK class com.stark.imgedit.view.imagezoom.ImageViewTouch: a pinch-zoom
// image view that hands on to the imagezoom library's ImageViewTouch.
package com.stark.imgedit.view.imagezoom;

import android.content.Context;
import android.util.AttributeSet;

public class ImageViewTouch extends ImageViewTouchBase {

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
