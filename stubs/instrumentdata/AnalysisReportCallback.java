// Stand-in for a Facebook SDK internal (the Facebook SDK is not served here): deletes an analysis report once
// the server has taken it.
package instrumentdata;

import requests.Request;
import requests.Response;

public final class AnalysisReportCallback implements Request.Callback {
    public final InstrumentData data;

    public AnalysisReportCallback(InstrumentData data) {
        this.data = data;
    }

    @Override
    public void onCompleted(Response response) {
        if (response.error == null) {
            data.clear();
        }
    }
}
