// Stand-in for an ExoPlayer class (ExoPlayer is not on the class path): the parts of a media item that are
// rebuilt from Bundles: its local configuration (uri, type, DRM, ads, stream keys, cache key,
// subtitles) and its request metadata (uri, search query, extras).
package media;

import android.net.Uri;
import android.os.Bundle;

import com.google.common.collect.ImmutableList;

import java.util.UUID;

public final class MediaItem {

    public static final class LocalConfiguration implements Bundleable {
        public static final String FIELD_URI = "0";
        public static final String FIELD_MIME_TYPE = "1";
        public static final String FIELD_DRM_CONFIGURATION = "2";
        public static final String FIELD_ADS_CONFIGURATION = "3";
        public static final String FIELD_STREAM_KEYS = "4";
        public static final String FIELD_CUSTOM_CACHE_KEY = "5";
        public static final String FIELD_SUBTITLE_CONFIGURATIONS = "6";

        public final Uri uri;
        public final String mimeType;
        public final DrmConfiguration drmConfiguration;
        public final AdsConfiguration adsConfiguration;
        public final ImmutableList<?> streamKeys;
        public final String customCacheKey;
        public final ImmutableList<?> subtitleConfigurations;
        public final Object tag;

        public LocalConfiguration(Uri uri, String mimeType, DrmConfiguration drmConfiguration,
                                  AdsConfiguration adsConfiguration, ImmutableList<?> streamKeys,
                                  String customCacheKey, ImmutableList<?> subtitleConfigurations, Object tag) {
            this.uri = uri;
            this.mimeType = mimeType;
            this.drmConfiguration = drmConfiguration;
            this.adsConfiguration = adsConfiguration;
            this.streamKeys = streamKeys;
            this.customCacheKey = customCacheKey;
            this.subtitleConfigurations = subtitleConfigurations;
            this.tag = tag;
        }
    }

    /** The DRM scheme and licence server. */
    public static final class DrmConfiguration implements Bundleable {
        public static final String FIELD_SCHEME = "0";
        public static final String FIELD_LICENSE_URI = "1";
        /**
         * Only the scheme and licence URI are read here, while ExoPlayer's DrmConfiguration also
         * restores the licence request headers, the session flags, the forced track types and the
         * key set ID.
         */
        public static final Creator CREATOR = bundle -> new DrmConfiguration(
                UUID.fromString(bundle.getString(FIELD_SCHEME)), bundle.getParcelable(FIELD_LICENSE_URI));

        public final UUID scheme;
        public final Uri licenseUri;

        public DrmConfiguration(UUID scheme, Uri licenseUri) {
            this.scheme = scheme;
            this.licenseUri = licenseUri;
        }
    }

    /** The ad tag to request ads with. */
    public static final class AdsConfiguration implements Bundleable {
        public static final String FIELD_AD_TAG_URI = "0";
        public static final Creator CREATOR = bundle -> new AdsConfiguration(bundle.getParcelable(FIELD_AD_TAG_URI));

        public final Uri adTagUri;

        public AdsConfiguration(Uri adTagUri) {
            this.adTagUri = adTagUri;
        }
    }

    /** One subtitle track: where it is, its type and language. */
    public static final class SubtitleConfiguration implements Bundleable {
        public static final String FIELD_URI = "0";
        public static final String FIELD_MIME_TYPE = "1";
        public static final String FIELD_LANGUAGE = "2";
        /**
         * Only the URI, MIME type and language are read here, while ExoPlayer also restores the
         * selection flags, role flags, label and ID of a subtitle configuration.
         */
        public static final Creator CREATOR = bundle -> new SubtitleConfiguration(
                bundle.getParcelable(FIELD_URI), bundle.getString(FIELD_MIME_TYPE), bundle.getString(FIELD_LANGUAGE));

        public final Uri uri;
        public final String mimeType;
        public final String language;

        public SubtitleConfiguration(Uri uri, String mimeType, String language) {
            this.uri = uri;
            this.mimeType = mimeType;
            this.language = language;
        }
    }

    public static final class RequestMetadata implements Bundleable {
        public static final String FIELD_MEDIA_URI = "0";
        public static final String FIELD_SEARCH_QUERY = "1";
        public static final String FIELD_EXTRAS = "2";

        public final Uri mediaUri;
        public final String searchQuery;
        public final Bundle extras;

        public RequestMetadata(Builder builder) {
            this.mediaUri = builder.mediaUri;
            this.searchQuery = builder.searchQuery;
            this.extras = builder.extras;
        }

        public static final class Builder {
            public Uri mediaUri;
            public String searchQuery;
            public Bundle extras;
        }
    }
}
