package app.ui.edge;

import android.content.Context;

import utils.DeviceUtils;
import i6.d_2;
import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        DeviceUtils.logDebug(requireContext, "onColorSelected: 0x" + Integer.toHexString(i));
    }
}
