/*
 * Abstract binding base that keeps one LinearLayout reference, rootLayout, and passes 0 to
 * ViewDataBinding's constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LinearLayoutBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    public LinearLayoutBase(Object _bindingComponent, View _root, LinearLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }
}
