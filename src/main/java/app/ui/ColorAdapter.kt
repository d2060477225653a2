/*
 * Shows rows of color strings in a RecyclerView, one row per array, with the layout and holder
 * picked from how many colors the first array holds. setItems replaces the data, and
 * onBindViewHolder paints each swatch and attaches a click listener. The selected row gets a
 * gradient background built from its colors, and every other row stays transparent.
 * setSelectedPosition moves the highlight by rebinding both the old and the new row.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.media2.createGradientDrawable
import com.tools.edge.lighting.ledlight.R
import com.tools.edge.lighting.ledlight.app.GlobalApp

@SuppressLint("NotifyDataSetChanged")
class ColorAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Each entry is one row's colors as strings fed to Color.parseColor, which throws on an
     * unparsable string.
     */
    val colorLists: ArrayList<Array<String>> = arrayListOf()
    var context: Context? = null
    /**
     * -1 means no row is selected; previousPosition keeps the last selection so that row can be
     * redrawn without its highlight.
     */
    private var selectedPosition = -1
    private var previousPosition = -1
    var onItemClick: ((Array<String>, Int) -> Unit)? = null
    /**
     * Selecting 2 and then 5 sets previous to 2 and selected to 5, so row 5 gains the gradient and
     * row 2 turns transparent on rebind.
     */
    fun setSelectedPosition(position: Int) {
        previousPosition = selectedPosition
        selectedPosition = position
        notifyItemChanged(position)
        notifyItemChanged(previousPosition)
    }

    /**
     * Copies the caller's rows into the adapter's own list, then redraws everything because the
     * row count may change.
     */
    fun setItems(list: ArrayList<Array<String>>) {
        this.colorLists.clear()
        this.colorLists.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * The holders differ only in how many swatch views they look up; container shows the selection
     * and receives clicks.
     */
    inner class ColorHolder4(view: View) : RecyclerView.ViewHolder(view) {
        val color1: ImageView = view.findViewById(R.id.imv_color1)
        val color2: ImageView = view.findViewById(R.id.imv_color2)
        val color3: ImageView = view.findViewById(R.id.imv_color3)
        val color4: ImageView = view.findViewById(R.id.imv_color4)
        val container: RelativeLayout = view.findViewById(R.id.bgr_items_color)

    }

    inner class ColorHolder3(view: View) : RecyclerView.ViewHolder(view) {
        val color1: ImageView = view.findViewById(R.id.imv_color1)
        val color2: ImageView = view.findViewById(R.id.imv_color2)
        val color3: ImageView = view.findViewById(R.id.imv_color3)
        val container: RelativeLayout = view.findViewById(R.id.bgr_items_color)
    }

    inner class ColorHolder2(view: View) : RecyclerView.ViewHolder(view) {
        val color1: ImageView = view.findViewById(R.id.imv_color1)
        val color2: ImageView = view.findViewById(R.id.imv_color2)
        val container: RelativeLayout = view.findViewById(R.id.bgr_items_color)
    }

    inner class ColorHolder1(view: View) : RecyclerView.ViewHolder(view) {
        val color1: ImageView = view.findViewById(R.id.imv_color1)
        val container: RelativeLayout = view.findViewById(R.id.bgr_items_color)
    }

    /**
     * Returns colorLists.size; an empty list gives 0 on either branch.
     */
    override fun getItemCount(): Int {
        return if (colorLists.isNotEmpty())
            colorLists.size
        else 0
    }

    /**
     * The holder type sets how many indices are read, so each row's array must hold at least as
     * many colors as the first row's, or indexing throws. The click listener is rebuilt with the
     * current position on every bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ColorHolder1) {
            holder.container.setOnClickListener(ColorClick1(this, position))
            holder.color1.setBackgroundColor(Color.parseColor(colorLists[position][0]))
            val shouldSelect = selectedPosition == position
            if (shouldSelect) {
                holder.container.background =
                    createGradientDrawable(
                        holder.itemView.context,
                        colorLists[position]
                    )
            } else {
                holder.container.setBackgroundColor(Color.TRANSPARENT)
            }
        } else if (holder is ColorHolder2) {
            holder.container.setOnClickListener(ColorClick2(this, position))
            holder.color1.setBackgroundColor(Color.parseColor(colorLists[position][0]))
            holder.color2.setBackgroundColor(Color.parseColor(colorLists[position][1]))
            val shouldSelect = selectedPosition == position
            if (shouldSelect) {
                holder.container.background =
                    createGradientDrawable(
                        holder.itemView.context,
                        colorLists[position]
                    )
            } else {
                holder.container.setBackgroundColor(Color.TRANSPARENT)
            }
        } else if (holder is ColorHolder3) {
            holder.container.setOnClickListener(ColorClick3(this, position))
            holder.color1.setBackgroundColor(Color.parseColor(colorLists[position][0]))
            holder.color2.setBackgroundColor(Color.parseColor(colorLists[position][1]))
            holder.color3.setBackgroundColor(Color.parseColor(colorLists[position][2]))
            val shouldSelect = selectedPosition == position
            if (shouldSelect) {
                holder.container.background =
                    createGradientDrawable(
                        holder.itemView.context,
                        colorLists[position]
                    )
            } else {
                holder.container.setBackgroundColor(Color.TRANSPARENT)
            }
        } else if (holder is ColorHolder4) {
            holder.container.setOnClickListener(ColorClick4(this, position))
            holder.color1.setBackgroundColor(Color.parseColor(colorLists[position][0]))
            holder.color2.setBackgroundColor(Color.parseColor(colorLists[position][1]))
            holder.color3.setBackgroundColor(Color.parseColor(colorLists[position][2]))
            holder.color4.setBackgroundColor(Color.parseColor(colorLists[position][3]))
            val shouldSelect = selectedPosition == position
            if (shouldSelect) {
                holder.container.background =
                    createGradientDrawable(
                        holder.itemView.context,
                        colorLists[position]
                    )
            } else {
                holder.container.setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }

    /**
     * viewType is ignored, so every holder follows colorLists[0]. With an empty list the count is
     * 0, so no holder is requested.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        when (colorLists[0].size) {
            1 -> {
                val view: View =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_1_color, parent, false)
                // Sizes are integer percentages of GlobalApp.screenWidth, and this value is passed
                // as the row height: a width of 1080 gives 162 high with 21 margins, since
                // 2160/100 truncates to 21.
                val width = GlobalApp.screenWidth * 15 / 100
                val lp = RelativeLayout.LayoutParams(MATCH_PARENT, width)
                val margin = GlobalApp.screenWidth * 2 / 100
                lp.setMargins(margin, margin, margin, 0)
                view.layoutParams = lp
                return ColorHolder1(view)
            }
            2 -> {
                val view: View =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_2_color, parent, false)
                // Two colors get a shorter row: with 1080, the height is 108, the top margin 32,
                // the left margin 21 and the right margin 10.
                val width = GlobalApp.screenWidth * 10 / 100
                val lp = RelativeLayout.LayoutParams(MATCH_PARENT, width)
                val top = GlobalApp.screenWidth * 3 / 100
                lp.setMargins(
                    GlobalApp.screenWidth * 2 / 100,
                    top,
                    GlobalApp.screenWidth * 1 / 100,
                    0
                )
                view.layoutParams = lp
                return ColorHolder2(view)
            }
            3 -> {
                val view: View =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_3_color, parent, false)
                val width = GlobalApp.screenWidth * 15 / 100
                val lp = RelativeLayout.LayoutParams(MATCH_PARENT, width)
                // The top margin is reused as the right margin, so with 1080 the margins are 43
                // left, 32 top and 32 right.
                val top = GlobalApp.screenWidth * 3 / 100
                lp.setMargins(
                    GlobalApp.screenWidth * 4 / 100,
                    top,
                    top,
                    0
                )
                view.layoutParams = lp
                return ColorHolder3(view)
            }
            4 -> {
                val view: View =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_4_color, parent, false)
                // With 1080 this gives a height of 162 and margins of 43 left, 32 top and 21
                // right.
                val width = GlobalApp.screenWidth * 15 / 100
                val lp = RelativeLayout.LayoutParams(MATCH_PARENT, width)
                lp.setMargins(
                    GlobalApp.screenWidth * 4 / 100,
                    GlobalApp.screenWidth * 3 / 100,
                    GlobalApp.screenWidth * 2 / 100,
                    0
                )
                view.layoutParams = lp
                return ColorHolder4(view)
            }
            else -> {
                val view: View =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_1_color, parent, false)
                return ColorHolder1(view)
            }
        }
    }
}
