/*
 * Binds a native ad layout with a MediaView and an extra tv_ads TextView, rooted at a
 * ShimmerFrameLayout that goes to ShimmerBaseBinding. mapBindings fills nine slots from
 * viewIdToIndex, and the constructor casts each slot and tags the root with the binding. With no
 * variables, the binding cycle only sets and clears dirtyFlags.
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

public final class NativeAdBinding extends ShimmerBaseBinding  {

    @Nullable
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.ad_unit_content, 1);
        // tv_ads takes slot 2, which pushes the call-to-action to 7 and the media view to 8, the
        // largest slot among these bindings.
        viewIdToIndex.put(R.id.tv_ads, 2);
        viewIdToIndex.put(R.id.ad_app_icon, 3);
        viewIdToIndex.put(R.id.ad_headline, 4);
        viewIdToIndex.put(R.id.ad_advertiser, 5);
        viewIdToIndex.put(R.id.ad_body, 6);
        viewIdToIndex.put(R.id.ad_call_to_action, 7);
        viewIdToIndex.put(R.id.ad_media, 8);
    }

    public long dirtyFlags = -1;

    public NativeAdBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is slot 8 plus one; a shorter array would leave no room for ad_media.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdToIndex));
    }

    private NativeAdBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ShimmerFrameLayout) bindings[0]);
        final TextView adAdvertiser = (TextView) bindings[5];
        final ImageView adAppIcon = (ImageView) bindings[3];
        final TextView adBody = (TextView) bindings[6];
        final Button adCallToAction = (Button) bindings[7];
        final TextView adHeadline = (TextView) bindings[4];
        // A null slot, as when the layout has no ad_media view, casts without error, so a missing
        // view is not caught here.
        final MediaView adMedia = (MediaView) bindings[8];
        final RelativeLayout adUnitContent = (RelativeLayout) bindings[1];
        final ShimmerFrameLayout root1 = (ShimmerFrameLayout) bindings[0];
        final TextView tvAds = (TextView) bindings[2];
        root1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Shares its lock with hasPendingBindings and invalidateAll, so the flag is read and
            // written consistently across threads.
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
