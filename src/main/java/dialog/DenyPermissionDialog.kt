/*
 * Shows a non-cancellable dialog whose single retry button is its only exit.
 */
package dialog

import android.content.Context
import app.databinding.RetryDialogBase
import app.ui.base.BindingDialog
import com.tools.edge.lighting.ledlight.R

class DenyPermissionDialog(context: Context, private val callback: () -> Unit) :
    BindingDialog<RetryDialogBase>(context, R.style.ThemeDialog) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_deny_permission
    }

    override fun onPreCreate() {
        setCancelable(false)
    }

    override fun initView() {
        binding.retryText.setOnClickListener {
            // Tapping retry runs the callback first, then closes the dialog.
            callback.invoke()
            dismiss()
        }
    }
}
