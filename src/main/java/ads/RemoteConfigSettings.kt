package ads

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

// Settings block for remote config: minimum fetch interval of one hour.
object RemoteConfigSettings : (FirebaseRemoteConfigSettings.Builder) -> Unit {
    override fun invoke(builder: FirebaseRemoteConfigSettings.Builder) {
        // 3600 s = 60 × 60; a fetch within that window is served from cache.
        builder.minimumFetchIntervalInSeconds = 3600
    }
}
