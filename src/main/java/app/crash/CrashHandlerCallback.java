/*
 * The int mode picks what onCompleted does. Mode 0 sets a logout-related config flag. Any other
 * mode installs a CrashHandler as the default uncaught-exception handler under a lock. When
 * CrashShield is enabled, it also collects valid analysis report files into a batch of POST
 * requests and runs it on the SDK executor. apply always throws a SynchronizationException, and
 * fromBundle builds a StreamKey whatever the mode.
 */
package app.crash;

import analysis.ExceptionAnalyzer;

import android.os.Bundle;
import android.util.Log;

import com.facebook.internal.FeatureManager;

import crashreport.CrashHandler;
import crashshield.CrashShieldHandler;

import eventstore.EventStore;

import instrument.InstrumentUtility;
import instrumentdata.AnalysisReportCallback;
import instrumentdata.AnalysisReportFilter;
import instrumentdata.InstrumentData;

import java.io.File;
import java.util.ArrayList;

import media.Bundleable;

import org.json.JSONException;
import org.json.JSONObject;

import stream.StreamKey;
import sync.SynchronizationException;
import threadcheck.ThreadCheckHandler;

public final class CrashHandlerCallback implements FeatureManager.Callback, EventStore.Function, Bundleable.Creator {
    /**
     * apply and fromBundle ignore this value, so ContentFromBundle can pass 3 and get only the
     * StreamKey behaviour.
     */
    public final int mode;

    public CrashHandlerCallback(int mode) {
        this.mode = mode;
    }


    @Override
    public final Object apply(Object obj) {
        // The method never returns. The argument becomes the exception's cause, and an argument
        // that is not a Throwable fails with ClassCastException before the throw.
        throw new SynchronizationException("Timed out while trying to open db.", (Throwable) obj);
    }

    @Override
    public final void onCompleted(boolean enabled) {
        switch (mode) {
            case 0:
                if (enabled) {
                    SdkConfig.ignoreAppSwitchToLoggedOut = true;
                }
                return;
            default:
                if (enabled) {
                    // The lock makes checking and installing the handler one step, so two enabled
                    // callbacks cannot install two CrashHandlers.
                    synchronized (CrashHandler.LOCK) {
                        if (UserSettings.isAutoLogAppEventsEnabled()) {
                            // Reports are sent on each enabled call when auto logging is on, even
                            // when the handler is already installed.
                            CrashHandler.Companion.sendExceptionReports();
                        }
                        if (CrashHandler.instance != null) {
                            Log.w("a6.c", "Already enabled!");
                        } else {
                            Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
                            // The previous default handler is captured first and passed to
                            // CrashHandler. The new instance is stored in CrashHandler.instance,
                            // so later calls take the warning branch.
                            Thread.setDefaultUncaughtExceptionHandler(CrashHandler.instance = new CrashHandler(defaultHandler));
                        }
                    }
                    if (FeatureManager.isEnabled(FeatureManager.Feature.CrashShield)) {
                        ExceptionAnalyzer.enabled = true;
                        if (UserSettings.isAutoLogAppEventsEnabled() && !com.facebook.internal.k0_2.x()) {
                            File reportDir = InstrumentUtility.getInstrumentReportDir();
                            File[] files;
                            // A missing report folder and a listFiles call that returns null both
                            // become an empty array, so the loop then runs zero times.
                            if (reportDir == null) {
                                files = new File[0];
                            } else {
                                files = reportDir.listFiles(new AnalysisReportFilter());
                                if (files == null) {
                                    files = new File[0];
                                }
                            }
                            ArrayList<ApiRequest> requests = new ArrayList<>();
                            for (File file : files) {
                                InstrumentData data = new InstrumentData(file);
                                // A file whose data is not valid produces no request.
                                if (data.isValid()) {
                                    JSONObject params = new JSONObject();
                                    try {
                                        params.put("crash_shield", data.toString());
                                        // With application id "123", the path is
                                        // "123/instruments". Each request carries its own callback
                                        // that holds that file's data.
                                        String path = String.format("%s/instruments", SdkConfig.getApplicationId());
                                        requests.add(ApiRequest.Companion.newPostRequest(null, path, params, new AnalysisReportCallback(data)));
                                    } catch (JSONException e) {
                                        // A report that cannot be serialised is skipped.
                                    }
                                }
                            }
                            // No batch is built or run when no report qualified.
                            if (!requests.isEmpty()) {
                                ApiRequestBatch batch = new ApiRequestBatch(requests);
                                com.facebook.internal.l0_2.c(batch);
                                new ApiRequestTask(batch).executeOnExecutor(SdkConfig.getExecutor(), new Void[0]);
                            }
                        }
                        // This flag is set even when auto logging is off and nothing was uploaded.
                        CrashShieldHandler.enabled = true;
                    }
                    if (FeatureManager.isEnabled(FeatureManager.Feature.ThreadCheck)) {
                        int state = ThreadCheckHandler.state;
                    }
                }
                return;
        }
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // Each missing index defaults to 0. For example, a bundle holding only the group index 2
        // gives StreamKey(0, 2, 0).
        return new StreamKey(bundle.getInt(StreamKey.FIELD_PERIOD_INDEX, 0), bundle.getInt(StreamKey.FIELD_GROUP_INDEX, 0), bundle.getInt(StreamKey.FIELD_STREAM_INDEX, 0));
    }
}
