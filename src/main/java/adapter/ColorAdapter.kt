/*
 * Binds each colour string to one card whose background is that colour. The colors setter replaces
 * the adapter's items in place. editMode is read each time a card is bound, and each remove tap
 * reports the position that card had when it was bound.
 */
package adapter

import android.graphics.Color
import android.view.View
import androidx.cardview.widget.CardView
import androidx.databinding.ViewDataBinding
import app.ui.base.BindingAdapter
import app.waterdrop.settings.OnColorRemoveListener
import com.tools.edge.lighting.ledlight.R

/**
 * The border editor's colours, one small card each (item_color); in edit mode a card's remove icon
 * shows and hands its index to onColorRemoveListener.
 */
class ColorAdapter : BindingAdapter<String>() {

    var colors: ArrayList<String>
        get() = items
        set(value) {
            // The list the adapter already holds is emptied and then refilled, so value's elements
            // are copied in rather than value becoming the list.
            items.clear()
            items.addAll(value)
        }

    var onColorRemoveListener: OnColorRemoveListener? = null

    var editMode = false

    override val layoutId: Int
        get() = R.layout.item_color

    override fun bindItem(binding: ViewDataBinding, item: String, position: Int) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so every
        // entry must be a colour it accepts, such as "#RRGGBB".
        binding.root.findViewById<CardView>(R.id.cardview).setCardBackgroundColor(Color.parseColor(item))
        val remove = binding.root.findViewById<View>(R.id.img_remove)
        // Changing editMode affects only cards bound after the change.
        remove.visibility = if (editMode) View.VISIBLE else View.GONE
        remove.setOnClickListener { onColorRemoveListener?.removeColorAt(position) }
    }
}
