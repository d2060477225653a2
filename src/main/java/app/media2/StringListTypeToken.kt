/*
 * Gives Gson the full ArrayList<String> type for decoding a JSON string list.
 */
package app.media2

import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class StringListTypeToken : TypeToken<ArrayList<String>>()
