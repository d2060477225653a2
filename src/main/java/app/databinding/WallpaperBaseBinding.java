/*
 * Base for a binding whose only view field is a shaped image view for a wallpaper; it tracks no
 * observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class WallpaperBaseBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView imvWallpaper;

    public WallpaperBaseBinding(Object bindingComponent, View root, ShapeableImageView imvWallpaper) {
        super(bindingComponent, root, 0);
        this.imvWallpaper = imvWallpaper;
    }
}
