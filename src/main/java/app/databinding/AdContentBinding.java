/*
 * Wraps an inflated ad layout rooted at a ShimmerFrameLayout. mapBindings sorts its views into
 * slots by viewIdToIndex, the constructor casts each slot to its widget type, and slot 0 goes to
 * ShimmerLayoutBinding. No variables are bound, so the binding cycle only moves dirtyFlags between
 * 1 after invalidateAll and 0 after executeBindings.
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

public final class AdContentBinding extends ShimmerLayoutBinding  {

    @Nullable
    public static final SparseIntArray viewIdToIndex;

    static {
        // Slots run from 1 to 6; slot 0 is not listed because it holds the root view.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.ad_unit_content, 1);
        viewIdToIndex.put(R.id.ad_call_to_action, 2);
        viewIdToIndex.put(R.id.ad_app_icon, 3);
        viewIdToIndex.put(R.id.ad_headline, 4);
        viewIdToIndex.put(R.id.ad_advertiser, 5);
        viewIdToIndex.put(R.id.ad_body, 6);
    }

    /**
     * Starts at -1, with every bit set, so hasPendingBindings is true even before the
     * constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1;

    public AdContentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 7 is the highest slot, 6, plus one; mapping another id to slot 7 would need a
        // length of 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdToIndex));
    }

    private AdContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ShimmerFrameLayout) bindings[0]);
        final TextView adAdvertiser = (TextView) bindings[5];
        final ImageView adAppIcon = (ImageView) bindings[3];
        final TextView adBody = (TextView) bindings[6];
        final Button adCallToAction = (Button) bindings[2];
        final TextView adHeadline = (TextView) bindings[4];
        final RelativeLayout adUnitContent = (RelativeLayout) bindings[1];
        final ShimmerFrameLayout root1 = (ShimmerFrameLayout) bindings[0];
        root1.setTag(null);
        // Lets the binding be found later from its root view, as DataBindingUtil.getBinding does.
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
