/*
 * The int mode picks what onCompleted does. Mode 0 sets a network-check bypass flag. Any other
 * mode reads error report files and keeps those with both a message and a timestamp, then sorts
 * them. It sends at most the first 1000 as a JSON array, with a callback that holds the full list.
 * apply reads one long from a Cursor, and fromBundle builds a MediaItem.RequestMetadata; neither
 * depends on mode.
 */
package app.crash;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;


import com.facebook.internal.FeatureManager;

import errorreport.ErrorReportCallback;
import errorreport.ErrorReportComparator;
import errorreport.ErrorReportData;
import errorreport.ErrorReportFilter;

import eventstore.EventStore;

import instrument.InstrumentUtility;

import java.io.File;
import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import media.Bundleable;
import media.MediaItem;

import org.json.JSONArray;

public final class ErrorReportUploader implements FeatureManager.Callback, EventStore.Function, Bundleable.Creator {
    public final int mode;

    public ErrorReportUploader(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        long longValue;
        // Only the first row's first column is read, and an empty cursor gives 0 instead of
        // failing.
        if (cursor.moveToNext()) {
            longValue = cursor.getLong(0);
        } else {
            longValue = 0L;
        }
        return longValue;
    }

    @Override
    public final void onCompleted(boolean enabled) {
        switch (mode) {
            case 0:
                if (enabled) {
                    SdkConfig.bypassAppSwitchNetworkCheck = true;
                }
                return;
            default:
                if (enabled) {
                    // Both conditions must pass, or no files are read and nothing is sent.
                    if (UserSettings.isAutoLogAppEventsEnabled() && !com.facebook.internal.k0_2.x()) {
                        File reportDir = InstrumentUtility.getInstrumentReportDir();
                        File[] files;
                        if (reportDir == null) {
                            files = new File[0];
                        } else {
                            files = reportDir.listFiles(new ErrorReportFilter());
                        }
                        // A folder that cannot be listed counts as empty.
                        if (files == null) {
                            files = new File[0];
                        }
                        ArrayList<ErrorReportData> reports = new ArrayList<>();
                        for (File file : files) {
                            ErrorReportData report = new ErrorReportData(file);
                            // A report missing either its message or its timestamp is dropped
                            // before sorting.
                            if (report.errorMessage != null && report.timestamp != null) {
                                reports.add(report);
                            }
                        }
                        // Sorting happens before truncation, so the order that
                        // ErrorReportComparator(0) defines decides which reports are kept.
                        CollectionsKt.sortWith(reports, new ErrorReportComparator(0));
                        // At most 1000 reports are sent.
                        JSONArray array = new JSONArray();
                        // With 1500 valid reports, the loop stops at i = 1000 after adding indexes
                        // 0 to 999. With none, an empty array is still sent.
                        for (int i = 0; i < reports.size() && i < 1000; i++) {
                            array.put(reports.get(i));
                        }
                        // The callback gets the whole sorted list, including any reports past the
                        // first 1000 that were not sent.
                        InstrumentUtility.sendReports("error_reports", array, new ErrorReportCallback(reports));
                    }
                }
                return;
        }
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // No field is required. Each read has no default, so a missing key leaves that builder
        // field null.
        MediaItem.RequestMetadata.Builder builder = new MediaItem.RequestMetadata.Builder();
        builder.mediaUri = (Uri) bundle.getParcelable(MediaItem.RequestMetadata.FIELD_MEDIA_URI);
        builder.searchQuery = bundle.getString(MediaItem.RequestMetadata.FIELD_SEARCH_QUERY);
        builder.extras = bundle.getBundle(MediaItem.RequestMetadata.FIELD_EXTRAS);
        return new MediaItem.RequestMetadata(builder);
    }
}
