/*
 * Base for a binding whose only view field is a RecyclerView; it tracks no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LiveBaseBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerViewLive;

    public LiveBaseBinding(Object bindingComponent, View root, RecyclerView recyclerViewLive) {
        super(bindingComponent, root, 0);
        this.recyclerViewLive = recyclerViewLive;
    }
}
