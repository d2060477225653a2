package api

import com.tools.edge.lighting.ledlight.data.network.model.LiveWallpaperModel
import com.tools.edge.lighting.ledlight.models.DataModel
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.Query
import state.Resource

/**
 * The wallpaper server's REST API, relative to the base URL.
 */
interface RemoteApi {

    /**
     * One page of live wallpapers whose name matches search ("" for all).
     */
    @GET("live-wallpapers")
    fun getLiveWallpapers(
        @Query("search") search: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): Flow<Resource<LiveWallpaperModel>>

    /**
     * The edge-lighting images.
     */
    @GET("edge-lighting")
    fun getEdgeLighting(): Flow<Resource<DataModel>>
}
