/*
 * Fragment component of the graph. It forwards factory params to the activity component it was
 * built from, so fragments get the same three view model keys. Its two inject methods do nothing.
 */
package app.injection;

import viewmodel.FactoryDefaults;

public final class ViewModelComponentAdapter extends FragmentComponentBase {

    public final ActivityRetainedComponent activityRetainedComponent;

    public ViewModelComponentAdapter(ActivityRetainedComponent activityRetainedComponent) {
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public final FactoryDefaults.FactoryParams getFactoryParams() {
        // Each call yields new params, because the activity component builds them anew.
        return activityRetainedComponent.getFactoryParams();
    }

    @Override
    public final void inject() {

    }

    @Override
    public final void injectLiveWallpaperFragment() {

    }
}
