// Stand-in for an ExoPlayer class (ExoPlayer is not on the class path): an object saved to and rebuilt
// from a Bundle.
package media;

import android.os.Bundle;

public interface Bundleable {
    interface Creator {
        Bundleable fromBundle(Bundle bundle);
    }
}
