// Stand-in for a Facebook SDK internal (the Facebook SDK is not served here): the uncaught-exception handler, which
// hands the exception on to the handler it replaced. The SDK's handler also writes a crash report to its report
// folder and sends the reports later; the stand-in SDK is never given a context, so it has no report folder.
package crashreport;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static final Object LOCK = new Object();
    public static CrashHandler instance;
    public static final Companion Companion = new Companion();

    public final Thread.UncaughtExceptionHandler previousHandler;

    public CrashHandler(Thread.UncaughtExceptionHandler previousHandler) {
        this.previousHandler = previousHandler;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, throwable);
        }
    }

    public static final class Companion {
        /** Sends the crash reports left by earlier runs; there are none here (no report folder). */
        public void sendExceptionReports() {
        }
    }
}
