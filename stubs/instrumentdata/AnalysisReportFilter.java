// Stand-in for a Facebook SDK internal (the Facebook SDK is not served here): picks the analysis report files in
// the report folder. The stand-in SDK has no report folder, so there is never a file to pick.
package instrumentdata;

import java.io.File;
import java.io.FileFilter;

public final class AnalysisReportFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        return false;
    }
}
