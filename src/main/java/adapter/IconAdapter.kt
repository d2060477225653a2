/*
 * Shows the icons as image tiles and tracks one selected index. A tap moves the selection, rebinds
 * the old and the new tile so that only one tile carries the highlight, and then reports the item
 * with its view type.
 */
package adapter

import android.graphics.Color
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import app.databinding.SingleImageBinding
import app.ui.base.BindingAdapter
import com.tools.edge.lighting.ledlight.R
import model.IconItem

/**
 * The border icon grid. The first tile (type 0) is the plain line; every other tile stamps its
 * icon along the border. The chosen tile is highlighted.
 */
class IconAdapter(val activity: FragmentActivity) : BindingAdapter<IconItem>() {

    /**
     * -1 until the first tap, so no tile starts highlighted.
     */
    var selectedPosition = -1
    var listenerOnItemEdgeClick: ((IconItem, Int) -> Unit)? = null

    override val layoutId: Int
        get() = R.layout.item_icon_edge

    override fun getItemViewType(position: Int) = if (position == 0) 0 else 1

    override fun bindItem(binding: ViewDataBinding, item: IconItem, position: Int) {
        // A tile whose binding is not a SingleImageBinding gets no image, highlight or click
        // handler.
        if (binding is SingleImageBinding) {
            binding.image.setImageResource(item.iconResId)
            binding.image.setBackgroundColor(if (position == selectedPosition) Color.parseColor("#557490D1") else Color.TRANSPARENT)
            binding.root.setOnClickListener {
                val previous = selectedPosition
                selectedPosition = position
                notifyItemChanged(previous)
                notifyItemChanged(position)
                // The type is derived from the position, so tapping the first tile reports 0 and
                // tapping any other tile reports 1.
                listenerOnItemEdgeClick?.invoke(item, getItemViewType(position))
            }
        }
    }
}
