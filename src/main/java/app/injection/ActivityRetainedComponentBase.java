/*
 * Abstract type that joins, in one class, the four activity injector interfaces, the activity
 * view-model factory and fragment-builder entry points, and Hilt's ActivityComponent and
 * GeneratedComponent markers.
 */
package app.injection;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedComponent;
import firstactivity.MainActivityInjector;
import fourthactivity.FourthActivityInjector;
import secondactivity.SecondActivityInjector;
import thirdactivity.ThirdActivityInjector;
import viewmodel.FactoryDefaults;

public abstract class ActivityRetainedComponentBase implements MainActivityInjector, SecondActivityInjector,
        ThirdActivityInjector, FourthActivityInjector, FactoryDefaults.ActivityEntry,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ActivityComponent, GeneratedComponent {
}
