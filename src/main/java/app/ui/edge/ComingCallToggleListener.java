package app.ui.edge;

import android.content.Context;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import app.databinding.MainContentBaseBinding;
import app.media2.UiUtilsKt;
import app.service.ServiceUtils;
import utils.DeviceUtils;
import com.tools.edge.lighting.ledlight.service.ComingCallEdgeService;
import com.tools.edge.lighting.ledlight.service.OverlayEdgeService;
import dialog.AccessPermissionDialog;

/**
 * Toggles incoming-call edge lighting. If it is already on, it is turned off. Otherwise enabling
 * passes three gates in order: overlay permission, phone permission, then the rationale check.
 */
public final class ComingCallToggleListener implements View.OnClickListener {
    public final EdgeLightingFragment fragment;

    public ComingCallToggleListener(EdgeLightingFragment edgeLightingFragment) {
        this.fragment = edgeLightingFragment;
    }

    @Override
    public final void onClick(View view) {
        EdgeLightingFragment fragment = this.fragment;
        // Turning off stops ComingCallEdgeService, clears the stored flag and moves the selection
        // highlight back to tvEdge.
        if (fragment.getShareUtil().getBoolean("TYPE_EDGE_LIGHT_ON_COMING_CALL")) {
            Context requireContext = fragment.requireContext();
            ServiceUtils.stopService(requireContext, ComingCallEdgeService.class);
            fragment.getShareUtil().setBoolean(Boolean.FALSE, "TYPE_EDGE_LIGHT_ON_COMING_CALL");
            TextView tvEdge = ((MainContentBaseBinding) fragment.getBinding()).tvEdge;
            fragment.highlightSelectedEdge(tvEdge);
        } else {
            Context requireContext2 = fragment.requireContext();
            // Without overlay permission, OverlayPermissionDialog is shown with
            // CallOverlayPermissionCallback, and nothing else happens on this click. The dialog is
            // skipped while the activity is finishing.
            if (!Settings.canDrawOverlays(requireContext2)) {
                if (!fragment.requireActivity().isFinishing()) {
                    FragmentActivity requireActivity = fragment.requireActivity();
                    EdgeLightingFragment.CallOverlayPermissionCallback callback = new EdgeLightingFragment.CallOverlayPermissionCallback(fragment);
                    new AccessPermissionDialog(requireActivity, callback).show();
                }
            } else {
                Context requireContext3 = fragment.requireContext();
                // If hasPhonePermission is false, both phone permissions are requested together
                // through permissionLauncher, and the service is not started on this click.
                if (!DeviceUtils.hasPhonePermission(requireContext3)) {
                    ActivityResultLauncher<String[]> launcher = fragment.permissionLauncher;
                    launcher.launch(new String[]{"android.permission.READ_PHONE_STATE", "android.permission.PROCESS_OUTGOING_CALLS"});
                } else if (fragment.shouldShowRequestPermissionRationale("android.permission.READ_PHONE_STATE")) {
                    FragmentActivity requireActivity2 = fragment.requireActivity();
                    DeviceUtils.showPermissionRationale(requireActivity2);
                } else {
                    fragment.setWallpaperFromImage();
                    // If OverlayEdgeService's running flag is set, that service is stopped before
                    // ComingCallEdgeService starts, so this path does not leave both running.
                    if (OverlayEdgeService.isRunning) {
                        FragmentActivity requireActivity3 = fragment.requireActivity();
                        ServiceUtils.stopService(requireActivity3, OverlayEdgeService.class);
                    }
                    Context requireContext4 = fragment.requireContext();
                    // Starts ComingCallEdgeService, highlights the clicked view and records
                    // TYPE_EDGE_LIGHT_ON_COMING_CALL as the current edge light type.
                    ServiceUtils.startService(requireContext4, ComingCallEdgeService.class);
                    fragment.highlightSelectedEdge(view);
                    Context requireContext5 = fragment.requireContext();
                    UiUtilsKt.updateEdgeLightType(requireContext5, "TYPE_EDGE_LIGHT_ON_COMING_CALL");
                }
            }
        }
    }
}
