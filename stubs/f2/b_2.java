// Stand-in for an obfuscated SDK internal (its library is not on the class path): a listener that
// is told of a list of items, or of a value with a callback; it does nothing unless overridden.
package f2;

import java.util.List;

public interface b_2 {
    default void a(List<?> items) {
    }

    default void b(Object value, d_2 callback) {
    }
}
