/*
 * Declares a single click callback that receives the clicked view.
 */
package app.waterdrop.settings

import android.view.View

interface ClickHandler {
    fun onClick(view: View)
}
