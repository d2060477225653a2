package app.ui.edge

import util.requestOverlayPermission

/**
 * Same permission request, used by the colour panel's button.
 */
internal class StopServicesAltAction(val fragment: EdgeLightingFragment) : () -> Unit {
    override fun invoke() {
        fragment.requireContext().requestOverlayPermission()
    }
}
