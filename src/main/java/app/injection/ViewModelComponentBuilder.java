/*
 * Fragment-level builder. It discards the singleton and application components and the fragment.
 * Each build wraps the kept activity component in a new ViewModelComponentAdapter.
 */
package app.injection;

import androidx.fragment.app.Fragment;

/**
 * Builds the fragment component (ViewModelComponentAdapter).
 */
public final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {

    public final ActivityRetainedComponent activityRetainedComponent;

    public ViewModelComponentBuilder(SingletonComponent singletonComponent,
                                     ApplicationComponent applicationComponent,
                                     ActivityRetainedComponent activityRetainedComponent) {
        // Only the activity component is kept, since the adapter reaches factory params solely
        // through it.
        this.activityRetainedComponent = activityRetainedComponent;
    }

    /**
     * The fragment component keeps no fragment binding, so the fragment is not kept.
     */
    @Override
    public ViewModelComponentBuilder fragment(Fragment fragment) {
        return this;
    }

    @Override
    public ViewModelComponentAdapter build() {
        return new ViewModelComponentAdapter(activityRetainedComponent);
    }
}
