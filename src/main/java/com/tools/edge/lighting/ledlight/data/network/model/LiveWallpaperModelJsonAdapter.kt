/*
 * Reads and writes LiveWallpaperModel as a JSON object with a "data" array and a "meta" object.
 * Each array element goes through whatever DataLiveWallpaper adapter Moshi resolves, and the meta
 * object goes through the Meta adapter. Both keys are required and non-null; any other key is
 * skipped.
 */
package com.tools.edge.lighting.ledlight.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LiveWallpaperModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LiveWallpaperModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "meta")

    /**
     * The list adapter is requested through a parameterized List<DataLiveWallpaper> type. The
     * Kotlin property is dataLiveWallpaper while the JSON key is "data", and error messages name
     * both.
     */
    private val dataLiveWallpapersAdapter: JsonAdapter<List<DataLiveWallpaper>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, DataLiveWallpaper::class.java),
            emptySet(), "dataLiveWallpaper")

    private val metaAdapter: JsonAdapter<Meta> = moshi.adapter(Meta::class.java, emptySet(),
            "meta")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("LiveWallpaperModel").append(')')
    }

    override fun fromJson(reader: JsonReader): LiveWallpaperModel {
        var dataLiveWallpapers: List<DataLiveWallpaper>? = null
        var meta: Meta? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array yields an empty list and is accepted; a null value, or (below) a
                // missing key, throws.
                0 -> dataLiveWallpapers = dataLiveWallpapersAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("dataLiveWallpaper", "data", reader)

                1 -> meta = metaAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("meta", "meta", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only after the whole object is read, so "meta" may come before
        // "data".
        return LiveWallpaperModel(
            dataLiveWallpaper = dataLiveWallpapers ?: throw Util.missingProperty(
                    "dataLiveWallpaper", "data", reader),
            meta = meta ?: throw Util.missingProperty("meta", "meta", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: LiveWallpaperModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataLiveWallpapersAdapter.toJson(writer, value.dataLiveWallpaper)
        writer.name("meta")
        metaAdapter.toJson(writer, value.meta)
        writer.endObject()
    }
}
