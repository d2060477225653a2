/*
 * Binds a small native-ad placeholder whose ShimmerFrameLayout root also holds a MediaView.
 * mapBindings fills an eight-slot array by the ids in viewIdToIndex. The constructor passes slot 0
 * to ShimmerRootBinding and casts the other slots to their expected view classes, so a layout that
 * declares different classes fails at construction. dirtyFlags, guarded by this object's lock, is
 * the binding's whole state: invalidateAll sets it to 1 and requests a rebind, executeBindings
 * clears it and hasPendingBindings tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.tools.edge.lighting.ledlight.R;

/**
 * Binds a native ad whose call-to-action is an AppCompatButton. Its slots match
 * NativeAdFullBinding.
 */
public final class AdsShimmerNativeSmallHaveMediaBinding extends ShimmerRootBinding  {

    @Nullable
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.ad_unit_content, 1);
        viewIdToIndex.put(R.id.ad_app_icon, 2);
        viewIdToIndex.put(R.id.ad_headline, 3);
        viewIdToIndex.put(R.id.ad_advertiser, 4);
        viewIdToIndex.put(R.id.ad_body, 5);
        viewIdToIndex.put(R.id.ad_media, 6);
        // The call-to-action is last at slot 7, after the MediaView at 6.
        viewIdToIndex.put(R.id.ad_call_to_action, 7);
    }

    /**
     * Starts at -1, with all bits set, until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1;

    public AdsShimmerNativeSmallHaveMediaBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus seven ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdToIndex));
    }

    private AdsShimmerNativeSmallHaveMediaBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 holds the root view that mapBindings was given, which here is the
        // ShimmerFrameLayout.
        super(bindingComponent, root, (ShimmerFrameLayout) bindings[0]);
        final TextView adAdvertiser = (TextView) bindings[4];
        final ImageView adAppIcon = (ImageView) bindings[2];
        final TextView adBody = (TextView) bindings[5];
        // The layout must declare an AppCompatButton, or a subclass of it, at this id, or the cast
        // throws.
        final AppCompatButton adCallToAction = (AppCompatButton) bindings[7];
        final TextView adHeadline = (TextView) bindings[3];
        // A null slot casts without error, so a layout without ad_media gives null here instead of
        // throwing.
        final MediaView adMedia = (MediaView) bindings[6];
        final RelativeLayout adUnitContent = (RelativeLayout) bindings[1];
        final ShimmerFrameLayout root1 = (ShimmerFrameLayout) bindings[0];
        root1.setTag(null);
        // Lets the data binding library find this binding from its root view.
        root.setTag(R.id.dataBinding, this);
        // Runs after the root is tagged, so the rebind it requests can find this binding from the
        // root.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no variables to apply, so the rebind only resets the flag.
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
        // requestRebind runs only after the lock is released.
        requestRebind();
    }
}
