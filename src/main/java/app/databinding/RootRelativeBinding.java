/*
 * Abstract base binding that holds the subclass's RelativeLayout as relativeRoot.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RootRelativeBinding extends ViewDataBinding {


    @NonNull
    public final RelativeLayout relativeRoot;




    public RootRelativeBinding(Object _bindingComponent, View _root, RelativeLayout relativeRoot) {
        // Passing 0 local fields leaves the base class with no observable variables to track.
        super(_bindingComponent, _root, 0);
        this.relativeRoot = relativeRoot;
    }


}
