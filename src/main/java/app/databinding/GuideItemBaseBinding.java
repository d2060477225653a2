/*
 * Base for a guide list item that holds one image and two text views and tracks no observable
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class GuideItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imvGuide;

    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubText;

    /**
     * Takes the sub-text view before the title view, so callers must pass them in that order.
     */
    public GuideItemBaseBinding(Object bindingComponent, View root, ImageView imvGuide, TextView tvSubText, TextView tvTitle) {
        super(bindingComponent, root, 0);
        this.imvGuide = imvGuide;
        this.tvTitle = tvTitle;
        this.tvSubText = tvSubText;
    }
}
