/*
 * A one-method entry point; the activity component implements it and performs the injection.
 */
package thirdactivity;

/**
 * Entry point that injects one Hilt activity from the activity component.
 */
public interface ThirdActivityInjector {
    void injectThirdActivity();
}
