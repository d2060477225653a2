// Plain stand-in for a Facebook SDK class (the Facebook SDK is not served here): only the members the app's merged classes call. It stands for GraphRequest.
package requests;

public class Request {
    public interface Callback {
        void onCompleted(Response response);
    }
}
