/*
 * Declares an abstract binding base that exposes a ShapeableImageView, a ProgressBar and a
 * RelativeLayout as final fields, assigned once by the constructor; the constructor passes 0 to
 * ViewDataBinding, so no observed-field slots are reserved.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class WallpaperBindingBase extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView wallpaper;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout gradient;

  public WallpaperBindingBase(Object _bindingComponent, View _root,
      ShapeableImageView wallpaper, ProgressBar progress, RelativeLayout gradient) {
    super(_bindingComponent, _root, 0);
    this.wallpaper = wallpaper;
    this.progress = progress;
    this.gradient = gradient;
  }
}
