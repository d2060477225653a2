/*
 * Forwards each click to the ClickHandler in the owner's onclick field, read at click time so a
 * handler assigned later is used; a null handler throws NullPointerException.
 */
package app.waterdrop.settings;

import android.view.View;

import java.util.Objects;

public final class OwnerClickListener implements View.OnClickListener {
    public final EdgeLightingSettings owner;

    public OwnerClickListener(EdgeLightingSettings edgeLightingSettings) {
        this.owner = edgeLightingSettings;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        EdgeLightingSettings edgeLightingSettings = this.owner;
        ClickHandler onclick = edgeLightingSettings.onclick;
        Objects.requireNonNull(onclick);
        onclick.onClick(view);
    }
}
