// Stand-in for a Facebook SDK internal (the Facebook SDK is not served here): hears the answer to sent error
// reports. The SDK deletes them once the server has taken them; there is no Graph API server here, so every answer
// is an error and nothing is deleted.
package errorreport;

import java.util.List;

import requests.Request;
import requests.Response;

public final class ErrorReportCallback implements Request.Callback {
    public ErrorReportCallback(List<ErrorReportData> reports) {
    }

    @Override
    public void onCompleted(Response response) {
    }
}
