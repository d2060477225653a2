/*
 * Keeps the full ArrayList<ArrayList<String>> type for Gson, which type erasure would otherwise
 * lose.
 */
package app.media2

import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class NestedStringListTypeToken : TypeToken<ArrayList<ArrayList<String>>>()
