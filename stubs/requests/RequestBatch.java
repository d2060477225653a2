// Plain stand-in for a Facebook SDK class (the Facebook SDK is not served here): only the members the app's merged classes call. It stands for GraphRequestBatch.
package requests;

import java.util.ArrayList;
import java.util.List;

public class RequestBatch {
    public interface Callback {
        void onBatchCompleted(RequestBatch batch);
    }

    public final List<Callback> callbacks = new ArrayList<>();
}
