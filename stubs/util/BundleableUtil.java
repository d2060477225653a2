// Stand-in for an ExoPlayer class (ExoPlayer is not on the class path): rebuilds a list of objects from
// their Bundles.
package util;

import android.os.Bundle;

import com.google.common.collect.ImmutableList;

import java.util.List;

import media.Bundleable;

public final class BundleableUtil {
    public static <T extends Bundleable> ImmutableList<T> fromBundleList(Bundleable.Creator creator, List<Bundle> bundles) {
        ImmutableList.Builder<T> builder = ImmutableList.builder();
        for (Bundle bundle : bundles) {
            @SuppressWarnings("unchecked")
            T item = (T) creator.fromBundle(bundle);
            builder.add(item);
        }
        return builder.build();
    }
}
