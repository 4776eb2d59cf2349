// Stand-in for the maker's SDK class com.stark.imgedit.view.imagezoom.ImageViewTouchBase: hands on
// to the imagezoom library (it.sephiroth.android.library.imagezoom), whose DisplayType it inherits.
package com.stark.imgedit.view.imagezoom;

import android.content.Context;
import android.util.AttributeSet;

public abstract class ImageViewTouchBase extends it.sephiroth.android.library.imagezoom.ImageViewTouch {

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
