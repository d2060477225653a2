/*
 * Reads and writes Meta as a JSON object with one key. The "pagination" value goes to the
 * Pagination adapter that Moshi supplies, and any other key is skipped. A null or absent
 * "pagination" throws a JsonDataException.
 */
package com.tools.edge.lighting.ledlight.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MetaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Meta>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pagination")

    private val paginationAdapter: JsonAdapter<Pagination> = moshi.adapter(Pagination::class.java,
            emptySet(), "pagination")

    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Meta").append(')')
    }

    override fun fromJson(reader: JsonReader): Meta {
        var pagination: Pagination? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For {"pagination":{...},"total":5}, index 0 hands the nested object to the
                // Pagination adapter, while "total" gets -1 and is skipped.
                0 -> pagination = paginationAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("pagination", "pagination", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This check runs after endObject, so a missing "pagination" is reported only once the
        // whole object has been consumed.
        return Meta(
            pagination = pagination ?: throw Util.missingProperty("pagination", "pagination",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Meta?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pagination")
        paginationAdapter.toJson(writer, value.pagination)
        writer.endObject()
    }
}
