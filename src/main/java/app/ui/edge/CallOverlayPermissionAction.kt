/*
 * Passed as a no-argument function; requireContext throws IllegalStateException if it runs after
 * the fragment is detached.
 */
package app.ui.edge

import app.media2.requestOverlayPermission

/**
 * Same permission request, used by the incoming-call item.
 */
internal class CallOverlayPermissionAction(val fragment: EdgeLightingFragment) : () -> Unit {
    override fun invoke() {
        requestOverlayPermission(fragment.requireContext())
    }
}
