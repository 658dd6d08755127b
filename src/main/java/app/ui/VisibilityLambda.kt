/*
 * Shows the fragment's map view root when b is true and removes it from layout with GONE when b is
 * false.
 */
package app.ui

import android.view.View

class VisibilityLambda(
    val holder: NearbyStoreFragment,
) : (Boolean) -> Unit {
    override fun invoke(b: Boolean) {
        if (b) {
            // Throws if holder.binding is null when invoked.
            val binding: NearbyMapViewXBinding = holder.binding!!
            binding.root.visibility = View.VISIBLE
        } else {
            val binding: NearbyMapViewXBinding = holder.binding!!
            binding.root.visibility = View.GONE
        }
    }
}
