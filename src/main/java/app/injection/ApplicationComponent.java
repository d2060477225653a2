package app.injection;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class ApplicationComponent extends ApplicationComponentBase {

    public final SingletonComponent singletonComponent;

    public final ApplicationComponent self = this;

    public Provider<ActivityRetainedLifecycle> lifecycleProvider;


    public ApplicationComponent(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;

        // ActivityRetainedProvider makes a new RetainedLifecycleImpl on every get, and DoubleCheck
        // sits in front of it.
        this.lifecycleProvider = DoubleCheck.provider(new ActivityRetainedProvider<>());
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return lifecycleProvider.get();
    }


    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        // Each call returns a new builder over this component.
        return new ActivityComponentBuilder(singletonComponent, self);
    }

    /**
     * T is unchecked. A caller must ask for a type RetainedLifecycleImpl satisfies, or its assignment
     * throws ClassCastException.
     */
    public static final class ActivityRetainedProvider<T> implements Provider<T> {

        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            return (T) new RetainedLifecycleImpl();
        }
    }
}
