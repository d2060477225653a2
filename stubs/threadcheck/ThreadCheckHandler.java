// Stand-in for a Facebook SDK internal (the Facebook SDK is not served here): the thread-check state, 0 while off.
package threadcheck;

public final class ThreadCheckHandler {
    public static int state;
}
