/*
 * current is computed once, when the class loads, from the device's SDK level. defaultExecutor
 * builds a new main-looper Handler on each call, posts each Runnable through it and ignores the
 * boolean that post returns.
 */
package rest;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Retrofit's platform on Android: interface default methods from API 24 on, and callbacks
 * delivered on the main thread.
 */
public final class RuntimeEnvironment {

    /**
     * API level 24 is Android 7.0.
     */
    public static final RuntimeEnvironment current = new RuntimeEnvironment(Build.VERSION.SDK_INT >= 24);

    public final boolean supportsDefaultMethods;

    public RuntimeEnvironment(boolean supportsDefaultMethods) {
        this.supportsDefaultMethods = supportsDefaultMethods;
    }

    public Executor defaultExecutor() {
        Handler handler = new Handler(Looper.getMainLooper());
        return handler::post;
    }
}
