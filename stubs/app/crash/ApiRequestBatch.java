// Plain stand-in for the Facebook SDK's GraphRequestBatch (the Facebook SDK is not served here): Graph API calls sent together, in list order.
package app.crash;

import java.util.List;

import requests.RequestBatch;

public class ApiRequestBatch extends RequestBatch {
    public ApiRequestBatch(List<ApiRequest> requests) {
        addAll(requests);
    }
}
