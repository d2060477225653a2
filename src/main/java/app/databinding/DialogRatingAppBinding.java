/*
 * Binds the rating dialog, a ConstraintLayout root holding guidelines, images, a card, text, a
 * RatingBar, a feedback field and two buttons. mapBindings walks the root once and fills fourteen
 * slots from viewIdMap. SimpleBaseBinding receives only the binding component and the root, and
 * the constructor casts each slot to its expected class as a local, so a layout whose classes
 * differ fails at construction. With no variables, the state is one dirtyFlags value guarded by
 * this object's lock: invalidateAll sets it and requests a rebind, hasPendingBindings tests it and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tools.edge.lighting.ledlight.R;

/**
 * Binding for the rating dialog. The fields exist only as constructor locals, so the base exposes
 * no views.
 */
public final class DialogRatingAppBinding extends SimpleBaseBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Thirteen mapped slots, 1 to 13. Together with root slot 0, mapBindings needs 14.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.guideline1, 1);
        viewIdMap.put(R.id.guideline2, 2);
        viewIdMap.put(R.id.guideline3, 3);
        viewIdMap.put(R.id.imageView, 4);
        viewIdMap.put(R.id.imgIcon, 5);
        viewIdMap.put(R.id.creenRating, 6);
        viewIdMap.put(R.id.tvTitle, 7);
        viewIdMap.put(R.id.tvContent, 8);
        viewIdMap.put(R.id.rtb, 9);
        viewIdMap.put(R.id.textbest, 10);
        viewIdMap.put(R.id.editFeedback, 11);
        viewIdMap.put(R.id.btnLater, 12);
        viewIdMap.put(R.id.btnRate, 13);
    }

    /**
     * All bits are set at first, and the constructor's invalidateAll replaces the value with 1
     * before the binding is returned.
     */
    public long dirtyFlags = -1L;

    public DialogRatingAppBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 = highest mapped slot 13 plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIdMap));
    }

    // Receives the views resolved by mapBindings.
    private DialogRatingAppBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The base takes no views, so no slot from the array is passed to it.
        super(bindingComponent, root);
        // The casts below must match the layout's classes. A null slot casts without error, but a
        // view of another class throws.
        final AppCompatButton btnLater = (AppCompatButton) bindings[12];
        final AppCompatButton btnRate = (AppCompatButton) bindings[13];
        final CardView creenRating = (CardView) bindings[6];
        final EditText editFeedback = (EditText) bindings[11];
        final Guideline guideline1 = (Guideline) bindings[1];
        final Guideline guideline2 = (Guideline) bindings[2];
        final Guideline guideline3 = (Guideline) bindings[3];
        final ImageView imageView = (ImageView) bindings[4];
        final ImageView imgIcon = (ImageView) bindings[5];
        // rtb is cast to the framework RatingBar, not the ScaleRatingBar that the rate-app dialog
        // uses.
        final RatingBar rtb = (RatingBar) bindings[9];
        final TextView textbest = (TextView) bindings[10];
        final TextView tvContent = (TextView) bindings[8];
        final TextView tvTitle = (TextView) bindings[7];
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Set after the base constructor and all casts, so the tag never points at a partly built
        // binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No bound expressions, so clearing the flag is all that executing does.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from construction until the first executeBindings, because the constructor
            // calls invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only after executeBindings has cleared the flag to 0.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // The rebind request is made after the lock is released.
        requestRebind();
    }
}
