/*
 * Builds the view binding for a layout with a RelativeLayout root, two CardViews and three
 * ImageViews, none of them tied to variables or expressions. The public constructor has
 * mapBindings walk the root and fill a slot array using viewIdToIndex. The private constructor
 * then casts each slot, passes the root to the superclass, stores the binding on the root and
 * marks it dirty. From then on the three overrides only move dirtyFlags between 1, meaning
 * pending, and 0, meaning done, under the instance lock.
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
 * Binds the same two cards as Item2ColorBinding plus a third ImageView, imv_color3, that has no
 * card id of its own.
 */
public final class Item3ColorBinding extends RelativeRootBinding  {

    /**
     * Static and shared by every instance, and filled in the static block before any constructor
     * can read it.
     */
    @Nullable
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        // Slots 1 to 4 pair each card with its image. Slot 5 holds the extra image.
        viewIdToIndex.put(R.id.card_color1, 1);
        viewIdToIndex.put(R.id.imv_color1, 2);
        viewIdToIndex.put(R.id.card_color2, 3);
        viewIdToIndex.put(R.id.imv_color2, 4);
        viewIdToIndex.put(R.id.imv_color3, 5);
    }

    /**
     * Starts with every bit set, so any hasPendingBindings call made before executeBindings
     * answers true.
     */
    public long dirtyFlags = -1;

    public Item3ColorBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5. Adding an id means raising this size.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdToIndex));
    }

    private Item3ColorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RelativeLayout) bindings[0]);
        // Each cast checks the type of the view in its slot, so if card_color1 is some other view
        // class, construction fails here with ClassCastException.
        final CardView cardColor1 = (CardView) bindings[1];
        final CardView cardColor2 = (CardView) bindings[3];
        final ImageView imvColor1 = (ImageView) bindings[2];
        final ImageView imvColor2 = (ImageView) bindings[4];
        final ImageView imvColor3 = (ImageView) bindings[5];
        final RelativeLayout root1 = (RelativeLayout) bindings[0];
        // Clears the root view's plain tag after mapping.
        root1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Must stay last. It requests a rebind of an otherwise complete binding.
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
        // requestRebind is called outside the synchronized block, so the lock covers only the flag
        // write.
        requestRebind();
    }
}
