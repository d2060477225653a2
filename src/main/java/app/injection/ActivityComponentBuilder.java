/*
 * Activity-level builder given to Hilt. It records the activity, but build ignores it and returns
 * an ActivityRetainedComponent made from the two parent components.
 */
package app.injection;

import android.app.Activity;

public final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {

    public final SingletonComponent singletonComponent;

    public final ApplicationComponent applicationComponent;

    public Activity activity;

    public ActivityComponentBuilder(SingletonComponent singletonComponent,
                                    ApplicationComponent applicationComponent) {
        this.singletonComponent = singletonComponent;
        this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
        this.activity = activity;
        return this;
    }

    @Override
    public ActivityRetainedComponent build() {
        // Each build returns a new component.
        return new ActivityRetainedComponent(singletonComponent, applicationComponent);
    }
}
