/*
 * Concrete binding for the language screen that finds its views with mapBindings and links an
 * included shimmer layout as a child binding. invalidateAll, executeBindings, hasPendingBindings
 * and setLifecycleOwner each cover both this binding and shimmerBinding. The static block fills
 * includedLayouts and viewIds, which the public constructor passes to mapBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tools.edge.lighting.ledlight.R;

public final class LanguageScreenBinding extends LanguageScreenBase {
    public long dirtyFlags;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);

    @Nullable
    public static final SparseIntArray viewIds;

    /**
     * mapBindings fills 8 slots: slot 2 receives the included shimmer binding, slots 3 to 7 the
     * views listed in viewIds, and slots 0 and 1 views found outside viewIds.
     */
    public LanguageScreenBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent,
                root, 8, includedLayouts, viewIds));
    }

    private LanguageScreenBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root, Object[] bindings) {
        // Slot 1 becomes contentFrame, 5 (iv_done) becomes ivDone, 6 (rcl_language) becomes
        // recyclerView, and 2 becomes shimmerBinding.
        super(bindingComponent, root, (FrameLayout) bindings[1], (TextView) bindings[5], (RecyclerView) bindings[6], (ShimmerListBinding) bindings[2]);
        // -1 sets all bits, and invalidateAll() below replaces it with 2.
        this.dirtyFlags = -1;
        // Clears the tags of the two views found outside viewIds.
        this.contentFrame.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Link the included shimmer layout back to this binding
        ViewDataBinding shimmer = this.shimmerBinding;
        if (shimmer != null) {
            setContainedBinding(shimmer);
        }
        root.setTag(R.id.dataBinding, this);
        // This runs after super() has set shimmerBinding, which invalidateAll() uses.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // This binding's own flags are read under the lock and the child's outside it. For
        // example, own flags of 0 with a shimmer change still pending returns true.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.shimmerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the child runs, so an invalidateAll arriving meanwhile
            // leaves this binding dirty again.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.shimmerBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses 2 where the other bindings use 1. hasPendingBindings() only tests for non-zero.
            this.dirtyFlags = 2;
        }
        // Refreshes the included binding first, then calls requestRebind() for this binding.
        this.shimmerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner as this one.
        this.shimmerBinding.setLifecycleOwner(lifecycleOwner);
    }

    static {
        String[] includeNames = {"shimmer_native_language"};
        // The include sits in slot 1's view, and its binding, inflated from
        // shimmer_native_language, goes to slot 2.
        includedLayouts.setIncludes(1, includeNames, new int[]{2}, new int[]{R.layout.shimmer_native_language});
        viewIds = new SparseIntArray();
        // Slots 3, 4 and 7 are filled by mapBindings but kept in no field.
        viewIds.put(R.id.linear_language, 3);
        viewIds.put(R.id.toolbar_language, 4);
        viewIds.put(R.id.iv_done, 5);
        viewIds.put(R.id.rcl_language, 6);
        viewIds.put(R.id.relay_ads, 7);
    }
}
