/*
 * Binds a layout rooted at a RelativeLayout. mapBindings puts five TextViews into slots 1 to 5 and
 * the root into slot 0, and the constructor casts each one. Unlike the ad bindings, the root is
 * not passed up: EmptyBaseBinding receives only the component and the root view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tools.edge.lighting.ledlight.R;

public final class ColorSelectorBinding extends EmptyBaseBinding  {

    @Nullable
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        // Slots run in reverse of the id numbers: tv_4_color is slot 1 and tv_1_color is slot 4,
        // and the casts below mirror this.
        viewIdToIndex.put(R.id.tv_4_color, 1);
        viewIdToIndex.put(R.id.tv_3_color, 2);
        viewIdToIndex.put(R.id.tv_2_color, 3);
        viewIdToIndex.put(R.id.tv_1_color, 4);
        viewIdToIndex.put(R.id.tv_custom, 5);
    }

    public long dirtyFlags = -1;

    public ColorSelectorBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: the five mapped ids plus the root at 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdToIndex));
    }

    private ColorSelectorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        final TextView tv1Color = (TextView) bindings[4];
        final TextView tv2Color = (TextView) bindings[3];
        final TextView tv3Color = (TextView) bindings[2];
        final TextView tv4Color = (TextView) bindings[1];
        final TextView tvCustom = (TextView) bindings[5];
        final RelativeLayout root1 = (RelativeLayout) bindings[0];
        root1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and requests a rebind; executeBindings completes it by resetting
        // dirtyFlags to 0.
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
