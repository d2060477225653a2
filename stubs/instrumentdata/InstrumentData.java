// Stand-in for a Facebook SDK internal (the Facebook SDK is not served here): one instrument report file. The
// stand-in SDK has no report folder, so no report file is ever read and none is valid.
package instrumentdata;

import java.io.File;

public final class InstrumentData {
    public InstrumentData(File file) {
    }

    public boolean isValid() {
        return false;
    }
}
