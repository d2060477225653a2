// Stand-in for Firebase Remote Config (firebase-config is not served here). There is no config
// server, so the defaults handed to it are what fetchAndActivate activates; reads answer from them.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;

    private static FirebaseRemoteConfig instance;

    private final Map<String, Object> defaults = new HashMap<>();
    private final Map<String, Object> active = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        synchronized (this) {
            this.defaults.clear();
            this.defaults.putAll(defaults);
        }
        return Tasks.forResult(null);
    }

    /** Activates the defaults, the only config there is here; answers true once something was activated. */
    public Task<Boolean> fetchAndActivate() {
        synchronized (this) {
            boolean changed = !active.equals(defaults);
            active.clear();
            active.putAll(defaults);
            return Tasks.forResult(changed);
        }
    }

    public synchronized boolean getBoolean(String key) {
        Object value = active.containsKey(key) ? active.get(key) : defaults.get(key);
        // A non-text default such as Integer 1 is false here; Firebase reads its text, "1", as
        // true.
        if (value instanceof Boolean) return (Boolean) value;
        if (value instanceof String) {
            String text = ((String) value).trim().toLowerCase();
            // Firebase also takes "t" and "y" as true.
            if (text.equals("true") || text.equals("1") || text.equals("yes") || text.equals("on")) return true;
        }
        return DEFAULT_VALUE_FOR_BOOLEAN;
    }
}
