package app.ui.edge

import util.requestOverlayPermission

/**
 * Only requests overlay permission; no service is started or stopped.
 */
internal class StopServicesAction(val fragment: EdgeLightingFragment) : () -> Unit {
    override fun invoke() {
        fragment.requireContext().requestOverlayPermission()
    }
}
