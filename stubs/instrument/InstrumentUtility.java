// Stand-in for a Facebook SDK internal (the Facebook SDK is not served here): where instrument reports are kept
// (the "instrument" folder of the app's cache) and how a list of them is sent.
package instrument;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.crash.ApiRequest;
import app.crash.ApiRequestBatch;
import app.crash.ApiRequestTask;
import app.crash.SdkConfig;
import requests.Request;

import java.util.Collections;

public final class InstrumentUtility {

    /** The report folder, made on first use; null before the SDK has a context. */
    public static File getInstrumentReportDir() {
        if (SdkConfig.applicationContext == null) {
            return null;
        }
        File dir = new File(SdkConfig.applicationContext.getCacheDir(), "instrument");
        return dir.exists() || dir.mkdirs() ? dir : null;
    }

    /** Posts reports under key to "{appId}/instruments"; callback hears the answer. */
    public static void sendReports(String key, JSONArray reports, Request.Callback callback) {
        JSONObject params = new JSONObject();
        try {
            params.put(key, reports.toString());
        } catch (JSONException e) {
            return;
        }
        String path = String.format("%s/instruments", SdkConfig.getApplicationId());
        ApiRequest request = ApiRequest.Companion.newPostRequest(null, path, params, callback);
        new ApiRequestTask(new ApiRequestBatch(Collections.singletonList(request)))
                .executeOnExecutor(SdkConfig.getExecutor());
    }
}
