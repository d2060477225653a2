/*
 * Binds each HobbyItem to an item_hobby row through BindingAdapter and reports a tap anywhere on
 * the row to onClick. The adapter never changes selected itself, so the caller must update the
 * items and refresh the list.
 */
package hobby

import android.content.Context
import androidx.databinding.ViewDataBinding
import app.databinding.RadioOptionBase
import app.ui.base.BindingAdapter
import com.tools.edge.lighting.ledlight.R

/** The hobby list: a title and a radio button that shows whether the hobby is chosen. */
class HobbyAdapter(
    context: Context,
    private val onClick: (HobbyItem) -> Unit
) : BindingAdapter<HobbyItem>() {

    /**
     * The base adapter's context is set before any row is bound.
     */
    init {
        this.context = context
    }

    /** The shown items, under the name the hobby screen uses. */
    val dataList: ArrayList<HobbyItem>
        get() = items

    override val layoutId: Int = R.layout.item_hobby

    override fun bindItem(binding: ViewDataBinding, item: HobbyItem, position: Int) {
        // This is a cast, not a check: a row whose binding is not RadioOptionBase throws
        // ClassCastException.
        binding as RadioOptionBase
        binding.optionTitle.setText(item.titleRes)
        // Set on every bind, so a recycled row never keeps the previous item's check.
        binding.optionButton.isChecked = item.selected
        binding.root.setOnClickListener { onClick(item) }
    }
}
