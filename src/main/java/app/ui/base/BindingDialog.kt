/*
 * Dialog base that inflates a data binding layout in its constructor, with no title and a
 * transparent window background. It then calls onPreCreate and initView from onCreate.
 */
package app.ui.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BindingDialog<VB : ViewDataBinding>(context: Context, themeResId: Int) :
    Dialog(context, themeResId) {
    lateinit var binding: VB
        private set

    /**
     * getLayoutId is called here, before the subclass's own property initializers run, so it must
     * not depend on them.
     */
    init {
        // Window features have to be requested before setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), getLayoutId(), null, false)
        setContentView(binding.root)
    }

    open fun onPreCreate() {}

    /**
     * Final so subclasses hook in through onPreCreate and initView, which both run after binding
     * exists.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onPreCreate()
        initView()
    }

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun initView()
}
