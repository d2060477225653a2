package app.injection;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.tools.edge.lighting.ledlight.ui.component.fragment.live_wallpaper.LiveWallpaperViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api.RemoteApi;
import modules.ApplicationModule;
import viewmodel.ProviderMaps;

@RunWith(RobolectricTestRunner.class)
public class SingletonComponentTest {

    @Test
    public void graphBuildsViewModelOverRemoteApiProxy() {
        SingletonComponent component = new SingletonComponent(new ApplicationModule(RuntimeEnvironment.getApplication()));
        RemoteApi api = component.apiServiceProvider.get();
        // Retrofit parses the method here (call adapter, Moshi converter); the flow is not collected.
        assertNotNull(api.getLiveWallpapers("", 1, 500));

        ProviderMaps.MapEntryPoint viewModels = (ProviderMaps.MapEntryPoint) component.retainedComponentBuilder().build()
                .activityComponentBuilder().build().getFactoryParams().builder.build();
        LiveWallpaperViewModel viewModel = (LiveWallpaperViewModel) viewModels.getProviderMap().get(ViewModelModule.LIVE).get();
        assertSame(api, viewModel.getRepository().getDataSource());
    }
}
