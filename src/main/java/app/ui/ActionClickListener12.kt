/*
 * Click listener that runs the owner's onAction callback each time the view is tapped.
 */
package app.ui

import android.view.View

class ActionClickListener12(
    private val owner: ImportHeaderHolder
) : View.OnClickListener {
    override fun onClick(view: View) {
        owner.onAction.invoke()
    }
}
