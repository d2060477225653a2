package app.ui.edge;

/**
 * Pairs a color value with the fragment it belongs to; both fields are final.
 */
public final class ColorItem {
    public final int colorValue;
    public final EdgeLightingFragment fragment;

    public ColorItem(int i, EdgeLightingFragment edgeLightingFragment) {
        this.colorValue = i;
        this.fragment = edgeLightingFragment;
    }
}
