/*
 * Switches to live-wallpaper mode. It stops the overlay and incoming-call services if they are
 * running, opens the system wallpaper picker, highlights the tapped item and stores the wallpaper
 * type. The picker is only opened here; if the live wallpaper is not active at the next onResume,
 * the fragment clears the highlight and the stored flag.
 */
package app.ui.edge

import android.view.View
import com.tools.edge.lighting.ledlight.service.ComingCallEdgeService
import com.tools.edge.lighting.ledlight.service.EdgeLightingService
import com.tools.edge.lighting.ledlight.service.OverlayEdgeService
import app.media2.updateEdgeLightType
import app.service.ServiceUtils

internal class ShowWallpaperAction(val fragment: EdgeLightingFragment, val view: View) : () -> Unit {
    override fun invoke() {
        if (OverlayEdgeService.isRunning) ServiceUtils
            .stopService(fragment.requireActivity(), OverlayEdgeService::class.java)
        if (ComingCallEdgeService.isRunning) ServiceUtils
            .stopService(fragment.requireActivity(), ComingCallEdgeService::class.java)

        EdgeLightingService.openWallpaperPicker(fragment.requireContext())
        fragment.highlightSelectedEdge(view)

        updateEdgeLightType(fragment.requireContext(), "TYPE_EDGE_LIGHT_WALLPAPER")

    }
}
