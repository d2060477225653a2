/*
 * Abstract binding base for a wallpaper pager screen, holding the pager, four icon views, title
 * and subtitle text, a frame, and the binding of an included shimmer layout. A subclass passes all
 * views to the constructor, which stores them and does nothing more.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class WallpaperPagerBase extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView backIcon;

    @NonNull
    public final FrameLayout frAds;

    @NonNull
    public final AppCompatImageView favoriteIcon;

    @NonNull
    public final AppCompatImageView moreIcon;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final ShimmerListBinding shimmerBinding;

    @NonNull
    public final AppCompatImageView shareIcon;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * The contentFrame argument is stored in frAds. Passes 1 to the superclass, as
     * LanguageScreenBase, the other base with a ShimmerListBinding, also does.
     */
    public WallpaperPagerBase(Object _bindingComponent, View _root, FrameLayout contentFrame,
            ShimmerListBinding shimmerBinding, TextView titleText, TextView subtitleText,
            AppCompatImageView backIcon, AppCompatImageView shareIcon, AppCompatImageView favoriteIcon,
            AppCompatImageView moreIcon, ViewPager2 pager) {
        super(_bindingComponent, _root, 1);
        this.frAds = contentFrame;
        this.shimmerBinding = shimmerBinding;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.backIcon = backIcon;
        this.shareIcon = shareIcon;
        this.favoriteIcon = favoriteIcon;
        this.moreIcon = moreIcon;
        this.pager = pager;
    }
}
