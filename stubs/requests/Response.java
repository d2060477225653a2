// Plain stand-in for a Facebook SDK class (the Facebook SDK is not served here): only the members the app's merged classes call. It stands for GraphResponse: error is null on success.
package requests;

public class Response {
    public final String error;

    public Response(String error) {
        this.error = error;
    }
}
