/*
 * Forwards clicks to the owner's clickHandler; a null handler is skipped.
 */
package app.ui

import android.view.View

class CallbackClickListener(private val owner: MembershipViewHolder2) : View.OnClickListener {

    override fun onClick(v: View?) {
        owner.run { clickHandler?.invoke() }
    }
}
