package app.injection;

import android.app.Activity;

/**
 * Carries both parent components into activity scope. The activity stays null until assigned.
 */
public final class ActivityComponentBuilder {

    public final SingletonComponent singletonComponent;

    public final ApplicationComponent applicationComponent;

    public Activity activity;

    public ActivityComponentBuilder(SingletonComponent singletonComponent,
                                    ApplicationComponent applicationComponent) {
        this.singletonComponent = singletonComponent;
        this.applicationComponent = applicationComponent;
    }
}
