/*
 * Converts DataLiveWallpaper to and from JSON with Moshi. Reading collects fields in any order
 * into nullable locals, using one shared adapter each for Int, String and Boolean. It builds the
 * object only after the closing brace, so a null or missing field throws a JsonDataException that
 * names it. Writing emits all six fields in a fixed order.
 */
package com.tools.edge.lighting.ledlight.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DataLiveWallpaperJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DataLiveWallpaper>() {
    /**
     * The position in this list is the index selectName returns below, from "id" = 0 to
     * "thumbnail" = 5; reordering it without changing the when branches would assign values to the
     * wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "media", "name",
            "premium", "sort", "thumbnail")

    /**
     * One adapter per value type serves every field of that type; the trailing name is used only
     * in Moshi's error messages.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "media")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "premium")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("DataLiveWallpaper").append(')')
    }

    override fun fromJson(reader: JsonReader): DataLiveWallpaper {
        var id: Int? = null
        var media: String? = null
        var name: String? = null
        var premium: Boolean? = null
        var sort: Int? = null
        var thumbnail: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"id":3,"extra":1}, selectName returns 0 and then -1, so "extra" is skipped.
            when (reader.selectName(options)) {
                // A JSON null fails here, as soon as it is read; the first argument is the Kotlin
                // property name and the second the JSON key.
                0 -> id = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("id", "id", reader)

                1 -> media = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("media", "media", reader)

                2 -> name = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("name", "name", reader)

                3 -> premium = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("premium", "premium", reader)

                4 -> sort = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("sort", "sort", reader)

                5 -> thumbnail = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("thumbnail", "thumbnail", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes nested objects or arrays whole, so unknown keys of any
                    // shape are tolerated.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are detected only here, after endObject. If a key appears twice, its last
        // value wins because each branch overwrites the local.
        return DataLiveWallpaper(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            media = media ?: throw Util.missingProperty("media", "media", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            premium = premium ?: throw Util.missingProperty("premium", "premium", reader),
            sort = sort ?: throw Util.missingProperty("sort", "sort", reader),
            thumbnail = thumbnail ?: throw Util.missingProperty("thumbnail", "thumbnail",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DataLiveWallpaper?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output order is fixed, whatever order the input had.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("media")
        stringAdapter.toJson(writer, value.media)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("premium")
        booleanAdapter.toJson(writer, value.premium)
        writer.name("sort")
        intAdapter.toJson(writer, value.sort)
        writer.name("thumbnail")
        stringAdapter.toJson(writer, value.thumbnail)
        writer.endObject()
    }
}
