/*
 * Abstract base binding that holds a RecyclerView and a LinearLayout, both supplied by a subclass
 * from its mapped views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLinearBinding extends ViewDataBinding {


    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout linearContent;




    public RecyclerLinearBinding(Object _bindingComponent, View _root, RecyclerView recyclerView, LinearLayout linearContent) {
        // Passes 0 observable local fields, so no variable changes are tracked by the base class.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.linearContent = linearContent;
    }


}
