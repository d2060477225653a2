// Stand-in for kotlinx-coroutines' internal IncompleteStateBox (not public API): boxes an incomplete
// state so it can be told apart from a result value.
package jobs;

public final class StateBox {
    public final IncompleteState state;

    public StateBox(IncompleteState state) {
        this.state = state;
    }
}
