/*
 * Toggles the incoming-call edge light on a click. When the stored flag is set, it stops
 * ComingCallEdgeService, clears the flag and moves the highlight back to tvEdge. Otherwise it
 * checks overlay permission first, then phone permission. Only when both are held does it start
 * the call service, first stopping OverlayEdgeService if that is running.
 */
package app.ui.edge;

import android.provider.Settings;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import app.media2.UiUtilsKt;
import app.service.ServiceUtils;
import utils.DeviceUtils;
import com.tools.edge.lighting.ledlight.service.ComingCallEdgeService;
import com.tools.edge.lighting.ledlight.service.OverlayEdgeService;
import dialog.AccessPermissionDialog;

public final class ComingCallToggleListener implements View.OnClickListener {
    public final EdgeLightingFragment fragment;

    public ComingCallToggleListener(EdgeLightingFragment edgeLightingFragment) {
        this.fragment = edgeLightingFragment;
    }

    @Override
    public final void onClick(View view) {
        EdgeLightingFragment fragment = this.fragment;
        if (fragment.getShareUtil().getBoolean("TYPE_EDGE_LIGHT_ON_COMING_CALL")) {
            ServiceUtils.stopService(fragment.requireContext(), ComingCallEdgeService.class);
            // The flag is cleared directly here, while the start path goes through
            // updateEdgeLightType rather than setBoolean.
            fragment.getShareUtil().setBoolean(Boolean.FALSE, "TYPE_EDGE_LIGHT_ON_COMING_CALL");
            fragment.highlightSelectedEdge(fragment.getBinding().tvEdge);
        } else {
            if (!Settings.canDrawOverlays(fragment.requireContext())) {
                // No dialog is shown for a finishing activity, and the click then does nothing.
                if (!fragment.requireActivity().isFinishing()) {
                    EdgeLightingFragment.CallOverlayPermissionCallback callback = new EdgeLightingFragment.CallOverlayPermissionCallback(fragment);
                    new AccessPermissionDialog(fragment.requireActivity(), callback).show();
                }
            } else {
                // If hasPhonePermission is false, both phone permissions are requested together
                // through permissionLauncher, and the service is not started on this click.
                if (!DeviceUtils.hasPhonePermission(fragment.requireContext())) {
                    ActivityResultLauncher<String[]> launcher = fragment.permissionLauncher;
                    launcher.launch(new String[]{"android.permission.READ_PHONE_STATE", "android.permission.PROCESS_OUTGOING_CALLS"});
                } else if (fragment.shouldShowRequestPermissionRationale("android.permission.READ_PHONE_STATE")) {
                    DeviceUtils.showPermissionRationale(fragment.requireActivity());
                } else {
                    fragment.setWallpaperFromImage();
                    // The overlay service is stopped before the call service starts, so the two
                    // are not left running together by this click.
                    if (OverlayEdgeService.isRunning) {
                        ServiceUtils.stopService(fragment.requireActivity(), OverlayEdgeService.class);
                    }
                    ServiceUtils.startService(fragment.requireContext(), ComingCallEdgeService.class);
                    fragment.highlightSelectedEdge(view);
                    UiUtilsKt.updateEdgeLightType(fragment.requireContext(), "TYPE_EDGE_LIGHT_ON_COMING_CALL");
                }
            }
        }
    }
}
