// Stand-in for an obfuscated copy of the IAB Open Measurement SDK (OMSDK is not on the class path):
// the ad sessions now open; instance is null while no session is open.
package tracking;

import java.util.ArrayList;

import sessions.AdSession;

public final class SessionRegistry {
    public static SessionRegistry instance;
    public final ArrayList<AdSession> sessions = new ArrayList<>();
}
