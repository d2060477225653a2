/*
 * Reads and writes app settings in the default SharedPreferences, storing structured values as
 * Gson JSON strings under fixed keys. The getters decode on every access and fall back to a
 * built-in default when the key is absent or empty. The icon and border-style getters also fall
 * back when decoding throws. Plain values go through the typed get and set helpers or through
 * PreferenceUtils.
 */
package app.media2

import android.content.SharedPreferences
import android.preference.PreferenceManager
import androidx.core.content.edit
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tools.edge.lighting.ledlight.app.GlobalApp
import java.util.ArrayList
import model.BorderStyle
import model.IconModel

class PreferenceStore(app: GlobalApp) {
    @JvmField
    val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(app)

    val colorListKey = "COLOR_LIST_STRING"
    @JvmField
    val customColorListKey = "COLOR_LIST_STRING_CUSTOM"
    val itemsKey = "MY_ITEMS"
    val iconModelKey = "ICON_MODEL"
    val photoModelKey = "PHOTO_MODEL"
    val rewardsThemeKey = "REWARDS_THEME"

    /**
     * Missing, empty or undecodable data all give IconModel(0).
     */
    val iconModel
        get() = try {
            preferences.getString(iconModelKey, "")?.let {
                if (it.isNotEmpty()) Gson().fromJson<IconModel>(it, IconModelTypeToken().type) else IconModel(0)
            } ?: IconModel(0)
        } catch (e: Exception) {
            IconModel(0)
        }

    val colorList
        get() = colorListAt(colorListKey)

    /** The custom colour row its Apply saved. */
    val customColorList
        get() = colorListAt(customColorListKey)

    /**
     * Absent or empty text yields the three default colours. Malformed JSON is not caught here, so
     * Gson's exception reaches the caller.
     */
    private fun colorListAt(key: String) =
        preferences.getString(key, "")!!.let {
            if (it.isNotEmpty())
                Gson().fromJson<ArrayList<String>>(it, ColorListTypeToken().type)
            else
                arrayListOf("#FF0909", "#FFEB3B", "#1CEB25")
        }

    val items
        get() = try {
            preferences.getString(itemsKey, "")?.let {
                if (it.isNotEmpty()) Gson().fromJson<BorderStyle>(it, ItemsTypeToken().type) else BorderStyle()
            } ?: BorderStyle()
        } catch (e: Exception) {
            BorderStyle()
        }

    /**
     * With nothing stored, five entries read as true. Each read returns a freshly decoded list, so
     * edits to that list persist only if it is assigned back through the setter.
     */
    var rewardsTheme: ArrayList<Boolean>
        get() = preferences.getString(rewardsThemeKey, "")!!.let {
            if (it.isNotEmpty())
                Gson().fromJson<ArrayList<Boolean>>(it, RewardsThemeTypeToken().type)
            else
                arrayListOf(true, true, true, true, true)
        }
        set(value) {
            preferences.edit {
                putString(rewardsThemeKey, Gson().toJson(value))
            }
        }

    fun contains(key: String) = preferences.contains(key)

    /** Stores a String, Int, Boolean, Float or Long under the key; the value comes first. */
    fun putValue(value: Any?, key: String) = PreferenceUtils.putPreference(key, value, preferences)

    fun getBoolean(name : String) : Boolean{
        return preferences.getBoolean(name,false);
    }

    /**
     * Takes the default first and the key second, the reverse of SharedPreferences.getInt.
     */
    fun getInt(default: Int, other: String?) = preferences.getInt(other, default)

    /**
     * Overwrites only the main colour row; the custom row under customColorListKey is left
     * unchanged.
     */
    fun setColorList(list: ArrayList<String>) {
        preferences.edit {
            putString(colorListKey, Gson().toJson(list))
        }
    }

    fun setInt(value: Int, key: String) {
        preferences.edit {
            putInt(key, value)
        }
    }

    /**
     * A null value throws a NullPointerException at the !! before anything is written.
     */
    fun setBoolean(value: Boolean?, key: String) {
        preferences.edit {
            putBoolean(key, value!!)
        }
    }

    class IconModelTypeToken : TypeToken<IconModel>()
    class ColorListTypeToken : TypeToken<ArrayList<String>>()
    class ItemsTypeToken : TypeToken<BorderStyle>()
    class RewardsThemeTypeToken : TypeToken<ArrayList<Boolean>>()
}
