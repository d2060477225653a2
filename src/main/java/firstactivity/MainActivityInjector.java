/*
 * One injection method with no argument, so the activity to inject is never passed in through this
 * interface.
 */
package firstactivity;

/**
 * Entry point that injects MainActivity from the activity component.
 */
public interface MainActivityInjector {
    void injectMainActivity();
}
