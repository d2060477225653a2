/*
 * Base for a binding that exposes no view fields; the 0 passed up means it tracks no observable
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBaseBinding extends ViewDataBinding {

    public EmptyBaseBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
