/*
 * Binds the small native-ad placeholder that has no media view. mapBindings fills a seven-slot
 * array by the ids in viewIdToIndex, and slot 0 goes to ShimmerLayoutBinding. The other slots are
 * cast to their expected view classes, so a layout that declares a different class fails at
 * construction. The only state is dirtyFlags, guarded by this object's lock, which invalidateAll
 * sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.tools.edge.lighting.ledlight.R;

/**
 * Binding for ads_shimmer_native_small_new, the small native ad placeholder without a MediaView.
 * The ShimmerFrameLayout root becomes the superclass's shimmerRoot.
 */
public final class AdsShimmerNativeSmallNewBinding extends ShimmerLayoutBinding  {

    @Nullable
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.ad_unit_content, 1);
        viewIdToIndex.put(R.id.ad_app_icon, 2);
        viewIdToIndex.put(R.id.ad_headline, 3);
        viewIdToIndex.put(R.id.ad_advertiser, 4);
        viewIdToIndex.put(R.id.ad_body, 5);
        // The call-to-action takes slot 6 here because this layout has no MediaView slot.
        viewIdToIndex.put(R.id.ad_call_to_action, 6);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 1.
     */
    public long dirtyFlags = -1;

    public AdsShimmerNativeSmallNewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus six ids at 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdToIndex));
    }

    private AdsShimmerNativeSmallNewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ShimmerFrameLayout) bindings[0]);
        final RelativeLayout adUnitContent = (RelativeLayout) bindings[1];
        final ImageView adAppIcon = (ImageView) bindings[2];
        final TextView adHeadline = (TextView) bindings[3];
        final TextView adAdvertiser = (TextView) bindings[4];
        final TextView adBody = (TextView) bindings[5];
        // This is a plain Button cast, so any Button subclass at ad_call_to_action passes.
        final Button adCallToAction = (Button) bindings[6];
        ((ShimmerFrameLayout) bindings[0]).setTag(null);
        // The root is tagged before invalidateAll, so the rebind that invalidateAll requests can
        // find the binding from the view.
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
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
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
