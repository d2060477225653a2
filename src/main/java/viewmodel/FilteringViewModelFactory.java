/*
 * Routes view-model creation by class name: a match builds a fresh view-model component and takes
 * the instance from its provider map, while a miss goes to the delegate. Both create overloads
 * share this rule; only the delegate sees CreationExtras.
 */
package viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Set;

import javax.inject.Provider;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

/**
 * The view-model factory of a Hilt screen: a view model whose class name is one of keys comes from
 * a new view-model component's provider map; any other from the screen's default factory.
 */
public final class FilteringViewModelFactory implements ViewModelProvider.Factory {

    private final Set<String> keys;
    private final ViewModelProvider.Factory delegate;
    private final ViewModelComponentBuilder builder;

    public FilteringViewModelFactory(Set<String> keys, ViewModelProvider.Factory delegate, ViewModelComponentBuilder builder) {
        this.keys = keys;
        this.delegate = delegate;
        this.builder = builder;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Keys are binary names from Class.getName, e.g. a nested class appears as Outer$Inner.
        if (!keys.contains(modelClass.getName())) {
            return delegate.create(modelClass);
        }
        return build(modelClass);
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass, @NonNull CreationExtras extras) {
        if (!keys.contains(modelClass.getName())) {
            return delegate.create(modelClass, extras);
        }
        return build(modelClass);
    }

    private <T extends ViewModel> T build(Class<T> modelClass) {
        // Each built view model gets its own lifecycle and component, so none share
        // component-scoped objects.
        RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();
        ViewModelComponent component = builder.savedStateHandle(new SavedStateHandle()).viewModelLifecycle(lifecycle).build();
        // The provider map uses the same class-name key as keys.
        Provider<ViewModel> provider = EntryPoints.get(component, ProviderMaps.MapEntryPoint.class).getProviderMap().get(modelClass.getName());
        // Reached when keys name a view model that the map lacks.
        if (provider == null) {
            throw new IllegalStateException("No view model " + modelClass.getName() + " in the view-model component");
        }
        // cast throws ClassCastException if the provider returns another type.
        T viewModel = modelClass.cast(provider.get());
        // The component's lifecycle ends with the view model.
        viewModel.addCloseable(lifecycle::dispatchOnCleared);
        return viewModel;
    }
}
