// Stand-in for a Facebook SDK internal (the Facebook SDK is not served here): deletes the sent error reports once
// the server has taken them.
package errorreport;

import java.util.List;

import requests.Request;
import requests.Response;

public final class ErrorReportCallback implements Request.Callback {
    public final List<ErrorReportData> reports;

    public ErrorReportCallback(List<ErrorReportData> reports) {
        this.reports = reports;
    }

    @Override
    public void onCompleted(Response response) {
        // The SDK also requires a true success flag in the reply.
        if (response.error == null) {
            for (ErrorReportData report : reports) {
                report.clear();
            }
        }
    }
}
