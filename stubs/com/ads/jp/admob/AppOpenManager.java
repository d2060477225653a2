// Stand-in for the vendor's app-open ad wrapper com.ads.jp.admob.AppOpenManager (not on any
// registry): the members the app and its ads2 glue use. Its one-letter names are the wrapper's own.
package com.ads.jp.admob;

import android.app.Activity;

import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpenManager {
    private static AppOpenManager instance;

    /** An app-open ad is on screen. */
    public static boolean isShowingAd = false;
    /** The splash app-open ad is still being waited for. */
    public static boolean o = false;

    /** The next resume ad is skipped, because the user just left through an ad click. */
    public boolean k = false;
    /** A full-screen ad of another kind is on screen. */
    public boolean j = false;
    /** The app-open ad about to be shown. */
    public AppOpenAd b;
    /** The activity it is shown over. */
    public Activity f;
    /** The ad unit of the splash app-open ad, for click logging. */
    public String d;

    public AppOpenAd splashAd;
    public AppOpenAd appResumeAd;
    public Activity currentActivity;
    public String adUnitId;
    public String splashAdId;
    public boolean isAppResumeEnabled = true;

    public static synchronized AppOpenManager getInstance() {
        if (instance == null) instance = new AppOpenManager();
        return instance;
    }

    public static AppOpenManager f() {
        return getInstance();
    }

    /** No app-open ad is shown when the app comes back to an activity of this class; this stand-in shows none on resume at all. */
    public void disableForActivity(Class<?> activityClass) {
    }

    /** Requests the next resume ad; this stand-in shows none on resume, so it requests none. */
    public void fetchAd(boolean isSplash) {
    }
}
