// Stand-in for a Facebook SDK internal (the Facebook SDK is not served here): picks the analysis report files,
// named analysis_log_<digits>.json.
package instrumentdata;

import java.io.File;
import java.io.FileFilter;

public final class AnalysisReportFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        return file.getName().matches("^analysis_log_[0-9]+\\.json$");
    }
}
