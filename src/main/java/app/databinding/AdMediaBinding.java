/*
 * Binds a native ad layout that includes a MediaView and is rooted at a ShimmerFrameLayout. It is
 * built the same way as the other ad bindings, with mapBindings followed by casts, and its binding
 * cycle is empty. Here the call-to-action sits in slot 7 and the media view in slot 2, so each
 * cast must follow viewIdToIndex, not the order of views in the layout.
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

public final class AdMediaBinding extends ShimmerListBinding  {

    @Nullable
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.ad_unit_content, 1);
        viewIdToIndex.put(R.id.ad_media, 2);
        viewIdToIndex.put(R.id.ad_app_icon, 3);
        viewIdToIndex.put(R.id.ad_headline, 4);
        viewIdToIndex.put(R.id.ad_advertiser, 5);
        viewIdToIndex.put(R.id.ad_body, 6);
        viewIdToIndex.put(R.id.ad_call_to_action, 7);
    }

    public long dirtyFlags = -1;

    public AdMediaBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eight slots: the root at 0 plus ids at 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdToIndex));
    }

    private AdMediaBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass stores slot 0 as shimmerNativeLarge before any child view is cast here.
        super(bindingComponent, root, (ShimmerFrameLayout) bindings[0]);
        final TextView adAdvertiser = (TextView) bindings[5];
        final ImageView adAppIcon = (ImageView) bindings[3];
        final TextView adBody = (TextView) bindings[6];
        // A view under ad_call_to_action that is not a Button makes this cast throw
        // ClassCastException during construction.
        final Button adCallToAction = (Button) bindings[7];
        final TextView adHeadline = (TextView) bindings[4];
        final MediaView adMedia = (MediaView) bindings[2];
        final RelativeLayout adUnitContent = (RelativeLayout) bindings[1];
        final ShimmerFrameLayout root1 = (ShimmerFrameLayout) bindings[0];
        root1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 1 and requests a rebind, so executeBindings runs later and clears it
        // to 0.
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
            // This is true from construction until executeBindings has run, because dirtyFlags
            // starts at -1 and invalidateAll leaves it at 1.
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
