package app.foreground;

import session.GradientView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

/**
 * allItems receives state changes. visibleItems receives foreground times and is used for focus
 * checks.
 */
public final class ViewRegistry {

    public static final ViewRegistry INSTANCE = new ViewRegistry();

    public final ArrayList<GradientView> allItems = new ArrayList<GradientView>();
    public final ArrayList<GradientView> visibleItems = new ArrayList<GradientView>();

    /**
     * Read-only view over the live list, so later changes to visibleItems show through.
     */
    public final Collection<GradientView> getVisibleItems() {
        return Collections.unmodifiableCollection(this.visibleItems);
    }
}
