/*
 * Turns the overlay-permission request, made with the fragment's context, into a callback that
 * takes no arguments.
 */
package app.ui.edge

import app.media2.requestOverlayPermission

internal class RequestOverlayPermissionAction(val fragment: EdgeLightingFragment) : () -> Unit {
    override fun invoke() {
        requestOverlayPermission(fragment.requireContext())
    }
}
