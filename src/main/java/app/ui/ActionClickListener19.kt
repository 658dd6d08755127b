/*
 * Forwards each click on the view to the target's handle with the fixed payload.
 */
package app.ui

import android.view.View

class ActionClickListener19(
    private val target: EventListener2,
    private val payload: GiftInfo3
) : View.OnClickListener {
    override fun onClick(v: View?) {
        target.handle(payload)
    }
}
