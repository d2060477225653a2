package app.ui.edge;

import android.content.DialogInterface;

/**
 * Performs no action on click apart from reading DEFAULT_INDEX.
 */
public final class DialogDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = EdgeLightingFragment.DEFAULT_INDEX;
    }
}
