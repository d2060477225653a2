/*
 * Supplies the view-model map: three string keys, each the class name of a view model, each tied
 * to a provider whose id selects what it builds. The edge and live wallpaper view models receive
 * the shared WallpaperApiService. The splash view model takes nothing. These providers are not
 * wrapped in DoubleCheck, so each get creates a new view model.
 */
package app.injection;

import com.google.common.collect.ImmutableMap;
import com.tools.edge.lighting.ledlight.ui.component.fragment.edge.EdgeViewModel;
import com.tools.edge.lighting.ledlight.ui.component.fragment.live_wallpaper.LiveWallpaperViewModel;
import com.tools.edge.lighting.ledlight.ui.component.splash.SplashViewModel;

import preconditions.EntryChecks;
import javax.inject.Provider;

public final class ViewModelModule extends ViewModelComponentBase {

    /**
     * ActivityRetainedComponent builds its key set from these same constants, so the key set and
     * the provider map stay in step.
     */
    public static final String EDGE = "com.tools.edge.lighting.ledlight.ui.component.fragment.edge.EdgeViewModel";
    public static final String LIVE = "com.tools.edge.lighting.ledlight.ui.component.fragment.live_wallpaper.LiveWallpaperViewModel";
    public static final String SPLASH = "com.tools.edge.lighting.ledlight.ui.component.splash.SplashViewModel";

    public ViewModelProvider<?> edgeViewModelProvider;
    public ViewModelProvider<?> liveWallpaperViewModelProvider;
    public ViewModelProvider<?> splashViewModelProvider;

    /**
     * Ids here must match the switch in get below: 0 edge, 1 live wallpaper, 2 splash.
     */
    public ViewModelModule(SingletonComponent singletonComponent, ApplicationComponent applicationComponent) {
        this.edgeViewModelProvider = new ViewModelProvider<>(singletonComponent, 0);
        this.liveWallpaperViewModelProvider = new ViewModelProvider<>(singletonComponent, 1);
        this.splashViewModelProvider = new ViewModelProvider<>(singletonComponent, 2);
    }

    public static final class ViewModelProvider<T> implements Provider<T> {

        public final SingletonComponent singletonComponent;

        public final int id;

        public ViewModelProvider(SingletonComponent singletonComponent, int id) {
            this.singletonComponent = singletonComponent;
            this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            // Any id other than 0 to 2 fails with an AssertionError carrying the id.
            switch (id) {
                case 0:
                    // The repository provider is cached, so both view models share one
                    // WallpaperApiService.
                    return (T) new EdgeViewModel(
                            singletonComponent.repositoryProvider.get());
                case 1:
                    return (T) new LiveWallpaperViewModel(
                            singletonComponent.repositoryProvider.get());
                case 2:
                    return (T) new SplashViewModel();
            }
            throw new AssertionError(id);
        }
    }

    @Override
    public final ImmutableMap getProviderMap() {
        // Each key and provider pair is passed to EntryChecks before the map is built.
        EntryChecks.checkEntry(EDGE, edgeViewModelProvider);
        EntryChecks.checkEntry(LIVE, liveWallpaperViewModelProvider);
        EntryChecks.checkEntry(SPLASH, splashViewModelProvider);
        // The arguments alternate key and provider: three entries.
        return ImmutableMap.of(EDGE, edgeViewModelProvider, LIVE, liveWallpaperViewModelProvider, SPLASH, splashViewModelProvider);
    }
}
