/*
 * Base for a binding that exposes one shimmer frame layout as its only field and tracks no
 * observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerBaseBinding extends ViewDataBinding {

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    public ShimmerBaseBinding(Object bindingComponent, View root, ShimmerFrameLayout shimmerFrameLayout) {
        super(bindingComponent, root, 0);
        this.shimmerLayout = shimmerFrameLayout;
    }
}
