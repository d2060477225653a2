/*
 * Base for the settings screen binding, holding a back image and four clickable rows and tracking
 * no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imvBack;

    @NonNull
    public final RelativeLayout llFeedback;
    @NonNull
    public final RelativeLayout llLanguage;
    @NonNull
    public final RelativeLayout llRate;
    @NonNull
    public final RelativeLayout llShare;

    /**
     * Rows are taken in alphabetical order, feedback, language, rate and share, which differs from
     * their slot order in the concrete binding.
     */
    public SettingsBaseBinding (Object bindingComponent, View root, ImageView imvBack, RelativeLayout llFeedback, RelativeLayout llLanguage, RelativeLayout llRate, RelativeLayout llShare) {
        super(bindingComponent, root, 0);
        this.imvBack = imvBack;
        this.llFeedback = llFeedback;
        this.llLanguage = llLanguage;
        this.llRate = llRate;
        this.llShare = llShare;
    }
}
