/*
 * Declares an abstract binding base with three final ImageView fields set from its constructor in
 * argument order; passing 0 to ViewDataBinding means it tracks no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PreviewBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView doneButton;

  @NonNull
  public final ImageView previewImage;

  public PreviewBindingBase(Object _bindingComponent, View _root,
      ImageView backButton, ImageView doneButton, ImageView previewImage) {
    super(_bindingComponent, _root, 0);
    this.backButton = backButton;
    this.doneButton = doneButton;
    this.previewImage = previewImage;
  }
}
