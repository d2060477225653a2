/*
 * Abstract binding base for a radio option row, holding its RadioButton and title TextView. A
 * subclass passes the button first, and the constructor stores both.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RadioOptionBase extends ViewDataBinding {
    @NonNull
    public final RadioButton optionButton;

    @NonNull
    public final TextView optionTitle;

    public RadioOptionBase(Object _bindingComponent, View _root, RadioButton optionButton,
            TextView optionTitle) {
        super(_bindingComponent, _root, 0);
        this.optionButton = optionButton;
        this.optionTitle = optionTitle;
    }
}
