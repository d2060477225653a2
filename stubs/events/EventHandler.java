// Stand-in for an obfuscated copy of the IAB Open Measurement SDK (OMSDK is not on the class path):
// handles one kind of event.
package events;

public interface EventHandler {
}
