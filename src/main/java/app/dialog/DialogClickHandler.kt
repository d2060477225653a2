package app.dialog

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.c_2
import androidx.fragment.app.Fragment
import app.permission.PermissionDialogCallbacks.DialogCancelListener
import app.permission.PermissionDialogCallbacks.DialogResultListener
import app.permission.PermissionRequestArgs
import app.permission.helper.FragmentPermissionRequester
import app.permission.helper.PermissionRequests
import app.util.ConsentHolder

/**
 * Shows a permission rationale dialog and handles both of its buttons itself.
 */
class DialogClickHandler(@JvmField val context: Context, @JvmField val args: PermissionRequestArgs) : DialogInterface.OnClickListener {

    fun showDialog() {
        // Because the dialog cannot be cancelled, it is dismissed only by one of the two buttons.
        val rawDialog: AlertDialog.Builder = AlertDialog.Builder(context, args.theme)
            .setCancelable(false)
            .setMessage(args.rationale)
            .setPositiveButton(args.positiveButtonText, this)
            .setNegativeButton(args.negativeButtonText, this)
        rawDialog.create().show()
    }
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Any other button value does nothing.
        when (which) {
            DialogInterface.BUTTON_POSITIVE -> {
                // Callbacks run only when the context implements the listener. Otherwise they are
                // skipped without error.
                val dialogResultListener: DialogResultListener? = context as? DialogResultListener
                dialogResultListener?.apply { args.code; onRationaleAccepted() }
                // The first matching branch wins, and a context matching none requests nothing.
                when (val host: Any = context) {
                    is Fragment -> FragmentPermissionRequester(host).requestPermissions(args.code, args.perms)
                    is Activity -> PermissionRequests.forActivity(host).requestPermissions(args.code, args.perms)
                    is c_2 -> PermissionRequests.forActivity(host as Activity).requestPermissions(args.code, args.perms)
                }
            }
            // The rationale listener hears the denial before the cancel listener does.
            DialogInterface.BUTTON_NEGATIVE -> {
                val dialogResultListener: DialogResultListener? = context as? DialogResultListener
                dialogResultListener?.apply { args.code; onRationaleDenied() }

                (context as? DialogCancelListener)?.apply {
                    args.code
                    ConsentHolder.asList(args.perms)
                    onPermissionsDenied()
                }
            }
        }

    }

}
