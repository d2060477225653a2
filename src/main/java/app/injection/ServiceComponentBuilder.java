package app.injection;

public final class ServiceComponentBuilder {

    public final SingletonComponent singletonComponent;

    /**
     * Service scope is given only the singleton component, not the application component.
     */
    public ServiceComponentBuilder(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}
