// Stand-in for an obfuscated SDK internal (its library is not on the class path), an ExoPlayer copy: the
// track groups of a player, saved in a Bundle under c; a_2.k rebuilds one group.
package n7;

import com.google.common.collect.ImmutableList;

public class k2_2 extends g_2 {
    public static final String c = "0";

    public final ImmutableList<?> groups;

    public k2_2(ImmutableList<?> groups) {
        this.groups = groups;
    }

    /** One track group, kept as the Bundle it was saved to. */
    public static final class a_2 extends g_2 {
        public static final g_2.a_2 k = k2_2.a_2::new;

        public final android.os.Bundle bundle;

        public a_2(android.os.Bundle bundle) {
            this.bundle = bundle;
        }
    }
}
