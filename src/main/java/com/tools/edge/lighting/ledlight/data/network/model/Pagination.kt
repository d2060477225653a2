/*
 * Carries the four integer paging values of a response, each bound through @Json to a JSON key of
 * the same name.
 */
package com.tools.edge.lighting.ledlight.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Pagination(
    @Json(name = "page")
    val page: Int,
    @Json(name = "pageCount")
    val pageCount: Int,
    @Json(name = "pageSize")
    val pageSize: Int,
    @Json(name = "total")
    val total: Int,
)
