package app.injection;

import caching.CachedProvider;
import lifecycle.RetainedLifecycleHandle;
import provide.InstanceProvider;
import viewmodel.LifecycleHolder;

public final class ApplicationComponent extends ApplicationComponentBase {

    public final SingletonComponent singletonComponent;

    public final ApplicationComponent self = this;

    public InstanceProvider<RetainedLifecycleHandle> lifecycleProvider;


    public ApplicationComponent(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;

        // ActivityRetainedProvider makes a new LifecycleHolder on every get, and CachedProvider
        // sits in front of it.
        this.lifecycleProvider = CachedProvider.of(new ActivityRetainedProvider<>());
    }

    @Override
    public final RetainedLifecycleHandle b() {
        return lifecycleProvider.get();
    }


    @Override
    public final ActivityComponentBuilder a() {
        // Each call returns a new builder over this component.
        return new ActivityComponentBuilder(singletonComponent, self);
    }

    /**
     * T is unchecked. A caller must ask for a type LifecycleHolder satisfies, or its assignment
     * throws ClassCastException.
     */
    public static final class ActivityRetainedProvider<T> implements InstanceProvider<T> {

        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            return (T) new LifecycleHolder();
        }
    }
}
