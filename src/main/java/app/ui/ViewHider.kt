/*
 * When invoked, sets the owner binding's view to GONE, which removes it from layout.
 */
package app.ui

import android.view.View

class ViewHider(val owner: ExportOrderBinding) : Function0<Unit> {
    override fun invoke() {
        owner.view.visibility = View.GONE
    }
}
