package firstactivity;

/**
 * Entry point that injects one Hilt activity from the activity component.
 */
public interface FirstActivityInjector {
    void injectFirstActivity();
}
