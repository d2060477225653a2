/*
 * Binds one row of the language list: mapBindings fills a 5-slot array from the root and four
 * id-mapped views. The private constructor passes a radio button, a circular image and a title to
 * RadioItemBindingBase. With no bound variables, executeBindings, hasPendingBindings and
 * invalidateAll only clear, test or set one dirty bit around requestRebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tools.edge.lighting.ledlight.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LanguageItemBinding extends RadioItemBindingBase {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Four id-mapped views in slots 1 to 4 plus the root in slot 0 give the array size of 5
        // passed to mapBindings.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.container, 1);
        viewIdMap.put(R.id.img_language, 2);
        viewIdMap.put(R.id.tv_title_language, 3);
        viewIdMap.put(R.id.checkbox_language, 4);
    }

    /**
     * All bits set means a pending rebind until the first executeBindings; invalidateAll sets 1
     * instead.
     */
    public long dirtyFlags = -1L;

    public LanguageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    // Receives the views resolved by mapBindings.
    private LanguageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot 4 (checkbox_language) goes first, then slot 2 (img_language) and slot 3
        // (tv_title_language), matching the base constructor's parameter order.
        super(bindingComponent, root, (RadioButton) bindings[4], (CircleImageView) bindings[2], (TextView) bindings[3]);
        final ConstraintLayout container = (ConstraintLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Lets DataBindingUtil.getBinding(root) find this instance before invalidateAll schedules
        // the first pass.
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
        // The lock guards dirtyFlags against a concurrent executeBindings or invalidateAll;
        // nonzero means a pass is still due.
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
