/*
 * Groups the data that a Hilt screen's default view-model factory is built from, reachable from
 * either component through its own entry interface.
 */
package viewmodel;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import java.util.Set;

/**
 * What the default view-model factories of a Hilt activity or fragment need: the keys (class
 * names) of the view models the graph builds, and the builder of the view-model component.
 */
public final class FactoryDefaults {

    private FactoryDefaults() {
    }

    /**
     * Entry point on the activity component; FragmentEntry below does the same for fragments.
     */
    public interface ActivityEntry {
        FactoryParams getFactoryParams();
    }

    public interface FragmentEntry {
        FactoryParams getFactoryParams();
    }

    public static final class FactoryParams {

        /**
         * Compared against Class.getName of each requested view model.
         */
        public final Set<String> keys;

        public final ViewModelComponentBuilder builder;

        public FactoryParams(Set<String> keys, ViewModelComponentBuilder builder) {
            this.keys = keys;
            this.builder = builder;
        }
    }
}
