package app.injection;

import component.ComponentMarker;
import retained.RetainedComponentMarker;

/**
 * Entry points that ApplicationComponent must implement.
 */
public abstract class ApplicationComponentBase implements RetainedComponentMarker,
        dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3, ComponentMarker {
}
