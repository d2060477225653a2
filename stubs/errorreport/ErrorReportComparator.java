// Stand-in for a Facebook SDK internal (the Facebook SDK is not served here): orders error reports newest first.
package errorreport;

import java.util.Comparator;

public final class ErrorReportComparator implements Comparator<ErrorReportData> {
    public final int kind;

    public ErrorReportComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(ErrorReportData first, ErrorReportData second) {
        return second.timestamp.compareTo(first.timestamp);
    }
}
