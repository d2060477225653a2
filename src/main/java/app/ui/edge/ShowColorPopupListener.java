package app.ui.edge;

import android.view.View;
import android.widget.PopupWindow;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the palette popup anchored below the color name label. edgePopupWindow must be set before
 * the first click, or the null branch throws.
 */
public final class ShowColorPopupListener implements View.OnClickListener {
    public final EdgeLightingFragment fragment;

    public ShowColorPopupListener(EdgeLightingFragment edgeLightingFragment) {
        this.fragment = edgeLightingFragment;
    }

    @Override
    public final void onClick(View view) {
        EdgeLightingFragment fragment = this.fragment;
        PopupWindow popupWindow = fragment.edgePopupWindow;
        if (popupWindow != null) {
            popupWindow.showAsDropDown(fragment.getBinding().pickColor.tvColorName);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("edgePopupWindow");
            throw null;
        }
    }
}
