/*
 * Concrete binding for the claim layout: mapBindings fills six slots using viewIds. The
 * constructor keeps slots 1 to 4 as the base class fields, and slot 5 (iv_claim) is kept in no
 * field. dirtyFlags records a pending rebind, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.tools.edge.lighting.ledlight.R;

public final class WallpaperClaimBinding extends WallpaperClaimBase {
    public long dirtyFlags;

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    public WallpaperClaimBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent,
                root, 6, null, viewIds));
    }

    private WallpaperClaimBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root, Object[] bindings) {
        // Slot 4 (constraint_claim) becomes claimLayout, slot 2 (imv_wallpaper) wallpaperImage,
        // slot 3 (progress) progressBar and slot 1 (relative_gradient) gradientLayout.
        // relative_gradient must be a ConstraintLayout in the layout, or the cast throws.
        super(bindingComponent, root, (ConstraintLayout) bindings[4], (ShapeableImageView) bindings[2], (ProgressBar) bindings[3], (ConstraintLayout) bindings[1]);
        // -1 sets all bits, and invalidateAll() below replaces it with 1.
        this.dirtyFlags = -1;
        // Slot 0 is the RelativeLayout, which is not listed in viewIds. Its tag is cleared, and
        // the binding is stored on the root under R.id.dataBinding.
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        relativeLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Starts dirty, so the first call to hasPendingBindings() returns true.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        // Sets the flag while holding the lock, then calls requestRebind() after the lock is released.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        viewIds.put(R.id.relative_gradient, 1);
        viewIds.put(R.id.imv_wallpaper, 2);
        viewIds.put(R.id.progress, 3);
        viewIds.put(R.id.constraint_claim, 4);
        viewIds.put(R.id.iv_claim, 5);
    }
}
