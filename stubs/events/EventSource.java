// Stand-in for an obfuscated copy of the IAB Open Measurement SDK (OMSDK is not on the class path):
// where events come from.
package events;

public final class EventSource {
}
