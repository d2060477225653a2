/*
 * Declares an abstract binding base that exposes four layout views, including a nested
 * ShimmerBinding, as final public fields that its constructor sets once for a concrete binding to
 * fill.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the exit dialog plus its included large ad shimmer binding.
 */
public abstract class AdShimmerLargeBindingBase extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ShimmerBinding adsShimmer;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView exitButton;

  public AdShimmerLargeBindingBase(Object _bindingComponent, View _root,
      FrameLayout frameContainer, ShimmerBinding adsShimmer, TextView cancelButton,
      TextView exitButton) {
    // The 1 passed to ViewDataBinding reserves one observed-field slot; the fields below are then
    // assigned straight from the arguments.
    super(_bindingComponent, _root, 1);
    this.frameContainer = frameContainer;
    this.adsShimmer = adsShimmer;
    this.cancelButton = cancelButton;
    this.exitButton = exitButton;
  }
}
