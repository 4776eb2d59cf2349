/*
 * Views of the home fragment layout: six text entries for beauty, background change, clothes
 * change, icon, ID photo and wallpaper, each stored once in a final non-null field. It extends
 * NoVariableBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class FragmentHomeBinding extends NoVariableBinding {

    @NonNull
    public final TextView tvBeauty;

    @NonNull
    public final TextView tvChangeBg;

    @NonNull
    public final TextView tvChangeClothes;

    @NonNull
    public final TextView tvIcon;

    @NonNull
    public final TextView tvIdPhoto;

    @NonNull
    public final TextView tvWallpaper;

    /**
     * All six arguments are TextViews, so only the alphabetical order used here binds each field
     * to its view.
     */
    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvBeauty, TextView tvChangeBg, TextView tvChangeClothes, TextView tvIcon, TextView tvIdPhoto, TextView tvWallpaper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBeauty = tvBeauty;
        this.tvChangeBg = tvChangeBg;
        this.tvChangeClothes = tvChangeClothes;
        this.tvIcon = tvIcon;
        this.tvIdPhoto = tvIdPhoto;
        this.tvWallpaper = tvWallpaper;
    }
}
