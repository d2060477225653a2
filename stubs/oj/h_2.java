// Stand-in for protobuf-lite's GeneratedMessageLite as kotlin-reflect ships it (obfuscated names):
// extendable messages keep their extensions in a FieldSet keyed by descriptor.
package oj;

import java.util.ArrayList;
import java.util.List;

public class h_2 {

    /** An extension's descriptor; c is true for a repeated extension. */
    public static final class d_2 {
        public final boolean c;

        public d_2(boolean repeated) {
            this.c = repeated;
        }
    }

    /** An extension of messages of type M with values of type T. */
    public static class e_2<M extends c_2<M>, T> {
        public final Class<M> b;
        public final d_2 d;
        public final T c;

        public e_2(Class<M> containingType, d_2 descriptor, T defaultValue) {
            this.b = containingType;
            this.d = descriptor;
            this.c = defaultValue;
        }

        /** Turns one stored element into the extension's value type. */
        public Object a(Object element) {
            // Elements pass through unchanged here, while protobuf-lite's GeneratedExtension turns
            // stored enum numbers into enum values.
            return element;
        }
    }

    /** A message that carries extensions. */
    public abstract static class c_2<M extends c_2<M>> {
        public final g_2<d_2> a = new g_2<>();

        /** Throws when ext belongs to another message type. */
        public final void k(e_2<M, ?> ext) {
            if (!ext.b.isInstance(this)) {
                throw new IllegalArgumentException("This extension is for a different message type.");
            }
        }

        public final <T> boolean g(e_2<M, T> ext) {
            k(ext);
            return a.e(ext.d) != null;
        }

        @SuppressWarnings("unchecked")
        public final <T> T f(e_2<M, T> ext) {
            k(ext);
            Object value = a.e(ext.d);
            if (value == null) {
                return ext.c;
            }
            if (ext.d.c) {
                List<Object> values = new ArrayList<>();
                for (Object element : (List<?>) value) {
                    values.add(ext.a(element));
                }
                return (T) values;
            }
            return (T) ext.a(value);
        }
    }
}
