// Stand-in for a Facebook SDK internal (the Facebook SDK is not served here): picks the error report files, named
// error_log_<digits>.json.
package errorreport;

import java.io.File;
import java.io.FileFilter;

public final class ErrorReportFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        return file.getName().matches("^error_log_[0-9]+\\.json$");
    }
}
