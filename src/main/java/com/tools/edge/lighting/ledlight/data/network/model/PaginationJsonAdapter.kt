/*
 * Converts between Pagination and a JSON object with the keys page, pageCount, pageSize and total,
 * all of which are required integers. fromJson matches keys by index, rejects a null value at once
 * and rejects an absent key after the object closes. toJson writes the four keys back in the same
 * order.
 */
package com.tools.edge.lighting.ledlight.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaginationJsonAdapter(moshi: Moshi) : JsonAdapter<Pagination>() {

    /**
     * Branch indexes 0 to 3 in fromJson depend on this exact order of names.
     */
    val options: JsonReader.Options = JsonReader.Options.of("page", "pageCount", "pageSize", "total")
    /**
     * A single Int adapter serves all four fields.
     */
    val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "page")

    override fun fromJson(reader: JsonReader): Pagination {


        var page: Int? = null
        var pageCount: Int? = null
        var pageSize: Int? = null
        var total: Int? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // Unlisted keys return -1 and are skipped along with their whole value.
            when (reader.selectName(this.options)) {
                0 -> {
                    // A present but null value throws here, before the rest of the object is read.
                    page = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)


                }
                1 -> {
                    pageCount = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageCount", "pageCount", reader)


                }
                2 -> {
                    pageSize = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize", "pageSize", reader)


                }
                3 -> {
                    total = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader)


                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

         // The checks run in order, so an empty object {} reports page as missing.
         if (page == null ) throw Util.missingProperty("page", "page", reader)

         if (pageCount == null ) throw Util.missingProperty("pageCount", "pageCount", reader)

         if (pageSize == null ) throw Util.missingProperty("pageSize", "pageSize", reader)

         if (total == null ) throw Util.missingProperty("total", "total", reader)



        // Each local is now non-null; arguments go to the constructor by position.
        return Pagination (
            page,
            pageCount,
            pageSize,
            total
)

    }

    /**
     * A null value throws; writing null requires wrapping the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: Pagination?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("page")
        intAdapter.toJson(writer, value.page)

        writer.name("pageCount")
        intAdapter.toJson(writer, value.pageCount)

        writer.name("pageSize")
        intAdapter.toJson(writer, value.pageSize)

        writer.name("total")
        intAdapter.toJson(writer, value.total)

        // Closes the object after exactly four name/value pairs, so output always carries every
        // key, including zero values.
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Pagination)"
    }

}
