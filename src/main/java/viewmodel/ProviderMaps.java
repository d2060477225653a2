/*
 * Holds only an entry-point interface; FilteringViewModelFactory looks up a view model's provider
 * in its map by class name.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Provider;

/**
 * The view-model component's map from view-model class name to its provider.
 */
public final class ProviderMaps {

    private ProviderMaps() {
    }

    public interface MapEntryPoint {
        Map<String, Provider<ViewModel>> getProviderMap();
    }
}
