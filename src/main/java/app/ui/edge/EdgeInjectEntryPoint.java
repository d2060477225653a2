package app.ui.edge;

/**
 * Entry point that BaseHiltFragment.onAttach casts the component to, in order to run injection.
 */
public interface EdgeInjectEntryPoint {
    void inject();
}
