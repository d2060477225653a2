/*
 * Abstract base binding that keeps a subclass's LinearLayout as linearRoot.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LinearRootBinding extends ViewDataBinding {


    @NonNull
    public final LinearLayout linearRoot;




    public LinearRootBinding(Object _bindingComponent, View _root, LinearLayout linearRoot) {
        // Passes zero local observable fields, so the base class sets up no tracking of observed
        // variables.
        super(_bindingComponent, _root, 0);
        this.linearRoot = linearRoot;
    }


}
