/*
 * Top-level response, holding the wallpaper list under "data" and the paging details under "meta".
 */
package com.tools.edge.lighting.ledlight.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiveWallpaperModel(
    @Json(name = "data")
    val dataLiveWallpaper: List<DataLiveWallpaper>,
    @Json(name = "meta")
    val meta: Meta
)
