/*
 * Shows a non-cancellable dialog that stays until the retry button is tapped, which runs
 * onClickRetry and then dismisses.
 */
package dialog

import android.content.Context
import app.databinding.RetryBindingBase
import app.ui.base.BindingDialog
import com.tools.edge.lighting.ledlight.R

class NetworkDialog(context: Context, private val onClickRetry: () -> Unit) :
    BindingDialog<RetryBindingBase>(context, R.style.ThemeDialog) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_no_network
    }

    override fun onPreCreate() {
        // Back press and outside touch cannot close it, so retry is the only exit.
        setCancelable(false)
    }

    override fun initView() {
        binding.retryButton.setOnClickListener {
            onClickRetry()
            dismiss()
        }
    }
}
