/*
 * Carries a JSON payload, its timestamp and the target session ids for a ListenableTask subclass
 * to send; the impression data goes to the base class. The set and the object are kept as passed,
 * so later changes by the caller show in the task.
 */
package peltavik;

import impressions.ImpressionData;

import java.util.HashSet;

import org.json.JSONObject;

/**
 * A task that sends json, stamped with timestamp, to the sessions whose ids are in sessionIds.
 */
public abstract class JsonSendTask extends ListenableTask {
    public final HashSet<String> sessionIds;
    public final JSONObject json;
    public final long timestamp;

    public JsonSendTask(ImpressionData impressionData, HashSet<String> sessionIds, JSONObject json, long timestamp) {
        super(impressionData);
        this.sessionIds = sessionIds;
        this.json = json;
        this.timestamp = timestamp;
    }
}
