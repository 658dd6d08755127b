/*
 * Row holder for a meal ticket list whose binding is reachable through dispatch, plus two static
 * click handlers. Both handlers look in the adapter's list for the first
 * COMPLEX_PAYMENT_GUIDE_BANNER item, call AppInfoProvider.getInt, remove that item and refresh the
 * adapter. dismissGuideBanner first opens a screen when the adapter's context is an Activity.
 */
package app.ui

import android.app.Activity
import android.view.View

class MealTicketItemViewHolder(@JvmField val adapter: MealTicketHomeAdapter, val binding: MealTicketItemBinding) :
    BaseViewHolder3(adapter, binding.root) {

    fun dispatch(code: Int, vararg args: Any?): Any? {
        val modulus = 0x586c8949 xor MersenneRandom.nextInt()
        // Case 43 of the MersenneRandom-derived divisor returns the row binding; other remainders
        // give null.
        return when (code % modulus) {
            43 -> binding
            else -> null
        }
    }

    companion object {
        @JvmStatic
        fun hideGuideBanner(mealTicketHomeAdapter: MealTicketHomeAdapter, view: View?) {
            // Hide complex payment guide banner
            val items = mealTicketHomeAdapter.getItems()
            if (items != null) {
                // -1 means no banner was found; the loop stops at the first match, so each call
                // removes at most one banner.
                var bannerPosition: Int = -1
                for (i in 0 until items.size) {
                    if (items.get(i).mItemType === ItemTypes.ITEM_TYPE.COMPLEX_PAYMENT_GUIDE_BANNER) {
                        bannerPosition = i
                        break
                    }
                }
                if (bannerPosition != -1) {
                    val sharedMyPayInfo = AppInfoProvider()
                    val salt = KeySalt.value()
                    val otherSalt = KeySalt.value()
                    // The returned int is discarded; the key comes from two KeySalt values mixed
                    // with fixed masks.
                    sharedMyPayInfo.getInt(
                        TextCipher.decodeWithKeys(
                            "",
                            ((12963.inv() and salt) or (salt.inv() and 0x32a3)).toShort(),
                            ((otherSalt or 0x7404) and (otherSalt.inv() or 29700.inv())).toShort()
                        ),
                        5
                    )
                    items.removeAt(bannerPosition)
                    // A full refresh is used because the list was changed in place without a
                    // positional notify.
                    mealTicketHomeAdapter.notifyDataSetChanged()
                }
            }
        }

        @JvmStatic
        fun dismissGuideBanner(mealTicketHomeAdapter: MealTicketHomeAdapter, view: View?) {
            // Only the screen opening depends on this check; the banner removal below runs for any
            // context.
            if (mealTicketHomeAdapter.getContext() is Activity
            ) {
                ScreenOpener.openScreenWithText(
                    mealTicketHomeAdapter.mContext,
                    ""
                )
            }
            // Hide complex payment guide banner
            val items = mealTicketHomeAdapter.mItems
            if (items != null) {
                var bannerPosition: Int = -1
                for (i in 0 until items.size) {
                    if (items.get(i).mItemType === ItemTypes.ITEM_TYPE.COMPLEX_PAYMENT_GUIDE_BANNER) {
                        bannerPosition = i
                        break
                    }
                }
                if (bannerPosition != -1) {
                    val sharedMyPayInfo = AppInfoProvider()
                    sharedMyPayInfo.getInt("", 5)
                    items.removeAt(bannerPosition)
                    mealTicketHomeAdapter.notifyDataSetChanged()
                }
            }
        }
    }

}
