/*
 * Holds one list row's views. The image button and image view are looked up only on first access,
 * through the initializer objects given to `lazy`. Row clicks go to UrlHandler using the
 * selector's detail.
 */
package app.ui

import android.app.Activity
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

class PaymentItemViewHolder2(val item: ItemSelector, view: View) : RecyclerView.ViewHolder(view) {
    val primaryLazy: Lazy<ImageButton?> = lazy(RegisterAccountButtonFinder(view))
    val secondaryLazy: Lazy<ImageView?> = lazy(BannerImageViewLambda(view))

    companion object {
        // Opens the selected item's link in the hosting activity.
        fun onItemClick(itemSelector: ItemSelector, view: View) {
            // The cast throws if the selector's context is not an Activity. A null detail passes
            // null instead of a job step number.
            UrlHandler.handleUrl(itemSelector.context as Activity, null, itemSelector.detail?.jobStepNo)
        }
    }
}
