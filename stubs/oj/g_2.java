// Stand-in for protobuf-lite's FieldSet as kotlin-reflect ships it (obfuscated names): field values
// by descriptor.
package oj;

import java.util.HashMap;
import java.util.Map;

public final class g_2<D> {
    private final Map<D, Object> fields = new HashMap<>();

    /** The value stored for descriptor, or null. */
    public Object e(D descriptor) {
        // Nothing fills this map, so e always gives null, unlike protobuf's FieldSet.
        return fields.get(descriptor);
    }
}
