// Stand-in for an obfuscated SDK internal (its library is not on the class path), an ExoPlayer copy: an
// object saved to a Bundle; a_2 rebuilds one from its Bundle.
package n7;

import android.os.Bundle;

public class g_2 {
    public interface a_2 {
        g_2 d(Bundle bundle);
    }
}
