// Stand-in for kotlinx-coroutines' internal Incomplete job state (not public API): a job state that
// is not final yet.
package jobs;

public interface IncompleteState {
    boolean isActive();
}
