/*
 * Hands out PointPartnerTermsAdapter's diff callback for BaseItem lists through one accessor.
 */
package app.ui

import androidx.recyclerview.widget.DiffUtil

object ItemCallbackProvider {
    fun getItemCallback(): DiffUtil.ItemCallback<BaseItem> {
        return PointPartnerTermsAdapter.getDiffCallback()
    }
}
