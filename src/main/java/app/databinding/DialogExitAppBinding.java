/*
 * Binds the exit dialog, whose frame at slot 1 hosts an included ads_shimmer_native_large layout
 * with its own ShimmerBinding at slot 2. mapBindings uses sIncludes to bind that include and
 * sViewsWithIds for the text views. The constructor hands the frame, the included binding and the
 * cancel and exit TextViews to AdShimmerLargeBindingBase. Each lifecycle call also reaches the
 * included binding: invalidateAll invalidates it, hasPendingBindings checks it after this
 * binding's own flag, executeBindings runs it and setLifecycleOwner passes the owner on.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.tools.edge.lighting.ledlight.R;

public final class DialogExitAppBinding extends AdShimmerLargeBindingBase {
  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots: root 0, frame 1, included shimmer 2, and the id-mapped views 3 to 6.
    sIncludes = new IncludedLayouts(7);
    // The include lives inside the slot 1 frame; its binding fills slot 2.
    sIncludes.setIncludes(1, 
        new String[] {"ads_shimmer_native_large"},
        new int[] {2},
        new int[] {R.layout.ads_shimmer_native_large});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_question, 4);
    sViewsWithIds.put(R.id.tv_cancel, 5);
    sViewsWithIds.put(R.id.tv_exit_app, 6);
  }

  public DialogExitAppBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Passing sIncludes makes slot 2 hold the included layout's binding object instead of a plain
    // view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private DialogExitAppBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot numbers must match both sIncludes and sViewsWithIds, because a mismatch throws
    // ClassCastException here.
    super(bindingComponent, root, (FrameLayout) bindings[1], (ShimmerBinding) bindings[2],
        (TextView) bindings[5], (TextView) bindings[6]);
    // The frame hosts the include, so like the root it carries a binding tag that is cleared.
    this.frameContainer.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    // Routes the shimmer binding's rebind requests through this binding.
    setContainedBinding(this.adsShimmer);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind bit; bit 0 stays for the reserved observed field.
        mDirtyFlags = 0x2L;
    }
    // The included binding is invalidated too, so its pending flag is set before this binding's
    // rebind is requested.
    adsShimmer.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checked after this object's lock is released. A pending include counts even when this
    // binding's own flag is clear.
    if (adsShimmer.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding gets the same owner, including null.
        this.adsShimmer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Runs the included binding's pending work after this binding's own flag has been cleared.
    executeBindingsOn(adsShimmer);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
