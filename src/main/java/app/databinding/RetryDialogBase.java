/*
 * Abstract binding base for a retry dialog, holding its root LinearLayout and retry TextView; the
 * constructor stores both and passes 0 to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RetryDialogBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView retryText;

    public RetryDialogBase(Object _bindingComponent, View _root, LinearLayout rootLayout, TextView
            retryText) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.retryText = retryText;
    }
}
