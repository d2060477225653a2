// Plain stand-in for the Facebook SDK's GraphRequest (the Facebook SDK is not served here): one Graph API call and the callback that hears the answer; its path and parameters are not kept, as there is no Graph API server to read them.
package app.crash;

import org.json.JSONObject;

import requests.Request;

public class ApiRequest extends Request {
    public static final String TAG = "ApiRequest";
    public static final Companion Companion = new Companion();

    public final Request.Callback callback;

    public ApiRequest(Request.Callback callback) {
        this.callback = callback;
    }

    public static final class Companion {
        public ApiRequest newPostRequest(String accessToken, String graphPath, JSONObject parameters, Request.Callback callback) {
            // accessToken is dropped as well, while Facebook's GraphRequest.newPostRequest keeps
            // it on the request.
            return new ApiRequest(callback);
        }
    }
}
