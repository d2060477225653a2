/*
 * A one-method entry point; the component that implements it performs the injection.
 */
package secondfragment;

/**
 * Entry point that injects LiveWallpaperFragment from the fragment component.
 */
public interface LiveWallpaperFragmentInjector {
    void injectLiveWallpaperFragment();
}
