// Stand-in for a Facebook SDK internal (the Facebook SDK is not served here): one error report file, with its
// message and time stamp (null when the file lacks them).
package errorreport;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorReportData {
    public final File file;
    public final String errorMessage;
    public final Long timestamp;

    public ErrorReportData(File file) {
        this.file = file;
        String message = null;
        Long time = null;
        try {
            JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            message = json.optString("error_message", null);
            time = json.has("timestamp") ? json.getLong("timestamp") : null;
        } catch (IOException | JSONException e) {
            // An unreadable file has neither.
        }
        this.errorMessage = message;
        this.timestamp = time;
    }

    public void clear() {
        file.delete();
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put("error_message", errorMessage);
            json.put("timestamp", timestamp);
        } catch (JSONException e) {
            return "";
        }
        return json.toString();
    }
}
