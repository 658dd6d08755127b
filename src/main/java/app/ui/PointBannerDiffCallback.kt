/*
 * Tells RecyclerView's DiffUtil which banner entries match between old and new lists, and whether
 * a matched entry's contents changed.
 */
package app.ui

import androidx.recyclerview.widget.DiffUtil
import com.milevo.payapp.menu.main.v5.services.point.data.PointCollectionBanner

/** Diffs [PointCollectionBanner] items; the same item when title and url match. */
class PointBannerDiffCallback : DiffUtil.ItemCallback<PointCollectionBanner>() {

    override fun areItemsTheSame(
        oldItem: PointCollectionBanner,
        newItem: PointCollectionBanner
    ): Boolean {
        // Identity compares oldItem's titleValue() with newItem's title field, plus url equality.
        return oldItem.titleValue() == newItem.title && oldItem.url == newItem.url
    }

    override fun areContentsTheSame(
        oldItem: PointCollectionBanner,
        newItem: PointCollectionBanner
    ): Boolean {
        // Content equality is delegated to PointCollectionBanner's equals.
        return oldItem == newItem
    }
}
