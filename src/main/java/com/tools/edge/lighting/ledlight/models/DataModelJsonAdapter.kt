/*
 * Reads and writes DataModel as a JSON object with one "data" key. The list itself is handed to a
 * Moshi adapter for List<PhotoModel>, which is built once in the constructor. Reading matches each
 * key against a prebuilt option table and keeps the last "data" value seen. Any other key is
 * skipped, and a missing key leaves listData null. Writing emits the "data" key every time.
 */
package com.tools.edge.lighting.ledlight.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DataModelJsonAdapter(moshi: Moshi) : JsonAdapter<DataModel>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data" )
    private val listDataAdapter: JsonAdapter<List<PhotoModel>>

    init {
        // The type must be parameterized so that Moshi decodes the elements as PhotoModel and not
        // as raw objects.
        val type = Types.newParameterizedType(List::class.java, PhotoModel::class.java)
        val emptySet = emptySet<Annotation>()
        listDataAdapter = moshi.adapter(type, emptySet, "listData")
    }

    override fun fromJson(reader: JsonReader): DataModel {

        var listData: List<PhotoModel>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, which is 0 for "data", or -1 for an
            // unrecognised key.
            when (reader.selectName(options)) {
                0 -> {
                    listData = listDataAdapter.fromJson(reader)
                }
                -1 -> {
                    // The unknown name and its whole value are both consumed, so the reader stays
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

            return DataModel(
                listData = listData
            )

    }

    override fun toJson(writer: JsonWriter, value_: DataModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listDataAdapter.toJson(writer, value_.listData)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(31) {
            append("GeneratedJsonAdapter(").append("DataModel").append(')')
        }
    }
}
