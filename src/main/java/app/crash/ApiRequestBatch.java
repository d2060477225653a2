package app.crash;

import java.util.List;

import requests.RequestBatch;

/**
 * Graph API calls sent together, in list order.
 */
public class ApiRequestBatch extends RequestBatch {
    public ApiRequestBatch(List<ApiRequest> requests) {
        addAll(requests);
    }
}
