/*
 * Shows a two-button dialog: cancel only dismisses, while OK runs the caller's callback and then
 * dismisses.
 */
package dialog

import androidx.fragment.app.FragmentActivity
import app.databinding.LottieDialogBase
import app.ui.base.BindingDialog
import com.tools.edge.lighting.ledlight.R

class AccessPermissionDialog(activity: FragmentActivity, private val callback: () -> Unit) :
    BindingDialog<LottieDialogBase>(activity, R.style.ThemeDialog) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_access_permission_display_over
    }

    override fun initView() {
        binding.cancelText.setOnClickListener {
            dismiss()
        }

        binding.okText.setOnClickListener {
            // The callback runs before dismiss, so it executes while the dialog is still on
            // screen.
            callback.invoke()
            dismiss()
        }
    }
}
