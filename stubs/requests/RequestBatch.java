// Plain stand-in for a Facebook SDK class (the Facebook SDK is not served here): only the members the app's merged classes call. It stands for GraphRequestBatch, the list of requests sent together.
package requests;

import java.util.ArrayList;
import java.util.List;

public class RequestBatch extends ArrayList<Request> {
    public interface Callback {
        void onBatchCompleted(RequestBatch batch);
    }

    public final List<Callback> callbacks = new ArrayList<>();
}
