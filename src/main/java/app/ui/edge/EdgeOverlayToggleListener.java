package app.ui.edge;

import android.content.Context;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.databinding.MainContentBaseBinding;
import app.media2.UiUtilsKt;
import app.service.ServiceUtils;
import com.tools.edge.lighting.ledlight.service.OverlayEdgeService;
import dialog.ApplyWallpaperDialog;
import dialog.AccessPermissionDialog;

/**
 * Toggles overlay edge lighting. If it is already on, it is turned off. Otherwise the overlay
 * permission is checked first, so the service never starts on this path without it.
 */
public final class EdgeOverlayToggleListener implements View.OnClickListener {
    public final EdgeLightingFragment fragment;

    public EdgeOverlayToggleListener(EdgeLightingFragment edgeLightingFragment) {
        this.fragment = edgeLightingFragment;
    }

    @Override
    public final void onClick(View view) {
        EdgeLightingFragment fragment = this.fragment;
        // Turning off stops OverlayEdgeService, clears the stored flag and moves the selection
        // highlight back to tvEdge.
        if (fragment.getShareUtil().getBoolean("TYPE_EDGE_LIGHT_OVERLAY")) {
            Context requireContext = fragment.requireContext();
            ServiceUtils.stopService(requireContext, OverlayEdgeService.class);
            fragment.getShareUtil().setBoolean(Boolean.FALSE, "TYPE_EDGE_LIGHT_OVERLAY");
            TextView tvEdge = ((MainContentBaseBinding) fragment.getBinding()).tvEdge;
            fragment.highlightSelectedEdge(tvEdge);
        } else {
            Context requireContext2 = fragment.requireContext();
            // Settings.canDrawOverlays reports whether drawing over other apps is allowed. If it
            // is not, only the permission dialog is shown, and OverlayPermissionCallback handles
            // the result.
            if (!Settings.canDrawOverlays(requireContext2)) {
                FragmentActivity requireActivity = fragment.requireActivity();
                EdgeLightingFragment.OverlayPermissionCallback callback = new EdgeLightingFragment.OverlayPermissionCallback(fragment);
                new AccessPermissionDialog(requireActivity, callback).show();
            } else if (fragment.isEdgeLightingActive()) {
                if (!fragment.requireActivity().isFinishing()) {
                    Context requireContext3 = fragment.requireContext();
                    EdgeLightingFragment.OverlayConfirmCallback callback = new EdgeLightingFragment.OverlayConfirmCallback(fragment, view);
                    new ApplyWallpaperDialog(requireContext3, callback).show();
                }
            } else {
                // Starts OverlayEdgeService, highlights the clicked view and records
                // TYPE_EDGE_LIGHT_OVERLAY as the current edge light type.
                Context requireContext4 = fragment.requireContext();
                ServiceUtils.startService(requireContext4, OverlayEdgeService.class);
                fragment.highlightSelectedEdge(view);
                Context requireContext5 = fragment.requireContext();
                UiUtilsKt.updateEdgeLightType(requireContext5, "TYPE_EDGE_LIGHT_OVERLAY");
            }
        }
    }
}
