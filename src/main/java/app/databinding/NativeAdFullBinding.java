/*
 * Builds on ShimmerBinding: the slot 0 ShimmerFrameLayout becomes shimmerRoot, and the other seven
 * slots come from mapBindings through viewIdToIndex and are cast one by one. Since nothing is
 * bound, invalidateAll only sets dirtyFlags to 1 and requests a rebind, and executeBindings resets
 * it to 0.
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
import com.google.android.gms.ads.nativead.MediaView;
import com.tools.edge.lighting.ledlight.R;

/**
 * Binds a full native ad with a MediaView. It has the same slot order as
 * AdsShimmerNativeSmallHaveMediaBinding, but the call-to-action is a plain Button.
 */
public final class NativeAdFullBinding extends ShimmerBinding  {

    @Nullable
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        // Compared with NativeAdBinding there is no tv_ads slot, so ad_app_icon moves from 3 to 2
        // and ad_media from 8 to 6, while ad_call_to_action stays at 7.
        viewIdToIndex.put(R.id.ad_unit_content, 1);
        viewIdToIndex.put(R.id.ad_app_icon, 2);
        viewIdToIndex.put(R.id.ad_headline, 3);
        viewIdToIndex.put(R.id.ad_advertiser, 4);
        viewIdToIndex.put(R.id.ad_body, 5);
        viewIdToIndex.put(R.id.ad_media, 6);
        viewIdToIndex.put(R.id.ad_call_to_action, 7);
    }

    public long dirtyFlags = -1;

    public NativeAdFullBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eight slots, 0 to 7, so the array ends at the call-to-action.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdToIndex));
    }

    private NativeAdFullBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ShimmerFrameLayout) bindings[0]);
        final TextView adAdvertiser = (TextView) bindings[4];
        final ImageView adAppIcon = (ImageView) bindings[2];
        final TextView adBody = (TextView) bindings[5];
        final Button adCallToAction = (Button) bindings[7];
        final TextView adHeadline = (TextView) bindings[3];
        final MediaView adMedia = (MediaView) bindings[6];
        final RelativeLayout adUnitContent = (RelativeLayout) bindings[1];
        final ShimmerFrameLayout root1 = (ShimmerFrameLayout) bindings[0];
        root1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last, so every cast has succeeded before a rebind is requested.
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
            // Any non-zero value counts as pending, including the initial -1.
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
