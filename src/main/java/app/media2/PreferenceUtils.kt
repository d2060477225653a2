/*
 * Writes one value into SharedPreferences, choosing the editor method from the value's runtime
 * type and committing it asynchronously with apply.
 */
package app.media2

import android.content.SharedPreferences

object PreferenceUtils {

    /**
     * Utility function to put preferences based on Object class type
     * @param keyValue key of preference
     * @param valueObj value of preference
     * @param preferences setting preferences
     */
    fun putPreference(keyValue: String, valueObj: Any?, preferences: SharedPreferences) {
        when (valueObj) {
            is String? -> {
                val editor = preferences.edit()
                editor.putString(keyValue, valueObj)
                editor.apply()
            }
            is Int -> {
                val editor = preferences.edit()
                editor.putInt(keyValue, valueObj)
                editor.apply()
            }
            is Boolean -> {
                val editor = preferences.edit()
                editor.putBoolean(keyValue, valueObj)
                editor.apply()
            }
            is Float -> {
                val editor = preferences.edit()
                editor.putFloat(keyValue, valueObj)
                editor.apply()
            }
            is Long -> {
                val editor = preferences.edit()
                editor.putLong(keyValue, valueObj)
                editor.apply()
            }
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
    }
}
