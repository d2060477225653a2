package app.injection;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Builds the activity-retained component (ApplicationComponent).
 */
public final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {

    public final SingletonComponent singletonComponent;

    /**
     * The activity-retained scope is given only the singleton component.
     */
    public ServiceComponentBuilder(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    /**
     * No binding of this graph asks for the saved-state handle, so the holder is not kept.
     */
    @Override
    public ServiceComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
        return this;
    }

    @Override
    public ApplicationComponent build() {
        return new ApplicationComponent(singletonComponent);
    }
}
