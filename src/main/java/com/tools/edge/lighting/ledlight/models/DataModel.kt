/*
 * Holds the list of photo entries read from a JSON object's "data" field; the list may be null.
 */
package com.tools.edge.lighting.ledlight.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class DataModel(
    @Json(name = "data")
    var listData: List<PhotoModel>?

)
