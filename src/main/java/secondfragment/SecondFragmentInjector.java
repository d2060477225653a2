package secondfragment;

/**
 * Entry point that injects the second Hilt fragment from the fragment component.
 */
public interface SecondFragmentInjector {
    void injectSecondFragment();
}
