/*
 * Base for the splash screen binding, holding the splash image and the app-name label and tracking
 * no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SplashBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgSplash;
    @NonNull
    public final TextView tvAppName;

    /**
     * The image comes before the label; both are stored as given.
     */
    public SplashBaseBinding(Object bindingComponent, View root, ImageView imgSplash, TextView tvAppName) {
        super(bindingComponent, root, 0);
        this.imgSplash = imgSplash;
        this.tvAppName = tvAppName;
    }
}
