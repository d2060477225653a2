// Stand-in for a Facebook SDK internal (the Facebook SDK is not served here): where instrument reports are kept
// and how a list of them is sent. The SDK keeps them in the "instrument" folder of the app's cache; the stand-in SDK
// is never given a context, so it has no such folder. There is no Graph API server, so a send is answered with an error.
package instrument;

import java.io.File;

import org.json.JSONArray;

import app.crash.ApiRequest;
import app.crash.ApiRequestBatch;
import app.crash.ApiRequestTask;
import app.crash.SdkConfig;
import requests.Request;

import java.util.Collections;

public final class InstrumentUtility {

    /** The report folder: none, as the stand-in SDK has no context. */
    public static File getInstrumentReportDir() {
        return null;
    }

    /** Posts reports under key; callback hears the answer (an error, see ApiRequestTask). */
    public static void sendReports(String key, JSONArray reports, Request.Callback callback) {
        // key and reports go unused here; the SDK posts them to the app's instruments path.
        ApiRequest request = ApiRequest.Companion.newPostRequest(null, null, null, callback);
        new ApiRequestTask(new ApiRequestBatch(Collections.singletonList(request)))
                .executeOnExecutor(SdkConfig.getExecutor());
    }
}
