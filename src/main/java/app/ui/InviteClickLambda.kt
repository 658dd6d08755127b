package app.ui

import android.app.Activity
import android.view.View

class InviteClickLambda(
    val listener: View.OnClickListener?,
    val activity: Activity
) : () -> Unit {
    // Forwards to the click listener, if any, with a new view built on the activity.
    override operator fun invoke() {
        listener?.onClick(View(activity))
    }
}
