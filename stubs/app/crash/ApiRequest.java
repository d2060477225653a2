// Plain stand-in for the Facebook SDK's GraphRequest (the Facebook SDK is not served here): one Graph API call, the path it posts to, its parameters and the callback that hears the answer.
package app.crash;

import org.json.JSONObject;

import requests.Request;

public class ApiRequest extends Request {
    public static final String TAG = "ApiRequest";
    public static final Companion Companion = new Companion();

    public final String accessToken;
    public final String graphPath;
    public final JSONObject parameters;
    public final Request.Callback callback;

    public ApiRequest(String accessToken, String graphPath, JSONObject parameters, Request.Callback callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.parameters = parameters;
        this.callback = callback;
    }

    public static final class Companion {
        public ApiRequest newPostRequest(String accessToken, String graphPath, JSONObject parameters, Request.Callback callback) {
            return new ApiRequest(accessToken, graphPath, parameters, callback);
        }
    }
}
