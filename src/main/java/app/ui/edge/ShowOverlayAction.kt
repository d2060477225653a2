/*
 * Switches edge lighting to overlay mode. It stops the incoming-call service if it is running,
 * replaces an active edge-lighting live wallpaper with a static image through
 * setWallpaperFromImage, starts the overlay service, highlights the tapped item and stores the
 * overlay type.
 */
package app.ui.edge

import android.view.View
import com.tools.edge.lighting.ledlight.service.ComingCallEdgeService
import com.tools.edge.lighting.ledlight.service.OverlayEdgeService
import app.media2.updateEdgeLightType
import app.service.ServiceUtils

internal class ShowOverlayAction(val fragment: EdgeLightingFragment, val view: View) : () -> Unit {
    override fun invoke() {
        if (ComingCallEdgeService.isRunning) ServiceUtils
            .stopService(fragment.requireActivity(), ComingCallEdgeService::class.java)

        fragment.setWallpaperFromImage()


        ServiceUtils.startService(fragment.requireActivity(), OverlayEdgeService::class.java)


        fragment.highlightSelectedEdge(view)
        updateEdgeLightType(fragment.requireContext(), "TYPE_EDGE_LIGHT_OVERLAY")
    }
}
