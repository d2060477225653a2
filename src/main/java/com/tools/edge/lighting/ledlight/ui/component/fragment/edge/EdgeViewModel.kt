/*
 * Holds one paging state for edge-lighting items and fills it only when getData is called, which
 * runs the repository call inside ioScope and passes its results into dataState.
 */
package com.tools.edge.lighting.ledlight.ui.component.fragment.edge

import app.ui.base.ScopedViewModel
import com.tools.edge.lighting.ledlight.models.DataModel
import kotlinx.coroutines.launch
import livedata.collectInto
import repository.WallpaperApiService
import state.PagingCollector

class EdgeViewModel(
    val repository: WallpaperApiService
) : ScopedViewModel() {

    val dataState: PagingCollector<DataModel> = PagingCollector<DataModel>()

    /**
     * Loads the edge-lighting list from the server into dataState.
     */
    fun getData() {
        // Each call starts a separate coroutine in ioScope.
        ioScope.launch {
            repository.dataSource.getEdgeLighting().collectInto(dataState)
        }
    }
}
