/*
 * RecyclerView adapter that shows membership cards in an offline payment list and marks one
 * position as selected. Each bind resets the row's title and check views, colors the card, picks a
 * text or image title, and shows the check mark on the selected row. The adapter keeps a reference
 * to the last shown check layout so that only one row displays it. Taps are passed to
 * TabClickListener along with the bound position and data.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

class OfflineMembershipAdapter(
    var context: Context,
    var isDarkMode: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Defaults to 0, so the first card shows as checked until something changes this value.
     */
    var selectedPosition: Int = 0
    /**
     * Check layout currently shown; it is hidden when another row is bound at selectedPosition.
     */
    var selectedLayout: RelativeLayout? = null
    var items: MutableList<CreditCardInfo> = mutableListOf()
    var dataLiveData: MutableLiveData<CreditCardInfo> = MutableLiveData()

    /**
     * Replaces the LiveData reference entirely rather than posting a value into the existing one.
     */
    fun setData(data: MutableLiveData<CreditCardInfo>) {
        dataLiveData = data
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemViewHolder = holder as MembershipCardViewHolder
        val itemData: CreditCardInfo = items[position]
        // Holders are recycled, so every optional view is hidden first and shown again only where
        // it applies.
        itemViewHolder.checkView.visibility = View.GONE
        itemViewHolder.membershipTitle.visibility = View.GONE
        itemViewHolder.customMembershipTitle.visibility = View.GONE
        itemViewHolder.coverView.setBackgroundResource(
            if (isDarkMode) R.drawable.shape_rectangle_corners_4_solid_5c111111_stroke_1_5cffffff else R.drawable.shape_rectangle_corners_4_solid_cc111111
        )
        val key = KeyBase.value()
        // When the card type matches the decoded value, the title is always displayName text;
        // otherwise an image URL is preferred, then displayName, and with neither no title is
        // shown. Color.parseColor throws on a malformed cardColor.
        if (itemData.cardType == StringDecoder.decode("", ((key or -15836) and (key.inv() or (-15836).inv())).toShort())) {
            itemViewHolder.cardView.setCardBackgroundColor(Color.parseColor(itemData.cardColor))
            itemViewHolder.customMembershipTitle.setText(StringUtils2.formatText(itemData.displayName))
            itemViewHolder.customMembershipTitle.visibility = View.VISIBLE
        } else {
            itemViewHolder.cardView.setCardBackgroundColor(Color.parseColor(itemData.cardColor))
            if (!itemData.cardBiImageUrl.isNullOrEmpty()) {
                ImageLoader.getInstance().loadImage(context, itemViewHolder.membershipTitle, itemData.cardBiImageUrl)
                itemViewHolder.membershipTitle.visibility = View.VISIBLE
            } else if (!itemData.displayName.isNullOrEmpty()) {
                itemViewHolder.customMembershipTitle.setText(StringUtils2.formatText(itemData.displayName))
                itemViewHolder.customMembershipTitle.visibility = View.VISIBLE
            }
        }
        // Hides the previously checked layout before showing this row's, so one check mark stays
        // visible.
        if (position == selectedPosition) {
            selectedLayout?.visibility = View.GONE
            itemViewHolder.checkWrap.visibility = View.VISIBLE
            selectedLayout = itemViewHolder.checkWrap
        }
        // The position is captured at bind time and goes stale if items shift without a rebind.
        itemViewHolder.cardView.setOnClickListener(TabClickListener(this, position, itemViewHolder, itemData))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.offline_payment_membership_item_list, parent, false)
        return MembershipCardViewHolder(view)
    }
}
