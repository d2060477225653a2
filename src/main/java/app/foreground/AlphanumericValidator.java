package app.foreground;

import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * The pattern accepts one or more ASCII letters, digits or spaces, so an empty string never
 * matches.
 */
public final class AlphanumericValidator {

    public final ArrayList entries = new ArrayList<>();

    static {
        // The compiled pattern is not stored.
        Pattern.compile("^[a-zA-Z0-9 ]+$");
    }
}
