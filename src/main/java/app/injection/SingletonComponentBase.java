package app.injection;

import component.ComponentMarker;
import flags.FragmentFlags;

/**
 * App-wide entry points, including the ApplicationInjector used in HiltBaseApplication.onCreate.
 */
public abstract class SingletonComponentBase implements ApplicationInjector, FragmentFlags.FlagsEntryPoint,
        dagger.hilt.android.internal.managers.c_2.a_2, ComponentMarker {
}
