// Plain stand-in for the Facebook SDK's settings (FacebookSdk; the SDK is not served here): the application id and context, the executor background work runs on, and the switches the feature callbacks turn on.
package app.crash;

import android.content.Context;
import android.os.AsyncTask;

import java.util.concurrent.Executor;

public final class SdkConfig {
    public static final SdkConfig INSTANCE = new SdkConfig();

    public static boolean ignoreAppSwitchToLoggedOut;
    public static boolean bypassAppSwitchNetworkCheck;
    public static boolean hasCustomTabsPrefetching;

    public static String applicationId;
    public static Context applicationContext;

    private SdkConfig() {
    }

    public static String getApplicationId() {
        return applicationId;
    }

    public static Executor getExecutor() {
        return AsyncTask.THREAD_POOL_EXECUTOR;
    }
}
