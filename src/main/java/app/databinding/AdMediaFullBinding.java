/*
 * Binds a native ad layout with a MediaView, rooted at a ShimmerFrameLayout that is handed to
 * ShimmerCardBinding as shimmerRoot. mapBindings gathers the views into eight slots keyed by
 * viewIdToIndex, and each slot is cast to its widget type. After that the binding has nothing to
 * set, so executeBindings only clears dirtyFlags.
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

public final class AdMediaFullBinding extends ShimmerCardBinding  {

    @Nullable
    public static final SparseIntArray viewIdToIndex;

    static {
        // These are the same ids as in AdMediaBinding but in another order: here ad_call_to_action
        // is slot 2 and ad_media is slot 7, so a cast copied between the two classes would land on
        // the wrong widget.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.ad_unit_content, 1);
        viewIdToIndex.put(R.id.ad_call_to_action, 2);
        viewIdToIndex.put(R.id.ad_app_icon, 3);
        viewIdToIndex.put(R.id.ad_headline, 4);
        viewIdToIndex.put(R.id.ad_advertiser, 5);
        viewIdToIndex.put(R.id.ad_body, 6);
        viewIdToIndex.put(R.id.ad_media, 7);
    }

    /**
     * The value -1 marks everything as pending until the constructor's invalidateAll runs.
     */
    public long dirtyFlags = -1;

    public AdMediaFullBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdToIndex));
    }

    private AdMediaFullBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ShimmerFrameLayout) bindings[0]);
        final TextView adAdvertiser = (TextView) bindings[5];
        final ImageView adAppIcon = (ImageView) bindings[3];
        final TextView adBody = (TextView) bindings[6];
        final Button adCallToAction = (Button) bindings[2];
        final TextView adHeadline = (TextView) bindings[4];
        final MediaView adMedia = (MediaView) bindings[7];
        final RelativeLayout adUnitContent = (RelativeLayout) bindings[1];
        final ShimmerFrameLayout root1 = (ShimmerFrameLayout) bindings[0];
        root1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so running the bindings only marks them clean; hasPendingBindings
            // then returns false until invalidateAll sets the flag to 1 again.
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
