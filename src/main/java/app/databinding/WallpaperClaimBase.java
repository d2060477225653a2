/*
 * Abstract binding base for a wallpaper claim view, holding two constraint layouts, a progress bar
 * and a shaped wallpaper image. A subclass passes the views, and the constructor stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class WallpaperClaimBase extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout claimLayout;

    @NonNull
    public final ConstraintLayout gradientLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ShapeableImageView wallpaperImage;

    /**
     * Parameter order is claimLayout, wallpaperImage, progressBar, gradientLayout. This differs
     * from the field order, so callers must follow the parameters.
     */
    public WallpaperClaimBase(Object _bindingComponent, View _root, ConstraintLayout claimLayout,
            ShapeableImageView wallpaperImage, ProgressBar progressBar, ConstraintLayout gradientLayout
    ) {
        super(_bindingComponent, _root, 0);
        this.claimLayout = claimLayout;
        this.wallpaperImage = wallpaperImage;
        this.progressBar = progressBar;
        this.gradientLayout = gradientLayout;
    }
}
