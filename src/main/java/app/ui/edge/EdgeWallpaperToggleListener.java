/*
 * Toggles the wallpaper edge light on a click. With its flag set, it calls setWallpaperFromImage,
 * clears the flag and highlights tvEdge. Otherwise it either asks for confirmation or enables
 * EdgeLightingService directly.
 */
package app.ui.edge;

import android.view.View;


import app.media2.UiUtilsKt;
import com.tools.edge.lighting.ledlight.service.EdgeLightingService;
import dialog.ApplyWallpaperDialog;

public final class EdgeWallpaperToggleListener implements View.OnClickListener {
    public final EdgeLightingFragment fragment;

    public EdgeWallpaperToggleListener(EdgeLightingFragment edgeLightingFragment) {
        this.fragment = edgeLightingFragment;
    }

    @Override
    public final void onClick(View view) {
        EdgeLightingFragment fragment = this.fragment;
        if (fragment.getShareUtil().getBoolean("TYPE_EDGE_LIGHT_WALLPAPER")) {
            fragment.setWallpaperFromImage();
            fragment.getShareUtil().setBoolean(Boolean.FALSE, "TYPE_EDGE_LIGHT_WALLPAPER");
            fragment.highlightSelectedEdge(fragment.getBinding().tvEdge);
        } else if (fragment.isEdgeLightingActive()) {
            if (!fragment.requireActivity().isFinishing()) {
                EdgeLightingFragment.WallpaperConfirmCallback callback = new EdgeLightingFragment.WallpaperConfirmCallback(fragment, view);
                new ApplyWallpaperDialog(fragment.requireActivity(), callback).show();
            }
        } else {
            EdgeLightingService.Companion.enable(fragment.requireContext());
            fragment.highlightSelectedEdge(view);
            UiUtilsKt.updateEdgeLightType(fragment.requireContext(), "TYPE_EDGE_LIGHT_WALLPAPER");
        }
    }
}
