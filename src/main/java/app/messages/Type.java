/*
 * Each field is stored exactly as passed, so nothing here keeps nullable and the flag bit in step.
 * Edits go through a Builder: newBuilder copies both fields, the caller changes them, and build
 * returns a new Type, leaving the source unchanged.
 */
package app.messages;

/**
 * A serialized type: its flag bits (the 2 bit marks it nullable) and the nullable field. A type has
 * no required fields, so every built type is initialized.
 */
public final class Type {
    public final int flags;
    public final boolean nullable;

    public Type(int flags, boolean nullable) {
        this.flags = flags;
        this.nullable = nullable;
    }

    public boolean isInitialized() {
        return true;
    }

    /** A builder that starts as a copy of type. */
    public static Builder newBuilder(Type type) {
        Builder builder = new Builder();
        builder.flags = type.flags;
        builder.nullable = type.nullable;
        return builder;
    }

    public static final class Builder {
        /**
         * A Builder made with new Builder() starts at flags 0 and nullable false.
         */
        public int flags;
        public boolean nullable;

        public Type build() {
            return new Type(flags, nullable);
        }
    }
}
