/*
 * Toggles the overlay edge light on a click. If its stored flag is set, it stops
 * OverlayEdgeService, clears the flag and highlights tvEdge. Otherwise it asks for overlay
 * permission if that is missing. When isEdgeLightingActive reports true, it asks for confirmation
 * through ApplyWallpaperDialog, and only otherwise starts the service.
 */
package app.ui.edge;

import android.provider.Settings;
import android.view.View;


import app.media2.UiUtilsKt;
import app.service.ServiceUtils;
import com.tools.edge.lighting.ledlight.service.OverlayEdgeService;
import dialog.ApplyWallpaperDialog;
import dialog.AccessPermissionDialog;

public final class EdgeOverlayToggleListener implements View.OnClickListener {
    public final EdgeLightingFragment fragment;

    public EdgeOverlayToggleListener(EdgeLightingFragment edgeLightingFragment) {
        this.fragment = edgeLightingFragment;
    }

    @Override
    public final void onClick(View view) {
        EdgeLightingFragment fragment = this.fragment;
        if (fragment.getShareUtil().getBoolean("TYPE_EDGE_LIGHT_OVERLAY")) {
            ServiceUtils.stopService(fragment.requireContext(), OverlayEdgeService.class);
            fragment.getShareUtil().setBoolean(Boolean.FALSE, "TYPE_EDGE_LIGHT_OVERLAY");
            fragment.highlightSelectedEdge(fragment.getBinding().tvEdge);
        } else {
            if (!Settings.canDrawOverlays(fragment.requireContext())) {
                EdgeLightingFragment.OverlayPermissionCallback callback = new EdgeLightingFragment.OverlayPermissionCallback(fragment);
                new AccessPermissionDialog(fragment.requireActivity(), callback).show();
            } else if (fragment.isEdgeLightingActive()) {
                if (!fragment.requireActivity().isFinishing()) {
                    EdgeLightingFragment.OverlayConfirmCallback callback = new EdgeLightingFragment.OverlayConfirmCallback(fragment, view);
                    new ApplyWallpaperDialog(fragment.requireContext(), callback).show();
                }
            } else {
                // The start, highlight and type update run only with overlay permission held and
                // isEdgeLightingActive returning false.
                ServiceUtils.startService(fragment.requireContext(), OverlayEdgeService.class);
                fragment.highlightSelectedEdge(view);
                UiUtilsKt.updateEdgeLightType(fragment.requireContext(), "TYPE_EDGE_LIGHT_OVERLAY");
            }
        }
    }
}
