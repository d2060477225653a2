/*
 * Holds an empty paging state for live wallpapers next to the repository, and nothing in this
 * class loads or fills wallpaperState.
 */
package com.tools.edge.lighting.ledlight.ui.component.fragment.live_wallpaper

import app.ui.base.ScopedViewModel
import com.tools.edge.lighting.ledlight.data.network.model.LiveWallpaperModel
import repository.WallpaperApiService
import state.PagingCollector

class LiveWallpaperViewModel(
    val repository: WallpaperApiService
) : ScopedViewModel() {

    val wallpaperState: PagingCollector<LiveWallpaperModel> = PagingCollector<LiveWallpaperModel>()
}
