package repository

import api.RemoteApi

/**
 * The wallpaper repository. Its data source is the REST API.
 */
class WallpaperApiService(val dataSource: RemoteApi)
