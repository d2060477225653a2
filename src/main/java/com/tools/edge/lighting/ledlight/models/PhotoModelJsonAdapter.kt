/*
 * Converts PhotoModel to and from a JSON object keyed by its six property names. Reading stores
 * each recognised value in a local variable and clears that property's bit in a mask; unknown keys
 * are skipped. After the object ends, the mask decides between calling the primary constructor
 * directly and calling Kotlin's synthetic defaults constructor to fill in the absent properties.
 * That constructor is found by reflection on first need and cached in a volatile field shared by
 * later calls. Writing emits all six keys in declaration order.
 */
package com.tools.edge.lighting.ledlight.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PhotoModelJsonAdapter(moshi: Moshi) : JsonAdapter<PhotoModel>() {

    /**
     * Index order must match the branches in fromJson: 0 is id and 5 is isReward.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "path", "isCheck", "thumb", "listColor", "isReward")
    private val idAdapter: JsonAdapter<Int?>
    /**
     * One string adapter serves both path and thumb, and booleanAdapter serves both isCheck and
     * isReward.
     */
    private val stringAdapter: JsonAdapter<String?>
    private val booleanAdapter: JsonAdapter<Boolean?>
    private val stringArrayAdapter: JsonAdapter<Array<String>?>
    /**
     * Volatile, so a constructor cached by one thread is seen by others; if two threads race, each
     * only repeats the same lookup.
     */
    @Volatile
    private var cachedConstructor: Constructor<PhotoModel>? = null
    init {
        val emptySet = emptySet<Annotation>()
        // javaObjectType asks for boxed Integer and Boolean adapters, matching the nullable
        // property types.
        idAdapter = moshi.adapter(Int::class.javaObjectType, emptySet, "id")
        stringAdapter = moshi.adapter(String::class.java, emptySet, "path")
        booleanAdapter = moshi.adapter(Boolean::class.javaObjectType, emptySet, "isCheck")
        stringArrayAdapter = moshi.adapter(Types.arrayOf(String::class.java), emptySet, "listColor")
    }

    override fun fromJson(reader: JsonReader): PhotoModel {
        var id: Int? = null
        var path: String? = null
        var isCheck: Boolean? = null
        var thumb: String? = null
        var listColor: Array<String>? = null
        var isReward: Boolean? = null

        // A bit still set marks a property absent from the JSON; it gets its default value.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = idAdapter.fromJson(reader)
                    // 1.inv() has every bit set except bit 0, so the and clears only id's bit;
                    // later branches do the same with 2, 4, 8, 0x10 and 0x20.
                    mask = mask and 1.inv()
                }
                1 -> {
                    path = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    isCheck = booleanAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    thumb = stringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    listColor = stringArrayAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    isReward = booleanAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // -64 is -1 with its low six bits cleared, so every key was present. Example: with thumb
        // missing, bit 3 stays set, mask is -56 and the reflective path runs. A key present with a
        // null value still clears its bit, so that property becomes null rather than taking its
        // default.
        if (mask == -64) {
            return PhotoModel(id, path, isCheck, thumb, listColor, isReward)
        } else {
            // The lookup signature is the six property types, then an int mask and the
            // default-constructor marker, which is the shape Kotlin gives its synthetic defaults
            // constructor.
            val constructor: Constructor<PhotoModel> = cachedConstructor
                ?: PhotoModel::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    Array<String>::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { cachedConstructor = it }
            // Bits still set in mask tell that constructor which arguments to replace with
            // defaults; the trailing null fills the marker parameter.
            return constructor.newInstance(id, path, isCheck, thumb, listColor, isReward, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: PhotoModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, one per property.
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("path")
        stringAdapter.toJson(writer, value_.path)
        writer.name("isCheck")
        booleanAdapter.toJson(writer, value_.isCheck)
        writer.name("thumb")
        stringAdapter.toJson(writer, value_.thumb)
        writer.name("listColor")
        stringArrayAdapter.toJson(writer, value_.listColor)
        writer.name("isReward")
        booleanAdapter.toJson(writer, value_.isReward)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(32) {
            append("GeneratedJsonAdapter(").append("PhotoModel").append(')')
        }
    }
}
