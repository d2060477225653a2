/*
 * Task that sends a view-status JSON to matching ad sessions without change detection and marks
 * each updated publisher with state 3.
 */
package peltavik;

import impressions.ImpressionData;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

import publish.StatePublisher;

import sessions.AdSession;

import tracking.SessionRegistry;
import tracking.ViewHierarchyLogger;

public final class ViewStatusTask extends JsonSendTask {
    public ViewStatusTask(ImpressionData impressionData, HashSet set, JSONObject json, long timestamp) {
        super(impressionData, set, json, timestamp);
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(String str) {
        // Unlike ViewHierarchyTask, this has no empty-result check, since doInBackground always
        // returns the JSON text.
        SessionRegistry registry = SessionRegistry.instance;
        if (registry != null) {
            Iterator it = Collections.unmodifiableCollection(registry.sessions).iterator();
            while (it.hasNext()) {
                AdSession session = (AdSession) it.next();
                if (this.sessionIds.contains(session.sessionId)) {
                    StatePublisher publisher = session.publisher;
                    // Publishers already in state 3 are skipped, so a repeated status is not
                    // resent; publishers newer than this task's timestamp are skipped too.
                    if (this.timestamp >= publisher.timestamp && publisher.state != 3) {
                        publisher.state = 3;
                        ViewHierarchyLogger.instance.set(publisher.target(), "setNativeViewHierarchy", str, publisher.tag);
                    }
                }
            }
        }
        super.onPostExecute(str);
    }

    @Override // android.os.AsyncTask
    public final String doInBackground(Object[] params) {
        // No comparison with earlier JSON is made; the full text is produced every time.
        return this.json.toString();
    }
}
