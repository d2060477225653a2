// Stand-in for an obfuscated copy of the IAB Open Measurement SDK (OMSDK is not on the class path):
// the ad's view state, with the last view-hierarchy JSON sent.
package impressions;

import org.json.JSONObject;

import peltavik.ListenableTask;

public final class ImpressionData implements ListenableTask.Holder {
    public JSONObject lastJson;
}
