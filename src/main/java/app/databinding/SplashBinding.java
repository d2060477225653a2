/*
 * Binds the splash screen: mapBindings fills a 5-slot array from the root and four id-mapped
 * views. The private constructor passes the splash image and app-name label to SplashBaseBinding,
 * and the guideline and ads label are cast into locals. Without bound variables, the dirty word is
 * set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tools.edge.lighting.ledlight.R;

public final class SplashBinding extends SplashBaseBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Slots 1 to 4 follow the root's slot 0, which gives the size of 5 passed to mapBindings.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.gl_horizontal_50, 1);
        viewIdMap.put(R.id.img_splash, 2);
        viewIdMap.put(R.id.tv_app_name, 3);
        viewIdMap.put(R.id.txtAds, 4);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public SplashBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    // Receives the views resolved by mapBindings.
    private SplashBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot 2 (img_splash) and slot 3 (tv_app_name) go to the base constructor in its parameter
        // order.
        super(bindingComponent, root, (ImageView) bindings[2], (TextView) bindings[3]);
        final Guideline glHorizontal50 = (Guideline) bindings[1];
        final TextView txtAds = (TextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Lets DataBindingUtil.getBinding(root) find this instance; invalidateAll then sets bit 0
        // and requests the first pass.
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
