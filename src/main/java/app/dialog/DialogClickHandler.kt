/*
 * Shows a rationale dialog for a permission request and reacts to its two buttons. The same
 * handler builds the dialog and listens to both of its buttons, so nothing happens until
 * showDialog has shown it. The dialog cannot be cancelled, so one of the two buttons is the only
 * way out. On accept, the context is told if it takes rationale callbacks, and then the
 * permissions are asked for again under args.code. On decline, the context is told of the denial
 * and gets every requested permission reported as denied.
 */
package app.dialog

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.permission.PermissionRequest
import pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks
import pub.devrel.easypermissions.EasyPermissions.RationaleCallbacks
import pub.devrel.easypermissions.helper.PermissionHelper

class DialogClickHandler(@JvmField val context: Context, @JvmField val args: PermissionRequest) : DialogInterface.OnClickListener {

    fun showDialog() {
        val rawDialog: AlertDialog.Builder = AlertDialog.Builder(context, args.theme)
            .setCancelable(false)
            .setMessage(args.rationale)
            .setPositiveButton(args.positiveButtonText, this)
            .setNegativeButton(args.negativeButtonText, this)
        rawDialog.create().show()
    }
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (which) {
            DialogInterface.BUTTON_POSITIVE -> {
                val rationaleCallbacks: RationaleCallbacks? = context as? RationaleCallbacks
                rationaleCallbacks?.apply { onRationaleAccepted(args.code) }
                // If the context is none of these types, no new request is made, even though the
                // accept callback above has already run.
                when (val host: Any = context) {
                    is Fragment -> PermissionHelper.newInstance(host).directRequestPermissions(args.code, *args.perms)
                    is Activity -> PermissionHelper.newInstance(host).directRequestPermissions(args.code, *args.perms)
                    is AppCompatActivity -> PermissionHelper.newInstance(host).directRequestPermissions(args.code, *args.perms)
                }
            }
            DialogInterface.BUTTON_NEGATIVE -> {
                val rationaleCallbacks: RationaleCallbacks? = context as? RationaleCallbacks
                rationaleCallbacks?.apply { onRationaleDenied(args.code) }

                (context as? PermissionCallbacks)?.apply {
                    // The whole requested array is reported, not just the permissions that are
                    // still missing.
                    onPermissionsDenied(args.code, args.perms.asList())
                }
            }
        }

    }

}
