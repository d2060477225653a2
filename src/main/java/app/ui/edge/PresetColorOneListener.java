package app.ui.edge;

import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import app.icons.ColorPalettes;
import app.ui.ColorAdapter;
import com.tools.edge.lighting.ledlight.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Switches the color picker to preset palette 1. It sets the label, hides the custom color UI,
 * closes the popup and installs a fresh adapter.
 */
public final class PresetColorOneListener implements View.OnClickListener {
    public final EdgeLightingFragment fragment;

    public PresetColorOneListener(EdgeLightingFragment edgeLightingFragment) {
        this.fragment = edgeLightingFragment;
    }

    @Override
    public final void onClick(View view) {
        EdgeLightingFragment fragment = this.fragment;
        fragment.getBinding().pickColor.tvColorName.setText(fragment.getString(R.string._1_color) + "  ");
        fragment.setCustomColorVisible(false);
        PopupWindow popupWindow = fragment.edgePopupWindow;
        // edgePopupWindow must be initialized before the first click; the null branch ends in a
        // throw.
        if (popupWindow == null) {
            Intrinsics.throwUninitializedPropertyAccessException("edgePopupWindow");
            throw null;
        }
        popupWindow.dismiss();
        (fragment.colorAdapter = new ColorAdapter()).setItems(ColorPalettes.preset1);
        // colorAdapter was just replaced by a new ColorAdapter, so any click handler set on
        // the previous adapter is dropped. The handler is reattached below.
        RecyclerView rvColors = fragment.getBinding().pickColor.rvColors;
        ColorAdapter adapter = fragment.colorAdapter;
        if (adapter != null) {
            rvColors.setAdapter(adapter);
            ColorAdapter adapter2 = fragment.colorAdapter;
            if (adapter2 != null) {
                adapter2.setOnItemClick(new PresetPaletteClickListener(fragment));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("colorAdapter");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("colorAdapter");
            throw null;
        }
    }
}
