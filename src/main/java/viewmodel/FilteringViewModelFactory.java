package viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * The default view-model factory of a Hilt screen: a view model whose class name is one of the
 * graph's keys comes from a new view-model component's provider map; any other goes to the
 * screen's own default factory.
 */
public final class FilteringViewModelFactory implements ViewModelProvider.Factory {

    public final Set<String> keys;
    public final ViewModelProvider.Factory delegate;
    public final ViewModelComponentBuilder builder;

    public FilteringViewModelFactory(Set<String> keys, ViewModelProvider.Factory delegate, ViewModelComponentBuilder builder) {
        this.keys = keys;
        this.delegate = delegate;
        this.builder = builder;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        if (keys.contains(modelClass.getName())) {
            return fromGraph(modelClass);
        }
        return delegate.create(modelClass);
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass, @NonNull CreationExtras extras) {
        if (keys.contains(modelClass.getName())) {
            return fromGraph(modelClass);
        }
        return delegate.create(modelClass, extras);
    }

    private <T extends ViewModel> T fromGraph(Class<T> modelClass) {
        Map<String, Provider<ViewModel>> providers = ((ProviderMaps.MapEntryPoint) builder.build()).getProviderMap();
        return modelClass.cast(providers.get(modelClass.getName()).get());
    }
}
