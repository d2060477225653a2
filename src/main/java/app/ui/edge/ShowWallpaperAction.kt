package app.ui.edge

import android.view.View
import com.tools.edge.lighting.ledlight.service.ComingCallEdgeService
import com.tools.edge.lighting.ledlight.service.EdgeLightingService
import com.tools.edge.lighting.ledlight.service.OverlayEdgeService
import services.stopService2
import util.updateEdgeLightType

/**
 * Switches to wallpaper mode: any overlay or incoming-call service still running is stopped before
 * the picker opens, and the type is recorded.
 */
internal class ShowWallpaperAction(val fragment: EdgeLightingFragment, val view: View) : () -> Unit {
    override fun invoke() {
        if (OverlayEdgeService.isRunning) fragment.requireActivity()
            .stopService2(OverlayEdgeService::class.java)
        if (ComingCallEdgeService.isRunning) fragment.requireActivity()
            .stopService2(ComingCallEdgeService::class.java)

        EdgeLightingService.openWallpaperPicker(fragment.requireContext())
        fragment.highlightSelectedEdge(view)

        updateEdgeLightType(fragment.requireContext(), "TYPE_EDGE_LIGHT_WALLPAPER")

    }
}
