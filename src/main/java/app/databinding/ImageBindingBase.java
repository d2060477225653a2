/*
 * Declares an abstract binding base holding one final ImageView field; it passes 0 to
 * ViewDataBinding, so no observed-field slots are reserved.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  public ImageBindingBase(Object _bindingComponent, View _root,
      ImageView image) {
    super(_bindingComponent, _root, 0);
    this.image = image;
  }
}
