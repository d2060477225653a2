/*
 * Holds one wallpaper entry from the JSON list: an id, a sort key, media and thumbnail strings, a
 * display name and a premium flag.
 */
package com.tools.edge.lighting.ledlight.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataLiveWallpaper(
    @Json(name = "id")
    val id: Int,
    @Json(name = "media")
    val media: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "premium")
    val premium: Boolean,
    @Json(name = "sort")
    val sort: Int,
    @Json(name = "thumbnail")
    val thumbnail: String,
)
