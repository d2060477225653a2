/*
 * Collects getLiveWallpapers("", 1, 500) in the view model's uiScope, and collectInto forwards
 * each emission into wallpaperState.
 */
package live.wallpaper.ui

import com.tools.edge.lighting.ledlight.ui.component.fragment.live_wallpaper.LiveWallpaperViewModel
import coroutine.CollectHelper
import livedata.collectInto

internal fun LiveWallpaperFragment.loadFullWallpaperJob(viewModel: LiveWallpaperViewModel) {
    CollectHelper.launch(viewModel.uiScope, {
        viewModel.repository.dataSource.getLiveWallpapers("", 1, 500).collectInto(viewModel.wallpaperState)
    })
}
