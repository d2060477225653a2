/*
 * Wraps the pagination object found under the "meta" key.
 */
package com.tools.edge.lighting.ledlight.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Meta(
    @Json(name = "pagination")
    val pagination: Pagination
)
