// Stand-in for the AdMob mediation adapter class (play-services-ads is not served here): the app
// names it only as the key of an AdRequest's network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
