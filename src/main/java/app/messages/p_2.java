package app.messages;

/**
 * A serialized type: its flag bits (the 2 bit marks it nullable) and the nullable field. A type has
 * no required fields, so every built type is initialized.
 */
public final class p_2 {
    public final int d;
    public final boolean g;

    public p_2(int flags, boolean nullable) {
        this.d = flags;
        this.g = nullable;
    }

    public boolean isInitialized() {
        return true;
    }

    /** A builder that starts as a copy of type. */
    public static Builder n(p_2 type) {
        Builder builder = new Builder();
        builder.d = type.d;
        builder.g = type.g;
        return builder;
    }

    public static final class Builder {
        public int d;
        public boolean g;

        public p_2 f() {
            return new p_2(d, g);
        }
    }
}
