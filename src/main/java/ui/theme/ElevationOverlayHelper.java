/*
 * Tints surface-colored backgrounds by elevation, using theme attributes read once in the
 * constructor. An overlay color is layered in with a strength that grows with elevation, plus a
 * faint accent color. Backgrounds that differ from the surface color pass through unchanged, and
 * so does every background when the theme disables the overlay.
 */
package ui.theme;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;
import com.tools.edge.lighting.ledlight.R;

public final class ElevationOverlayHelper {

    /**
     * Math.round of 5.1 gives 5, the alpha out of 255 used for the accent tint.
     */
    public static final int OVERLAY_ACCENT_COLOR_ALPHA = (int) Math.round(5.1000000000000005);

    public final boolean enabled;
    public final int overlayColor;
    public final int accentColor;
    public final int surfaceColor;
    public final float density;

    public ElevationOverlayHelper(@NonNull Context context) {
        this.enabled = MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        this.overlayColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, Color.TRANSPARENT);
        this.accentColor = MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, Color.TRANSPARENT);
        this.surfaceColor = MaterialColors.getColor(context, R.attr.colorSurface, Color.TRANSPARENT);
        this.density = context.getResources().getDisplayMetrics().density;
    }

    public int compositeOverlay(float elevation, int backgroundColor) {
        // The background's alpha is forced to 255 before it is compared with the surface color, so
        // a translucent surface-colored background still qualifies; its own alpha is put back at
        // the end.
        if (!enabled || ColorUtils.setAlphaComponent(backgroundColor, 255) != surfaceColor) {
            return backgroundColor;
        }
        float overlayAmount = calculateOverlayAlpha(elevation);
        int originalAlpha = Color.alpha(backgroundColor);

        int compositeColor =
                MaterialColors.layer(
                        ColorUtils.setAlphaComponent(backgroundColor, 255),
                        overlayColor,
                        overlayAmount);

        if (overlayAmount > 0 && accentColor != Color.TRANSPARENT) {
            compositeColor =
                    ColorUtils.compositeColors(
                            ColorUtils.setAlphaComponent(accentColor, OVERLAY_ACCENT_COLOR_ALPHA),
                            compositeColor);
        }

        return ColorUtils.setAlphaComponent(compositeColor, originalAlpha);
    }

    private float calculateOverlayAlpha(float elevation) {
        // Elevation is in pixels and is turned into dp by dividing by density; non-positive values
        // give 0, which also avoids dividing by zero. For example, 8 px at density 2 is 4 dp,
        // giving (4.5 × ln 5 + 2) / 100 ≈ 0.092.
        if (density <= 0 || elevation <= 0) {
            return 0f;
        }
        float dp = elevation / density;

        float alphaValue = (4.5f * (float) Math.log1p(dp) + 2f) / 100f;

        return Math.min(alphaValue, 1f);
    }
}
