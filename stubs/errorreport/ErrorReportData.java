// Stand-in for a Facebook SDK internal (the Facebook SDK is not served here): one error report file, with its
// message and time stamp. The stand-in SDK has no report folder, so no report file is ever read and both stay null.
package errorreport;

import java.io.File;

public final class ErrorReportData {
    public final String errorMessage;
    public final Long timestamp;

    public ErrorReportData(File file) {
        this.errorMessage = null;
        this.timestamp = null;
    }
}
