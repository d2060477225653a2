/*
 * Activity component of the graph. Its four activity inject methods do nothing. getFactoryParams
 * names the three view model keys and supplies a ServiceFactory to create them. The fragment
 * builder receives this component, so fragments see the same factory params.
 */
package app.injection;

import com.google.common.collect.ImmutableSet;

import viewmodel.FactoryDefaults;

public final class ActivityRetainedComponent extends ActivityRetainedComponentBase {
    public final SingletonComponent singletonComponent;
    public final ApplicationComponent applicationComponent;
    /**
     * Refers to this same object; it is handed to the fragment builder.
     */
    public final ActivityRetainedComponent self = this;

    public ActivityRetainedComponent(SingletonComponent singletonComponent, ApplicationComponent applicationComponent) {
        this.singletonComponent = singletonComponent;
        this.applicationComponent = applicationComponent;
    }

    @Override
    public final void injectFourthActivity() {
    }

    @Override
    public final FactoryDefaults.FactoryParams getFactoryParams() {
        // Each call makes new params and a new ServiceFactory, with keys taken from
        // ViewModelModule's constants.
        return new FactoryDefaults.FactoryParams(ImmutableSet.of(ViewModelModule.EDGE,ViewModelModule.LIVE, ViewModelModule.SPLASH),
                new ServiceFactory(singletonComponent, applicationComponent));
    }

    @Override
    public final void injectSecondActivity() {
    }

    @Override
    public final void injectMainActivity() {
    }

    @Override
    public final void injectThirdActivity() {
    }

    @Override
    public final ViewModelComponentBuilder fragmentComponentBuilder() {
        return new ViewModelComponentBuilder(singletonComponent,applicationComponent,self);
    }
}
