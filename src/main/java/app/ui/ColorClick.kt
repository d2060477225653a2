/*
 * One listener is made per bound row with that row's adapter position. The three subclasses add
 * nothing, so all four behave alike.
 */
package app.ui

import android.view.View

/**
 * A tap on a palette row: hands the row's colours and position to the adapter's onItemClick.
 */
open class ColorClick1(val adapter: ColorAdapter, val position: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Colours are looked up at tap time, so position must still index colorLists then; with no
        // onItemClick set, the tap is ignored.
        adapter.onItemClick?.invoke(adapter.colorLists[position], position)
    }
}

/** The same tap on a two-colour row. */
class ColorClick2(adapter: ColorAdapter, position: Int) : ColorClick1(adapter, position)

/** The same tap on a three-colour row. */
class ColorClick3(adapter: ColorAdapter, position: Int) : ColorClick1(adapter, position)

/** The same tap on a four-colour row. */
class ColorClick4(adapter: ColorAdapter, position: Int) : ColorClick1(adapter, position)
