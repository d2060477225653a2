/*
 * Declares a single inject() call that takes no arguments and returns nothing.
 */
package app.injection;

/**
 * Entry point that injects the application (GlobalApp) from the singleton component.
 */
public interface ApplicationInjector {
    void inject();
}
