/*
 * Final f2.b_2 implementation with an empty body, used as the listener by runnables here.
 */
package app.support;

public final class ListenerAdapter implements f2.b_2 {
}
