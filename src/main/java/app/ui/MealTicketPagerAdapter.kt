/*
 * Supplies a two-page pager. Position 0 is the membership page, and the other page is a coupon
 * page built from the stored meal-ticket flags and listener.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class MealTicketPagerAdapter(
    fragment: Fragment,
    _isShowMealTicketButton: Boolean,
    _useMealTicket: Boolean,
    listener: ((CouponScreen, Boolean) -> Unit)? = null
) : FragmentStateAdapter(fragment) {

    private var isShowMealTicket: Boolean = _isShowMealTicketButton
    private var isUseMealTicket: Boolean = _useMealTicket
    private var listener: ((CouponScreen, Boolean) -> Unit)? = listener

    /**
     * The count is fixed at two pages.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        // Any position other than 0, not only 1, yields a coupon page.
        return if (position == 0) {
            OfflinePaymentMembershipFragment()
        } else {
            CouponScreen.create(isShowMealTicket, isUseMealTicket, listener)
        }
    }
}
