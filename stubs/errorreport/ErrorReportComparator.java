// Stand-in for a Facebook SDK internal (the Facebook SDK is not served here): the order of error reports (newest
// first in the SDK). The stand-in SDK has no report folder, so there are never reports to order.
package errorreport;

import java.util.Comparator;

public final class ErrorReportComparator implements Comparator<ErrorReportData> {
    public ErrorReportComparator(int kind) {
    }

    @Override
    public int compare(ErrorReportData first, ErrorReportData second) {
        return 0;
    }
}
