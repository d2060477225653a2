package app.ui.edge

import app.media2.requestOverlayPermission

/**
 * Same permission request, used by the colour panel's button.
 */
internal class StopServicesAltAction(val fragment: EdgeLightingFragment) : () -> Unit {
    override fun invoke() {
        requestOverlayPermission(fragment.requireContext())
    }
}
