package app.ui.edge;

import android.content.DialogInterface;
import android.widget.ImageView;

import app.databinding.MainContentBaseBinding;
import app.icons.ColorPalettes;
import colorbuilder.ColorPickerClickListener;

/**
 * Pairs a color value with the fragment it belongs to; both fields are final. The color value is
 * the custom colour slot the wheel was opened for: OK stores the picked colour there and shows it.
 */
public final class ColorItem implements ColorPickerClickListener {
    public final int colorValue;
    public final EdgeLightingFragment fragment;

    public ColorItem(int i, EdgeLightingFragment edgeLightingFragment) {
        this.colorValue = i;
        this.fragment = edgeLightingFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
        if (colorValue < 0 || colorValue >= ColorPalettes.savedColors.size()) {
            return;
        }
        ColorPalettes.savedColors.set(colorValue, String.format("#%08X", selectedColor));
        MainContentBaseBinding binding = fragment.getBinding();
        ImageView[] slots = {binding.pickColor.image1, binding.pickColor.image2, binding.pickColor.image3};
        slots[colorValue].setBackgroundColor(selectedColor);
    }
}
