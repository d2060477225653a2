/*
 * Declares an abstract binding base whose three final FrameLayout fields are assigned from the
 * constructor; the constructor passes 0 to ViewDataBinding, so no observed-field slots are
 * reserved.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PermissionFramesBindingBase extends ViewDataBinding {
  @NonNull
  public final FrameLayout overlayFrame;

  @NonNull
  public final FrameLayout readImageFrame;

  @NonNull
  public final FrameLayout readPhoneStateFrame;

  public PermissionFramesBindingBase(Object _bindingComponent, View _root,
      FrameLayout overlayFrame, FrameLayout readImageFrame, FrameLayout readPhoneStateFrame) {
    super(_bindingComponent, _root, 0);
    this.overlayFrame = overlayFrame;
    this.readImageFrame = readImageFrame;
    this.readPhoneStateFrame = readPhoneStateFrame;
  }
}
