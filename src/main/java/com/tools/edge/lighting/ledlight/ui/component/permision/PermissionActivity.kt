/*
 * Asks for a fixed set of permissions, chosen by platform version, and moves on through
 * PermissionNavigator once all of them are held. checkPermission either navigates at once or
 * starts a request under code 6868, showing a rationale dialog first or asking the system
 * directly. The system's answer returns through onRequestPermissionsResult, which passes it to
 * EasyPermissions so that onAllPermissionsGranted, tagged with the same code, runs when everything
 * is granted. requestCount tracks the attempts that found permissions missing and brings up a deny
 * dialog after three.
 */
package com.tools.edge.lighting.ledlight.ui.component.permision

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi
import app.databinding.PermissionFramesBindingBase
import base.BaseActivity
import app.dialog.DialogClickHandler
import app.permission.PermissionRequest
import callbacks.DeniedDialogCallback
import com.tools.edge.lighting.ledlight.R
import dialog.DenyPermissionDialog
import navigation.PermissionNavigator
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.helper.PermissionHelper

class PermissionActivity : BaseActivity<PermissionFramesBindingBase>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_permission
    }

    /**
     * Counts the checkPermission calls that found a permission missing and is never reset here, so
     * the deny dialog shows on the fourth such call (count 4) and on every call after it.
     */
    var requestCount = 0

    @RequiresApi(Build.VERSION_CODES.M)
    fun checkPermission(view: View) {
        // On API 33 and above, image access and notifications are requested, and below that, write
        // storage; phone state is requested in both cases.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.POST_NOTIFICATIONS
            )
        } else {
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE,
            )
        }

        if (EasyPermissions.hasPermissions(this, *permissions)) {
            PermissionNavigator.openNext(this)
        } else {
            val rationale = getString(R.string.txt_request_record_permission)
            val permissionRequests = PermissionRequest.PermissionDialogTexts(this).let {
                PermissionRequest(
                    6868,
                    perms = permissions,
                    rationale = rationale,
                    positiveButtonText = it.okText,
                    negativeButtonText = it.cancelText
                )
            }

            if (!EasyPermissions.hasPermissions(this, *permissionRequests.perms)) {
                PermissionHelper.newInstance(this).run {
                    // If the platform says any permission needs a rationale, the
                    // DialogClickHandler dialog is shown first; otherwise the system prompt opens
                    // directly with code 6868.
                    if (permissionRequests.perms.any { shouldShowRequestPermissionRationale(it) }) {
                        DialogClickHandler(this@PermissionActivity, permissionRequests).showDialog()
                    } else {
                        directRequestPermissions(permissionRequests.code, *permissionRequests.perms)
                    }
                }
            } else {
                // All permissions are already granted: report them as granted
                EasyPermissions.onRequestPermissionsResult(
                    permissionRequests.code,
                    permissionRequests.perms,
                    IntArray(permissionRequests.perms.size) { PackageManager.PERMISSION_GRANTED },
                    this
                )
            }
            // The count rises after the request has started, whichever branch ran, so the deny
            // dialog can open on top of the permission prompt.
            requestCount ++
            if (requestCount > 3) {
                DenyPermissionDialog(this, DeniedDialogCallback(this)).show()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding the result lets EasyPermissions match code 6868 and call the
        // @AfterPermissionGranted method; without this line onAllPermissionsGranted would never
        // run.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /** The handler runs this once every permission of request 6868 is granted. */
    @AfterPermissionGranted(6868)
    fun onAllPermissionsGranted() {
        PermissionNavigator.openNext(this)
    }
}
