package app.injection;

public final class ViewModelComponentBuilder {

    public final ActivityRetainedComponent activityRetainedComponent;

    /**
     * Only the retained component is kept. Singleton and application bindings are reached through
     * it.
     */
    public ViewModelComponentBuilder(SingletonComponent singletonComponent,
                                     ApplicationComponent applicationComponent,
                                     ActivityRetainedComponent activityRetainedComponent) {
        this.activityRetainedComponent = activityRetainedComponent;
    }
}
