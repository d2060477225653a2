package factories;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.EntryPoints;
import viewmodel.FactoryDefaults;
import viewmodel.FilteringViewModelFactory;

/**
 * The default view-model factories of the Hilt screens: the graph's view models come from the
 * view-model component, any other from the screen's own default factory.
 */
public final class ViewModelFactories {

    private ViewModelFactories() {
    }

    /** The activity must be a Hilt activity, whose component serves FactoryDefaults.ActivityEntry. */
    public static ViewModelProvider.Factory forActivity(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        FactoryDefaults.FactoryParams params = EntryPoints.get(activity, FactoryDefaults.ActivityEntry.class).getFactoryParams();
        return new FilteringViewModelFactory(params.keys, delegateFactory, params.builder);
    }
}
