// Stand-in for a Facebook SDK internal (the Facebook SDK is not served here): picks the error report files in the
// report folder. The stand-in SDK has no report folder, so there is never a file to pick.
package errorreport;

import java.io.File;
import java.io.FileFilter;

public final class ErrorReportFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        return false;
    }
}
