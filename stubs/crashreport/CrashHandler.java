// Stand-in for a Facebook SDK internal (the Facebook SDK is not served here): the uncaught-exception handler that writes a
// crash report (crash_log_<time>.json in the report folder) and then hands the exception on.
package crashreport;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import instrument.InstrumentUtility;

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
        File dir = InstrumentUtility.getInstrumentReportDir();
        if (dir != null) {
            StringWriter trace = new StringWriter();
            throwable.printStackTrace(new PrintWriter(trace));
            long time = System.currentTimeMillis() / 1000;
            try (FileOutputStream out = new FileOutputStream(new File(dir, "crash_log_" + time + ".json"))) {
                JSONObject report = new JSONObject().put("callstack", trace.toString())
                        .put("reason", String.valueOf(throwable)).put("timestamp", time);
                out.write(report.toString().getBytes(StandardCharsets.UTF_8));
            } catch (IOException | JSONException e) {
                // The report is lost; the exception still goes on.
            }
        }
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, throwable);
        }
    }

    public static final class Companion {
        /** Sends the crash reports left by earlier runs, then deletes them. */
        public void sendExceptionReports() {
            File dir = InstrumentUtility.getInstrumentReportDir();
            File[] files = dir == null ? null : dir.listFiles((d, name) -> name.matches("^crash_log_[0-9]+\\.json$"));
            if (files == null || files.length == 0) {
                return;
            }
            JSONArray reports = new JSONArray();
            for (File file : files) {
                try {
                    reports.put(new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)));
                } catch (IOException | JSONException e) {
                    // An unreadable report is dropped.
                }
            }
            InstrumentUtility.sendReports("crash_reports", reports, response -> {
                if (response.error == null) {
                    for (File file : files) {
                        file.delete();
                    }
                }
            });
        }
    }
}
