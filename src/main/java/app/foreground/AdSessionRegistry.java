/*
 * A process-wide singleton holding two plain ArrayLists of AdSession that are public and
 * unsynchronized, so callers add and remove entries directly.
 */
package app.foreground;

import session.AdSession;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

/**
 * allItems receives state changes. visibleItems receives foreground times and is used for focus
 * checks.
 */
public final class AdSessionRegistry {

    public static final AdSessionRegistry INSTANCE = new AdSessionRegistry();

    /**
     * An AdSession may be in both lists, and nothing here keeps the two lists in step.
     */
    public final ArrayList<AdSession> allItems = new ArrayList<AdSession>();
    public final ArrayList<AdSession> visibleItems = new ArrayList<AdSession>();

    /**
     * Read-only view over the live list, so later changes to visibleItems show through.
     */
    public final Collection<AdSession> getVisibleItems() {
        return Collections.unmodifiableCollection(this.visibleItems);
    }
}
