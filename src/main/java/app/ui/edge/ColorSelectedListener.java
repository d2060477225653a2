package app.ui.edge;

import android.content.Context;

import app.utils.DeviceUtils;
import i6.d_2;
import yh.j_2;

/**
 * Logs the selected color in hex. Integer.toHexString prints negative ints as unsigned, so opaque
 * red (-65536) appears as 0xffff0000.
 */
public final class ColorSelectedListener implements d_2 {
    public final EdgeLightingFragment fragment;

    public ColorSelectedListener(EdgeLightingFragment edgeLightingFragment) {
        this.fragment = edgeLightingFragment;
    }

    @Override
    public final void a(int i) {
        int i2 = EdgeLightingFragment.DEFAULT_INDEX;
        EdgeLightingFragment fragment = this.fragment;
        j_2.f(fragment, "this$0");
        Context requireContext = fragment.requireContext();
        j_2.e(requireContext, "requireContext(...)");
        DeviceUtils.logDebug(requireContext, "onColorSelected: 0x" + Integer.toHexString(i));
    }
}
