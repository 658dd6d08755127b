/*
 * Shows location items in a RecyclerView, followed by one footer row, or a single empty-state row
 * when there are no items. setItems stores the list and redraws everything. updateLocation then
 * either stores a lone item's distance or re-sorts two or more items with a comparator built from
 * this adapter and the current coordinates. The view types from getItemViewType (0 merchant, 1
 * footer, 2 empty) decide which holder onCreateViewHolder inflates and whether onBindViewHolder
 * fills it.
 */
package app.ui

import android.content.Context
import android.location.Location
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class LocationListAdapter2(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<LocationItem>? = null
    /**
     * sourceItems keeps the list as passed to setItems, while items is replaced by the sorted copy
     * in updateLocation.
     */
    private var sourceItems: List<LocationItem>? = null
    var hasLocation: Boolean = false
    var isSortedByDistance: Boolean = false
    var selectedIndex: Int = -1

    private fun toRadians(degree: Double): Double = degree * Math.PI / 180.0

    // Great-circle distance in kilometres between two coordinates given in degrees.
    fun distanceKm(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        // The sign of the longitude difference does not matter, because only its cosine is used.
        val dLon = lon1 - lon2
        // This is the spherical law of cosines, which gives the central angle between the two
        // points in radians.
        var dist = Math.acos(
            (Math.sin(toRadians(lat1)) * Math.sin(toRadians(lat2)))
                    + (Math.cos(toRadians(lat1)) * Math.cos(toRadians(lat2)) * Math.cos(toRadians(dLon)))
        )
        // Converts radians to degrees, then uses 60 nautical miles per degree and 1.1515 statute
        // miles per nautical mile, then 1.609344 km per mile. For example, one degree of arc gives
        // 60 × 1.1515 × 1.609344 ≈ 111.19 km.
        dist = dist * 180.0 / Math.PI
        dist = dist * 60.0 * 1.1515
        return dist * 1.609344
    }

    fun setItems(newItems: List<LocationItem>) {
        sourceItems = newItems
        items = newItems
        notifyDataSetChanged()
    }

    fun updateLocation(currentCoords: Location) {
        val currentItems = items
        // A null or empty list leaves everything unchanged.
        if (!currentItems.isNullOrEmpty()) {
            // A single item is not sorted. Its distance is stored in metres (km × 1000) without
            // notifyDataSetChanged, so the row shows the value only when it is next bound.
            if (currentItems.size < 2) {
                val distance = distanceKm(
                    currentItems[0].latitude,
                    currentItems[0].longitude,
                    currentCoords.latitude,
                    currentCoords.longitude
                ) * 1000.0
                currentItems[0].distanceFromMyLocation = distance
            } else {
                // Replaces items with a sorted copy ordered by DistanceComparator3 for the current
                // location, then redraws.
                items = currentItems.sortedWith(
                    FunctionComparator(DistanceComparator3(this, currentCoords))
                )
                notifyDataSetChanged()
            }
        }
    }

    /**
     * One extra row follows the items. For example, 3 items give 4 rows: positions 0–2 are
     * merchants and position 3 is the footer.
     */
    override fun getItemCount(): Int {
        val currentItems = items
        return if (currentItems.isNullOrEmpty()) {
            1
        } else {
            currentItems.size + 1
        }
    }

    /**
     * Type 2 marks the lone empty-state row, type 1 the footer at position == size, and type 0
     * every merchant row.
     */
    override fun getItemViewType(position: Int): Int {
        val currentItems = items
        return if (currentItems.isNullOrEmpty()) {
            2
        } else {
            if (position == currentItems.size) 1
            else 0
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // With no list, nothing is bound and the empty-state row keeps its inflated layout.
        val currentItems = items ?: return

        // Only type-0 holders are bound, and their positions are always below size, so the index
        // is in range; footer rows get no data here.
        if (viewHolder is MealTicketMerchantViewHolder) {
            val item = currentItems[position]
            val binding = viewHolder.binding
            val presenter = viewHolder.item
            val merchant = item.merchant

            binding.merchantLayout.setOnClickListener(MerchantClickListener(presenter, merchant))

            if (!merchant.categoryName.isNullOrEmpty()) {
                binding.categoryText.visibility = View.VISIBLE
                binding.categoryText.text = merchant.categoryName
            } else {
                binding.categoryText.visibility = View.GONE
            }

            binding.locationText.text = merchant.location
            binding.locationIcon.visibility = if (merchant.hasLocation()) View.VISIBLE else View.GONE

            if (!merchant.outLinkUrl.isNullOrEmpty()) {
                binding.shareButton.visibility = View.VISIBLE
                binding.shareButton.setOnClickListener(ShareClickListener(presenter, merchant))
            } else {
                binding.shareButton.visibility = View.GONE
            }

            if (!merchant.paycoOrderUrl.isNullOrEmpty()) {
                binding.callIcon.visibility = View.VISIBLE
                binding.callButton.setOnClickListener(ItemClickListener18(presenter, merchant))
            } else {
                binding.callIcon.visibility = View.GONE
            }

            // Distance shows only for a named merchant while the presenter reports a location.
            // INVISIBLE keeps the row's layout space, unlike the GONE used for the other optional
            // views.
            if (!merchant.name.isNullOrEmpty() && presenter.hasLocation) {
                binding.distanceText.visibility = View.VISIBLE
                binding.distanceText.text = OfflineStoreUtil.formatDistance(
                    presenter.context,
                    item.distanceFromMyLocation
                )
            } else {
                binding.distanceText.visibility = View.INVISIBLE
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        // The else branch covers type 2 and any other value.
        return when (viewType) {
            0 -> MealTicketMerchantViewHolder(this, MealTicketMerchantBinding.inflate(inflater, viewGroup, false))
            1 -> ListItemViewHolder2(this, RewardItem2.inflate(inflater, viewGroup, false))
            else -> BoundViewHolder(this, CouponItem4.inflate(inflater, viewGroup, false))
        }
    }
}
