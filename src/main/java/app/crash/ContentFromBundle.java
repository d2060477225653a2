/*
 * Handles callbacks from several libraries in one class. onCompleted sets an SDK config flag when
 * the feature reports enabled. fromBundle rebuilds a MediaItem.LocalConfiguration from a Bundle:
 * it reads each field by its key and hands nested DRM, ads, stream-key and subtitle bundles to
 * their own creators. invoke only casts its argument, and release does nothing.
 */
package app.crash;

import analytics.AnalyticsListener;

import android.net.Uri;
import android.os.Bundle;

import com.facebook.internal.FeatureManager;

import drm.DrmSessionManager;

import java.util.ArrayList;
import java.util.Objects;

import media.Bundleable;
import media.MediaItem;

import util.BundleableUtil;
import util.ListenerSet;

public final class ContentFromBundle implements FeatureManager.Callback, Bundleable.Creator, DrmSessionManager.DrmSessionReference, ListenerSet.Event {

    public ContentFromBundle() {
    }

    // The event time and the exception are not used.
    public ContentFromBundle(AnalyticsListener.EventTime eventTime, Exception exception) {
    }

    @Override
    public void onCompleted(boolean enabled) {
        // A false result leaves the flag as it was, so the flag can be turned on here but never
        // off.
        if (enabled) {
            SdkConfig.hasCustomTabsPrefetching = true;
        }
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        Bundle drmBundle = bundle.getBundle(MediaItem.LocalConfiguration.FIELD_DRM_CONFIGURATION);
        // The DRM and ads bundles are optional, and an absent key gives a null configuration
        // instead of an exception.
        MediaItem.DrmConfiguration drmConfiguration = drmBundle == null ? null : (MediaItem.DrmConfiguration) MediaItem.DrmConfiguration.CREATOR.fromBundle(drmBundle);
        Bundle adsBundle = bundle.getBundle(MediaItem.LocalConfiguration.FIELD_ADS_CONFIGURATION);
        MediaItem.AdsConfiguration adsConfiguration = adsBundle != null ? (MediaItem.AdsConfiguration) MediaItem.AdsConfiguration.CREATOR.fromBundle(adsBundle) : null;
        ArrayList streamKeyBundles = bundle.getParcelableArrayList(MediaItem.LocalConfiguration.FIELD_STREAM_KEYS);
        // A missing stream-key list gives an empty list; CrashHandlerCallback ignores its mode in
        // fromBundle and builds each StreamKey.
        com.google.common.collect.ImmutableList streamKeys = streamKeyBundles == null ? com.google.common.collect.ImmutableList.of() : BundleableUtil.fromBundleList(new CrashHandlerCallback(3), streamKeyBundles);
        ArrayList subtitleBundles = bundle.getParcelableArrayList(MediaItem.LocalConfiguration.FIELD_SUBTITLE_CONFIGURATIONS);
        // The URI is the only required field, and requireNonNull throws NullPointerException when
        // it is missing. The mime type and cache key may be null, a missing subtitle list becomes
        // an empty list, and the last argument is always null.
        return new MediaItem.LocalConfiguration(Objects.requireNonNull((Uri) bundle.getParcelable(MediaItem.LocalConfiguration.FIELD_URI)), bundle.getString(MediaItem.LocalConfiguration.FIELD_MIME_TYPE), drmConfiguration, adsConfiguration, streamKeys, bundle.getString(MediaItem.LocalConfiguration.FIELD_CUSTOM_CACHE_KEY), subtitleBundles == null ? com.google.common.collect.ImmutableList.of() : BundleableUtil.fromBundleList(MediaItem.SubtitleConfiguration.CREATOR, subtitleBundles), null);
    }

    /**
     * The argument is checked but not used, so a non-AnalyticsListener throws ClassCastException
     * and null throws NullPointerException.
     */
    @Override
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }

    @Override
    public void release() {
    }
}
