/*
 * Shows a rating dialog whose label, when tapped, closes the dialog and then runs the caller's
 * callback.
 */
package dialog

import androidx.fragment.app.FragmentActivity
import app.databinding.RatingBindingBase
import app.ui.base.BindingDialog
import com.tools.edge.lighting.ledlight.R

class RateAppDialog(activity: FragmentActivity, private val callback: () -> Unit) :
    BindingDialog<RatingBindingBase>(activity, R.style.BaseDialog) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_rate_app
    }

    override fun initView() {
        binding.ratingLabel.setOnClickListener {
            // Unlike the other dialogs here, dismissal comes before the callback.
            dismiss()
            callback.invoke()
        }
    }
}
