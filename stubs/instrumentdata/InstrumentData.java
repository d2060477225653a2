// Stand-in for a Facebook SDK internal (the Facebook SDK is not served here): one instrument report file, a JSON
// object; it is valid when the file holds a non-empty JSON object.
package instrumentdata;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONException;
import org.json.JSONObject;

public final class InstrumentData {
    public final File file;
    public final JSONObject content;

    public InstrumentData(File file) {
        this.file = file;
        JSONObject parsed;
        try {
            parsed = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            parsed = null;
        }
        this.content = parsed;
    }

    public boolean isValid() {
        return content != null && content.length() > 0;
    }

    /** Deletes the report once it has been sent. */
    public void clear() {
        file.delete();
    }

    @Override
    public String toString() {
        return content == null ? "" : content.toString();
    }
}
