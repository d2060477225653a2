package app.ui.edge;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.databinding.MainContentBaseBinding;
import app.media2.UiUtilsKt;
import com.tools.edge.lighting.ledlight.service.EdgeLightingService;
import dialog.ApplyWallpaperDialog;
import yh.j_2;

/**
 * Toggles wallpaper edge lighting in one of three ways. If it is already on, it is turned off; if
 * edge lighting is active, confirmation is asked; otherwise it is enabled directly.
 */
public final class EdgeWallpaperToggleListener implements View.OnClickListener {
    public final EdgeLightingFragment fragment;

    public EdgeWallpaperToggleListener(EdgeLightingFragment edgeLightingFragment) {
        this.fragment = edgeLightingFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = EdgeLightingFragment.DEFAULT_INDEX;
        EdgeLightingFragment fragment = this.fragment;
        j_2.f(fragment, "this$0");
        // Turning off calls setWallpaperFromImage, clears the stored flag and moves the selection
        // highlight back to tvEdge.
        if (fragment.getShareUtil().getBoolean("TYPE_EDGE_LIGHT_WALLPAPER")) {
            fragment.setWallpaperFromImage();
            fragment.getShareUtil().setBoolean(Boolean.FALSE, "TYPE_EDGE_LIGHT_WALLPAPER");
            TextView tvEdge = ((MainContentBaseBinding) fragment.getBinding()).tvEdge;
            j_2.e(tvEdge, "tvEdge");
            fragment.highlightSelectedEdge(tvEdge);
        } else if (fragment.isEdgeLightingActive()) {
            if (!fragment.requireActivity().isFinishing()) {
                FragmentActivity requireActivity = fragment.requireActivity();
                j_2.e(requireActivity, "requireActivity(...)");
                EdgeLightingFragment.WallpaperConfirmCallback callback = new EdgeLightingFragment.WallpaperConfirmCallback(fragment, view);
                new ApplyWallpaperDialog(requireActivity, callback).show();
            }
        } else {
            int serviceId = EdgeLightingService.serviceId;
            Context requireContext = fragment.requireContext();
            j_2.e(requireContext, "requireContext(...)");
            // Enables EdgeLightingService, highlights the clicked view and records
            // TYPE_EDGE_LIGHT_WALLPAPER as the current edge light type.
            EdgeLightingService.Companion.enable(requireContext);
            j_2.c(view);
            fragment.highlightSelectedEdge(view);
            Typeface typeface = UiUtilsKt.appTypeface;
            Context requireContext2 = fragment.requireContext();
            j_2.e(requireContext2, "requireContext(...)");
            UiUtilsKt.updateEdgeLightType(requireContext2, "TYPE_EDGE_LIGHT_WALLPAPER");
        }
    }
}
