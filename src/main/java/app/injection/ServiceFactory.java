package app.injection;

import factory.ComponentFactory;

/**
 * Keeps both components, so what it creates can reach singleton and application bindings.
 */
public final class ServiceFactory implements ComponentFactory {

    public final SingletonComponent singletonComponent;
    public final ApplicationComponent applicationComponent;

    public ServiceFactory(SingletonComponent singletonComponent, ApplicationComponent applicationComponent) {
        this.singletonComponent = singletonComponent;
        this.applicationComponent = applicationComponent;
    }
}
