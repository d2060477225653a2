/*
 * Logs each colour chosen in the picker as hex through DeviceUtils; for example 0xFFFF0000 arrives
 * as -65536 and is logged as onColorSelected: 0xffff0000.
 */
package app.ui.edge;

import android.content.Context;

import utils.DeviceUtils;
import i6.d_2;

public final class ColorSelectedListener implements d_2 {
    public final EdgeLightingFragment fragment;

    public ColorSelectedListener(EdgeLightingFragment edgeLightingFragment) {
        this.fragment = edgeLightingFragment;
    }

    @Override
    public final void a(int i) {
        EdgeLightingFragment fragment = this.fragment;
        Context requireContext = fragment.requireContext();
        DeviceUtils.logDebug(requireContext, "onColorSelected: 0x" + Integer.toHexString(i));
    }
}
