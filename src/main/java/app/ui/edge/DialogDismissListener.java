package app.ui.edge;

import android.content.DialogInterface;

/**
 * Performs no action on click.
 */
public final class DialogDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
