package callback;

import java.util.Collections;
import java.util.Map;

/**
 * Extra string values stored with a download.
 */
public class Extras {
    public final Map<String, String> map;

    public Extras(Map<String, String> map) {
        this.map = Collections.unmodifiableMap(map);
    }
}
