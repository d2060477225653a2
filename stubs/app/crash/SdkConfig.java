// Plain stand-in for the Facebook SDK's settings (FacebookSdk; the SDK is not served here): the application id (none: the stand-in SDK is never initialised), the executor background work runs on, and the switches the feature callbacks turn on.
package app.crash;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

public final class SdkConfig {
    public static final SdkConfig INSTANCE = new SdkConfig();

    public static boolean ignoreAppSwitchToLoggedOut;
    public static boolean bypassAppSwitchNetworkCheck;
    public static boolean hasCustomTabsPrefetching;

    private SdkConfig() {
    }

    /**
     * This stub gives null, while FacebookSdk.getApplicationId throws when the SDK has not been
     * initialised.
     */
    public static String getApplicationId() {
        return null;
    }

    public static Executor getExecutor() {
        return AsyncTask.THREAD_POOL_EXECUTOR;
    }
}
