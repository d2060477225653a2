/*
 * Holds the fields shared by the main content screen's binding, each assigned once in the
 * constructor. They cover two ad frames with their shimmer placeholders and three option rows with
 * two labels. They also hold a call-option container and six included setting panels typed as
 * child bindings. Subclasses resolve the views and pass them in; this class only stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MainContentBaseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adFrame;
    @NonNull
    public final FrameLayout nativeAdFrame;

    @NonNull
    public final LinearLayout llCallOption;
    @NonNull
    public final LinearLayout lEdgeWallpaper;
    @NonNull
    public final LinearLayout lOnComingCall;
    @NonNull
    public final LinearLayout lOverLay;

    /**
     * Both placeholders are bindings of the same included layout; the subclass decides which slot
     * feeds which field.
     */
    @NonNull
    public final ShimmerRootBinding shimmerAdBottom;
    @NonNull
    public final ShimmerRootBinding shimmerAdTop;

    @NonNull
    public final TextView tvCall;
    @NonNull
    public final TextView tvEdge;

    /**
     * These six panels are child bindings rather than views, so a subclass must link them as
     * contained bindings and forward its rebind calls to them.
     */
    @NonNull
    public final LinearRootBinding borderSettings;
    @NonNull
    public final RecyclerLinearBinding dailyRewards;
    @NonNull
    public final LinearLayoutBase notchType;
    @NonNull
    public final RecyclerBase pickBgr;
    @NonNull
    public final ImageGalleryBase pickColor;
    @NonNull
    public final RecyclerBindingBase pickIcon;

    /**
     * Parameter names differ from some fields: llEdgeWallpaper, llOnComingCall and llOverlay are
     * stored in lEdgeWallpaper, lOnComingCall and lOverLay, while llCallOption keeps its name. The
     * top shimmer comes before the bottom one.
     */
    public MainContentBaseBinding(Object bindingComponent, View root, FrameLayout adFrame, FrameLayout nativeAdFrame, LinearLayout llEdgeWallpaper, LinearLayout llOnComingCall, LinearLayout llOverlay, LinearLayout llCallOption, ShimmerRootBinding shimmerAdTop, ShimmerRootBinding shimmerAdBottom, TextView tvCall, TextView tvEdge, LinearRootBinding borderSettings, RecyclerLinearBinding dailyRewards, LinearLayoutBase notchType, RecyclerBase pickBgr, ImageGalleryBase pickColor, RecyclerBindingBase pickIcon) {
        // The third argument sets how many observable-field slots the base class keeps; it is 8
        // here and 0 in the other base bindings.
        super(bindingComponent, root, 8);
        this.adFrame = adFrame;
        this.nativeAdFrame = nativeAdFrame;
        this.lEdgeWallpaper = llEdgeWallpaper;
        this.lOnComingCall = llOnComingCall;
        this.lOverLay = llOverlay;
        this.llCallOption = llCallOption;
        this.shimmerAdTop = shimmerAdTop;
        this.shimmerAdBottom = shimmerAdBottom;
        this.tvCall = tvCall;
        this.tvEdge = tvEdge;
        this.borderSettings = borderSettings;
        this.dailyRewards = dailyRewards;
        this.notchType = notchType;
        this.pickBgr = pickBgr;
        this.pickColor = pickColor;
        this.pickIcon = pickIcon;
    }
}
