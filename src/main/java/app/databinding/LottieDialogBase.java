/*
 * Abstract binding base for a dialog with cancel and OK text views. A subclass passes both views,
 * cancel first, and the constructor stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LottieDialogBase extends ViewDataBinding {
    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView okText;

    public LottieDialogBase(Object _bindingComponent, View _root, TextView cancelText, TextView okText) {
        super(_bindingComponent, _root, 0);
        this.cancelText = cancelText;
        this.okText = okText;
    }
}
