// Stand-in for the Facebook SDK's GraphRequestAsyncTask and the Graph API server it calls (neither can be had here): it sends a batch in the background, then hands each request's answer to its callback and the batch to the batch callbacks. There is no Graph API server, so every request is answered with an error.
package app.crash;

import android.os.AsyncTask;
import android.util.Pair;

import ads2.CallbackDispatchRunnable;

import java.util.ArrayList;

import requests.Request;
import requests.Response;

public class ApiRequestTask extends AsyncTask<Void, Void, ArrayList<Response>> {
    public static final String NO_SERVER = "The Graph API cannot be reached here.";

    public final ApiRequestBatch batch;

    public ApiRequestTask(ApiRequestBatch batch) {
        this.batch = batch;
    }

    @Override
    protected ArrayList<Response> doInBackground(Void... params) {
        ArrayList<Response> responses = new ArrayList<>();
        for (int i = 0; i < batch.size(); i++) {
            responses.add(new Response(NO_SERVER));
        }
        return responses;
    }

    @Override
    protected void onPostExecute(ArrayList<Response> responses) {
        ArrayList<Pair<Request.Callback, Response>> callbacks = new ArrayList<>();
        for (int i = 0; i < batch.size(); i++) {
            Request request = batch.get(i);
            if (request instanceof ApiRequest && ((ApiRequest) request).callback != null) {
                callbacks.add(new Pair<>(((ApiRequest) request).callback, responses.get(i)));
            }
        }
        new CallbackDispatchRunnable(2, callbacks, batch).run();
    }
}
