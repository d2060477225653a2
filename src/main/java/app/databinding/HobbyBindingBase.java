/*
 * Declares an abstract binding base with four final public fields: a container, a RecyclerView, an
 * included ShimmerListBinding and a TextView, assigned once in constructor order.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HobbyBindingBase extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShimmerListBinding shimmerLayout;

  @NonNull
  public final TextView goButton;

  public HobbyBindingBase(Object _bindingComponent, View _root,
      FrameLayout container, RecyclerView recyclerView, ShimmerListBinding shimmerLayout,
      TextView goButton) {
    // Requests one observed-field slot from ViewDataBinding; the four fields are then assigned
    // straight from the arguments.
    super(_bindingComponent, _root, 1);
    this.container = container;
    this.recyclerView = recyclerView;
    this.shimmerLayout = shimmerLayout;
    this.goButton = goButton;
  }
}
