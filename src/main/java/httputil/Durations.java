/*
 * A stateless check. toMillis converts first, then rejects a negative input, a result above
 * Integer.MAX_VALUE, and a positive input that truncates to zero.
 */
package httputil;

import java.util.concurrent.TimeUnit;

/**
 * OkHttp's timeout check: a duration in any unit as whole milliseconds that fit an int.
 */
public final class Durations {

    private Durations() {
    }

    public static int toMillis(long duration, TimeUnit unit) {
        if (duration < 0) {
            throw new IllegalArgumentException("timeout < 0");
        }
        // TimeUnit truncates toward zero and saturates at Long.MAX_VALUE, so a huge duration still
        // fails the next check. For example, 3 DAYS gives 259200000.
        long millis = unit.toMillis(duration);
        if (millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("timeout too large");
        }
        // For example, 500 MICROSECONDS gives 0 ms and throws, while a duration of 0 returns 0.
        if (millis == 0 && duration > 0) {
            throw new IllegalArgumentException("timeout too small");
        }
        return (int) millis;
    }
}
