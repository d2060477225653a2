// Stand-in for a Facebook SDK internal (the Facebook SDK is not served here): hears the answer to a sent analysis
// report (the SDK deletes it once the server has taken it). The stand-in SDK has no report folder, so no report is
// ever sent.
package instrumentdata;

import requests.Request;
import requests.Response;

public final class AnalysisReportCallback implements Request.Callback {
    public AnalysisReportCallback(InstrumentData data) {
    }

    @Override
    public void onCompleted(Response response) {
    }
}
