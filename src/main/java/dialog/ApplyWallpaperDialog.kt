/*
 * Shows a confirmation dialog that cannot be cancelled by back press or outside touch; the confirm
 * button runs the callback then dismisses, and cancel only dismisses.
 */
package dialog

import android.content.Context
import app.databinding.DeleteItemBase
import app.ui.base.BindingDialog
import com.tools.edge.lighting.ledlight.R

class ApplyWallpaperDialog(context: Context, private val callback: () -> Unit) :
    BindingDialog<DeleteItemBase>(context, R.style.ThemeDialog) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_apply_wallpaper
    }

    override fun onPreCreate() {
        // This forces the user to choose one of the two buttons.
        setCancelable(false)
    }

    override fun initView() {
        binding.deleteText.setOnClickListener {
            callback.invoke()
            dismiss()
        }

        binding.cancelText.setOnClickListener {
            dismiss()
        }
    }
}
