/*
 * Binds a layout with a LinearLayout root and one RecyclerView, which mapBindings resolves into
 * slots 0 and 1 through viewIdToIndex. The private constructor passes the list and the root to the
 * superclass, then clears the root's tag, registers the binding on the root and calls
 * invalidateAll. With no expressions to evaluate, the overrides keep dirtyFlags at 1 while a
 * rebind is pending and at 0 once executeBindings has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tools.edge.lighting.ledlight.R;

/**
 * Binding for view_daily_rewards, included by fragment_edge: the LinearLayout root is
 * linearContent and recycler_view_rewards lists the daily rewards.
 */
public final class ViewDailyRewardsBinding extends RecyclerLinearBinding  {

    @Nullable
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.recycler_view_rewards, 1);
    }

    public long dirtyFlags = -1;

    public ViewDailyRewardsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the list at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdToIndex));
    }

    private ViewDailyRewardsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A ClassCastException here means slot 1 is not a RecyclerView or slot 0 is not a
        // LinearLayout.
        super(bindingComponent, root, (RecyclerView) bindings[1], (LinearLayout) bindings[0]);
        this.linearContent.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
