/*
 * Reacts to a loading flag by switching the expired-welfare-point screen between its content view
 * and its empty view.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.welfarepoint.expired.WelfarePointExpiredActivity
import com.milevo.payapp.widget.EmptyView

class WelfarePointLoadingHandler(
    val activity: WelfarePointExpiredActivity
) : Function1<Boolean, Unit> {

    override fun invoke(isLoading: Boolean) {
        // Throws if the activity's binding is null, for example after it has been cleared.
        val binding = activity.binding!!
        if (isLoading) {
            // Hide the content and show the empty view with a retry button
            binding.contentView.visibility = View.GONE
            // Both branches call `hide()` on the empty view. In this one, the 404 style and a
            // retry listener bound to the activity are then set on it.
            binding.emptyView.hide()
            binding.emptyView.setStyleOrDefault(EmptyView.error404Style)
            binding.emptyView.setRetryButtonOnClickListener(
                WelfarePointExpiredClickListener(activity)
            )
        } else {
            // Show the content
            binding.emptyView.hide()
            binding.contentView.visibility = View.VISIBLE
        }
    }
}
