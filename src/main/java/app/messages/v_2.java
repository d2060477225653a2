package app.messages;

import java.util.List;

/**
 * A serialized table of version requirements.
 */
public final class v_2 {
    public final List<u> b;

    public v_2(List<u> requirements) {
        this.b = requirements;
    }
}
