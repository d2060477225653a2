/*
 * View-model level builder, created anew by each getFactoryParams call. It drops the saved-state
 * handle and the lifecycle. Each build returns a new ViewModelModule over the two parent
 * components.
 */
package app.injection;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;

public final class ServiceFactory implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {

    public final SingletonComponent singletonComponent;
    public final ApplicationComponent applicationComponent;

    public ServiceFactory(SingletonComponent singletonComponent, ApplicationComponent applicationComponent) {
        this.singletonComponent = singletonComponent;
        this.applicationComponent = applicationComponent;
    }

    /**
     * No view model of this graph takes a SavedStateHandle or a ViewModelLifecycle, so neither is
     * kept.
     */
    @Override
    public ServiceFactory savedStateHandle(SavedStateHandle savedStateHandle) {
        return this;
    }

    @Override
    public ServiceFactory viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        return this;
    }

    @Override
    public ViewModelModule build() {
        // A new module means new ViewModelProvider objects on every build.
        return new ViewModelModule(singletonComponent, applicationComponent);
    }
}
