/*
 * Binds a RelativeLayout root with two CardViews and four ImageViews that carry no variables or
 * expressions. The public constructor has mapBindings fill a seven-slot array by the ids in
 * viewIdToIndex. The private constructor casts the slots, hands slot 0 to the superclass,
 * registers the binding on the root and marks it dirty. After that, executeBindings,
 * hasPendingBindings and invalidateAll only read or set dirtyFlags under the instance lock, and
 * invalidateAll also asks the library for a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.tools.edge.lighting.ledlight.R;

/**
 * Binding for item_4_color: the two cards of Item3ColorBinding plus the images imv_color3 and
 * imv_color4. The RelativeLayout root becomes the superclass's relativeRoot.
 */
public final class Item4ColorBinding extends RelativeBaseBinding  {

    @Nullable
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        // These slot numbers must match the indices read in the private constructor: the cards at
        // 1 and 3, their images at 2 and 4, and the extra images at 5 and 6.
        viewIdToIndex.put(R.id.card_color1, 1);
        viewIdToIndex.put(R.id.imv_color1, 2);
        viewIdToIndex.put(R.id.card_color2, 3);
        viewIdToIndex.put(R.id.imv_color2, 4);
        viewIdToIndex.put(R.id.imv_color3, 5);
        viewIdToIndex.put(R.id.imv_color4, 6);
    }

    public long dirtyFlags = -1;

    public Item4ColorBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdToIndex));
    }

    private Item4ColorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RelativeLayout) bindings[0]);
        final CardView cardColor1 = (CardView) bindings[1];
        final CardView cardColor2 = (CardView) bindings[3];
        final ImageView imvColor1 = (ImageView) bindings[2];
        final ImageView imvColor2 = (ImageView) bindings[4];
        final ImageView imvColor3 = (ImageView) bindings[5];
        final ImageView imvColor4 = (ImageView) bindings[6];
        ((RelativeLayout) bindings[0]).setTag(null);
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
