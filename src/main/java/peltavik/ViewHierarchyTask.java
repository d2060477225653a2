/*
 * Task that serializes a view-hierarchy JSON off the main thread and skips it when unchanged. On
 * completion it pushes the JSON to the publishers of the matching ad sessions, then lets the
 * runner advance.
 */
package peltavik;

import android.text.TextUtils;

import impressions.ImpressionData;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

import jsonutil.JsonUtils;

import org.json.JSONObject;

import publish.StatePublisher;

import sessions.AdSession;

import tracking.SessionRegistry;
import tracking.ViewHierarchyLogger;

public final class ViewHierarchyTask extends JsonSendTask {
    public ViewHierarchyTask(ImpressionData impressionData, HashSet set, JSONObject json, long timestamp) {
        super(impressionData, set, json, timestamp);
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(String str) {
        // A null or empty result means the hierarchy matched the last one sent, so no publisher is
        // touched.
        if (!TextUtils.isEmpty(str)) {
            SessionRegistry registry = SessionRegistry.instance;
            if (registry != null) {
                // Iterates a read-only view of the registry's sessions; only sessions whose id is
                // in this task's sessionIds are updated.
                Iterator it = Collections.unmodifiableCollection(registry.sessions).iterator();
                while (it.hasNext()) {
                    AdSession session = (AdSession) it.next();
                    if (this.sessionIds.contains(session.sessionId)) {
                        StatePublisher publisher = session.publisher;
                        // A publisher whose timestamp is newer than this task's was updated after
                        // the task was created, so this older result is not applied to it.
                        if (this.timestamp >= publisher.timestamp) {
                            publisher.state = 2;
                            ViewHierarchyLogger.instance.set(publisher.target(), "setNativeViewHierarchy", str, publisher.tag);
                        }
                    }
                }
            }
        }
        // Runs in every case, so the runner moves on even when nothing was sent.
        super.onPostExecute(str);
    }

    /** Returns the hierarchy JSON, or null when it equals the last one sent. */
    @Override // android.os.AsyncTask
    public final String doInBackground(Object[] params) {
        ImpressionData impressionData = (ImpressionData) this.holder;
        JSONObject lastJson = impressionData.lastJson;
        if (JsonUtils.isSame(json, lastJson)) {
            return null;
        }
        // Recording the JSON here makes the next identical hierarchy return null.
        impressionData.lastJson = json;
        return json.toString();
    }
}
