/*
 * Inflates the app update screen layout and wraps its views in an AppUpdateBinding, so the object
 * can be used as a plain function from LayoutInflater to binding. Child views are looked up one
 * after another, and the first one not found stops the chain and is reported by its resource name.
 */
package app.ui

import com.milevo.payapp.R
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.milevo.payapp.widget.common.appbar.PaycoAppBar
import com.milevo.payapp.widget.common.image.RoundishImageView

object AppUpdateBinderFactory : (LayoutInflater) -> AppUpdateBinding {
    override fun invoke(runnable: LayoutInflater): AppUpdateBinding {
        // No parent is given, so the root view is not attached anywhere and the caller has to
        // place it itself.
        val rootView = runnable.inflate(R.layout.activity_app_update, null, false)
        return rootView.let {
            // id of the view currently looked up, reported if it is missing
            var id = R.id.appIcon
            // Every step sets id before its lookup, so after a null result id names exactly that
            // view; if statusTextView is missing, id still holds R.id.statusTextView when control
            // falls through.
            val appIcon = ViewBindings.findChildViewById<RoundishImageView>(it, id)
            if (appIcon != null) {
                id = R.id.paycoAppBar
                val paycoAppBar = ViewBindings.findChildViewById<PaycoAppBar>(rootView, id)
                if (paycoAppBar != null) {
                    id = R.id.statusTextView
                    val statusTextView = ViewBindings.findChildViewById<TextView>(rootView, id)
                    if (statusTextView != null) {
                        id = R.id.updateButton
                        val updateButton = ViewBindings.findChildViewById<TextView>(rootView, id)
                        if (updateButton != null) {
                            id = R.id.versionTextView
                            val versionTextView = ViewBindings.findChildViewById<TextView>(rootView, id)
                            if (versionTextView != null) {
                                // The layout root must be a LinearLayout, or this cast throws
                                // ClassCastException.
                                val scrollView = it as LinearLayout
                                return AppUpdateBinding(
                                    scrollView,
                                    appIcon,
                                    paycoAppBar,
                                    statusTextView,
                                    updateButton,
                                    versionTextView
                                )
                            }
                        }
                    }
                }
            }

            // Reached only when a lookup returned null; the resource name of that id becomes the
            // exception message.
            val missingId = it.resources.getResourceName(id)
            throw NullPointerException("".plus(missingId))
        }
    }
}
