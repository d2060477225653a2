// Stand-in for an obfuscated copy of the IAB Open Measurement SDK (OMSDK is not on the class path):
// hears the events an EventSource sends.
package events;

public interface EventCallback {
}
