package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the apply-wallpaper dialog that exposes its cancel and apply text views.
 */
public abstract class DeleteItemBase extends ViewDataBinding {
    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView deleteText;

    /**
     * Both fields are final, so subclasses must pass views that are already resolved.
     */
    public DeleteItemBase(Object _bindingComponent, View _root, TextView cancelText, TextView deleteText
    ) {
        super(_bindingComponent, _root, 0);
        this.cancelText = cancelText;
        this.deleteText = deleteText;
    }
}
