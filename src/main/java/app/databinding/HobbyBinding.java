/*
 * Binds a layout whose FrameLayout holds an included shimmer layout, and wires that included
 * binding in as a child, so invalidation, pending checks, the lifecycle owner and binding
 * execution all pass through to it. mapBindings fills a six-slot array from sIncludes and
 * sViewsWithIds. The constructor then hands the slots to the base, registers the child with
 * setContainedBinding and marks everything dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.tools.edge.lighting.ledlight.R;

public final class HobbyBinding extends HobbyBindingBase {
  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new IncludedLayouts(6);
    // Slot 1 is the view that contains the include, and the included layout's binding goes into
    // slot 2, which is why the constructor casts bindings[2] to ShimmerListBinding.
    sIncludes.setIncludes(1, 
        new String[] {"shimmer_native_language"},
        new int[] {2},
        new int[] {R.layout.shimmer_native_language});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rcv_hobby, 3);
    sViewsWithIds.put(R.id.relay_ads, 4);
    sViewsWithIds.put(R.id.tv_go, 5);
  }

  public HobbyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private HobbyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (FrameLayout) bindings[1], (RecyclerView) bindings[3],
        (app.databinding.ShimmerListBinding) bindings[2], (TextView) bindings[5]);
    this.container.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    // Registers the included binding as a child, so its own rebind requests are forwarded to this
    // binding; this runs before invalidateAll below, which invalidates the child too.
    setContainedBinding(this.shimmerLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    shimmerLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A clean parent still reports pending work while the included shimmer binding is dirty.
    if (shimmerLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
        this.shimmerLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    executeBindingsOn(shimmerLayout);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
