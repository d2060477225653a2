/*
 * Carries the context passed at construction to the bindings that need one, kept as given.
 */
package modules;

import android.content.Context;

/**
 * Holds the application context that the singleton component's bindings use.
 */
public final class ApplicationModule {

    public final Context context;

    public ApplicationModule(Context context) {
        this.context = context;
    }
}
