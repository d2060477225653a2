// Stand-in for kotlinx-coroutines' internal Empty job state (not public API): a job with no
// handlers, active or not.
package jobs;

public final class EmptyState implements IncompleteState {
    public final boolean active;

    public EmptyState(boolean active) {
        this.active = active;
    }

    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public String toString() {
        return "Empty{" + (active ? "Active" : "New") + "}";
    }
}
