/*
 * Declares one injection method, exposed from the activity component as an entry point.
 */
package secondactivity;

/**
 * Entry point that injects one Hilt activity from the activity component.
 */
public interface SecondActivityInjector {
    void injectSecondActivity();
}
