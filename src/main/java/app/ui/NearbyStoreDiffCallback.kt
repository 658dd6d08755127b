/*
 * Lets DiffUtil match nearby stores by storeId and detect changed fields through Store equality.
 */
package app.ui

import androidx.recyclerview.widget.DiffUtil
import com.milevo.payapp.menu.store.v2.nearby.NearbyStoreListData

class NearbyStoreDiffCallback : DiffUtil.ItemCallback<NearbyStoreListData.Store>() {
    override fun areItemsTheSame(
        oldItem: NearbyStoreListData.Store,
        newItem: NearbyStoreListData.Store
    ): Boolean {
        // The same storeId counts as the same row even if its other fields differ.
        return oldItem.storeId == newItem.storeId
    }

    override fun areContentsTheSame(
        oldItem: NearbyStoreListData.Store,
        newItem: NearbyStoreListData.Store
    ): Boolean {
        // A false result here makes DiffUtil report the row as changed.
        return oldItem == newItem
    }
}
