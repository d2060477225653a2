package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Base for bindings rooted at a ShimmerFrameLayout. shimmerNativeLarge is the view the subclass maps at
 * slot 0.
 */
public abstract class ShimmerListBinding extends ViewDataBinding {


    @NonNull
    public final ShimmerFrameLayout shimmerNativeLarge;




    public ShimmerListBinding(Object _bindingComponent, View _root, ShimmerFrameLayout shimmerRoot) {
        super(_bindingComponent, _root, 0);
        this.shimmerNativeLarge = shimmerRoot;
    }


}
