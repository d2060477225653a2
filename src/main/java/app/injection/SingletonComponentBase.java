/*
 * Joins the singleton-level contracts: application injection, the FragmentContextFix flags entry
 * point and the retained-component builder entry point.
 */
package app.injection;

import compat.FragmentContextFix;
import dagger.hilt.internal.GeneratedComponent;

public abstract class SingletonComponentBase implements ApplicationInjector, FragmentContextFix.FlagsEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        GeneratedComponent {
}
