package app.injection;

import component.ComponentMarker;
import firstactivity.FirstActivityInjector;
import fourthactivity.FourthActivityInjector;
import secondactivity.SecondActivityInjector;
import thirdactivity.ThirdActivityInjector;
import viewmodel.FactoryDefaults;

/**
 * Lists every entry point the activity-retained component must serve. Each injector added here
 * needs an override in ActivityRetainedComponent.
 */
public abstract class ActivityRetainedComponentBase implements FirstActivityInjector, SecondActivityInjector,
        ThirdActivityInjector, FourthActivityInjector, FactoryDefaults.ActivityEntry,
        dagger.hilt.android.internal.managers.f_2.a_2, ComponentMarker {
}
