/*
 * Describes one photo entry: id, path, thumbnail and check flag are named in JSON, while listColor
 * and isReward fall back to their property names.
 */
package com.tools.edge.lighting.ledlight.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Each property has a default, so an instance can still be built when the JSON omits some fields;
 * listColor defaults to four hex colour strings.
 */
@JsonClass(generateAdapter = true)
@Keep
data class PhotoModel(
    @Json(name = "id")
    val id: Int? = 1,

    @Json(name = "path")
    val path: String? = "",

    @Json(name = "isCheck")
    var isCheck: Boolean ? = false,

    @Json(name = "thumb")
    var thumb: String? = "",

    var listColor: Array<String>? = arrayOf(
                 "#F1371D"
                , "#F0C025"
                , "#29B870"
                , "#99EFE8"),

    var isReward: Boolean? = false


    ): Serializable
