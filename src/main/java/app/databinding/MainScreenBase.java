/*
 * Abstract binding base for the main screen, holding two text labels, a frame, a settings image,
 * the root relative layout and a ViewPager2. A subclass passes the views, and the constructor
 * stores each one in its field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class MainScreenBase extends ViewDataBinding {
    @NonNull
    public final TextView edgeLightText;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView settingIcon;

    @NonNull
    public final TextView liveWallpaperText;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Parameter order differs from field declaration order. A subclass passes views by position,
     * for example edgeLightText first and viewPager last.
     */
    public MainScreenBase(Object _bindingComponent, View _root, TextView edgeLightText,
            FrameLayout frameLayout, ImageView settingIcon, TextView liveWallpaperText,
            RelativeLayout rootLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, 0);
        this.edgeLightText = edgeLightText;
        this.frameLayout = frameLayout;
        this.settingIcon = settingIcon;
        this.liveWallpaperText = liveWallpaperText;
        this.rootLayout = rootLayout;
        this.viewPager = viewPager;
    }
}
