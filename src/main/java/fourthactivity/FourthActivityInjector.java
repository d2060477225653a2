/*
 * Same shape as MainActivityInjector: one no-argument method, so the activity is not handed in
 * here.
 */
package fourthactivity;

/**
 * Entry point that injects one Hilt activity from the activity component.
 */
public interface FourthActivityInjector {
    void injectFourthActivity();
}
