// Stand-in for an obfuscated copy of the IAB Open Measurement SDK (OMSDK is not on the class path):
// the ad sessions now open; instance is null until the first session registers.
package tracking;

import java.util.ArrayList;

import sessions.ViewNode;

public final class SessionRegistry {
    public static SessionRegistry instance;
    public final ArrayList<ViewNode> nodes = new ArrayList<>();

    public static synchronized SessionRegistry register(ViewNode node) {
        if (instance == null) {
            instance = new SessionRegistry();
        }
        instance.nodes.add(node);
        return instance;
    }
}
