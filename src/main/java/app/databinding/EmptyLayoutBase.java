/*
 * Abstract binding base with no view fields; it only hands the binding component and root view to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyLayoutBase extends ViewDataBinding {
    public EmptyLayoutBase(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
