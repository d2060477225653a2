/*
 * Binds each LanguageModel to an item_language row through BindingAdapter and reports a row tap to
 * onClick. The adapter never changes isSelected itself, so the caller must update the models and
 * refresh the list.
 */
package language

import android.content.Context
import androidx.databinding.ViewDataBinding
import app.databinding.RadioItemBindingBase
import app.ui.base.BindingAdapter
import com.tools.edge.lighting.ledlight.R

/** The language list: flag, name and a radio button that marks the selected language. */
class LanguageAdapter(
    context: Context,
    private val onClick: (LanguageModel) -> Unit
) : BindingAdapter<LanguageModel>() {

    init {
        // The base adapter's context is set before any row is bound.
        this.context = context
    }

    override val layoutId: Int = R.layout.item_language

    override fun bindItem(binding: ViewDataBinding, item: LanguageModel, position: Int) {
        // This is a cast, not a check: a binding of another type throws ClassCastException.
        binding as RadioItemBindingBase
        binding.avatar.setImageResource(item.flagRes)
        binding.label.text = item.name
        // Set on every bind, so a recycled row never keeps the previous language's check.
        binding.radioButton.isChecked = item.isSelected
        binding.root.setOnClickListener { onClick(item) }
    }
}
