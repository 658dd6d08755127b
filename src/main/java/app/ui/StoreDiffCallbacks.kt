/*
 * Exposes the nearby store adapter's DiffUtil item callback through a single object-level
 * function.
 */
package app.ui

import androidx.recyclerview.widget.DiffUtil
import com.milevo.payapp.menu.store.v2.nearby.NearbyStoreListData

object StoreDiffCallbacks {
    fun storeDiffCallback(): DiffUtil.ItemCallback<NearbyStoreListData.Store> = NearbyStoreAdapter.getDiffCallback()
}
