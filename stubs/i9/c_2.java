// Stand-in for an obfuscated SDK internal (its library is not on the class path), an ExoPlayer copy:
// rebuilds a list of objects from their Bundles.
package i9;

import android.os.Bundle;

import com.google.common.collect.ImmutableList;

import java.util.List;

import n7.g_2;

public final class c_2 {
    public static ImmutableList<g_2> a(g_2.a_2 creator, List<Bundle> bundles) {
        ImmutableList.Builder<g_2> builder = ImmutableList.builder();
        for (Bundle bundle : bundles) {
            builder.add(creator.d(bundle));
        }
        return builder.build();
    }
}
