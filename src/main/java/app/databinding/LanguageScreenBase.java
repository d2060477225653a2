/*
 * Abstract binding base for the language screen, holding its content frame, list, done text view
 * and the binding of an included shimmer layout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LanguageScreenBase extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ShimmerListBinding shimmerBinding;

    @NonNull
    public final TextView ivDone;

    /**
     * Passes 1 to the superclass, as WallpaperPagerBase also does; the other bases shown pass 0.
     * The titleText argument is stored in ivDone.
     */
    public LanguageScreenBase(Object _bindingComponent, View _root, FrameLayout contentFrame, TextView
            titleText, RecyclerView recyclerView, ShimmerListBinding shimmerBinding) {
        super(_bindingComponent, _root, 1);
        this.contentFrame = contentFrame;
        this.ivDone = titleText;
        this.recyclerView = recyclerView;
        this.shimmerBinding = shimmerBinding;
    }
}
