/*
 * Shows a tabbed pager of coupon and meal-ticket pages inside a FrameLayout tied to a fragment.
 * Construction inflates the layout, wires the tab and page callbacks, builds the adapter from the
 * two meal-ticket flags and links tabs to pages. Meal-ticket toggles from any page reach
 * useMealTicketListener through the adapter's lambda.
 */
package com.milevo.payapp.menu.payment.offline.renewal.bottomsheet

import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import app.ui.CouponPageChangeCallback
import app.ui.MealTicketHolder
import app.ui.MealTicketPagerAdapter
import com.milevo.payapp.R
import app.ui.TabSelectionListener
import app.ui.TabTagConfigurator

class OfflinePaymentMembershipCouponView @JvmOverloads constructor(
    fragment: Fragment,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    isShowMealTicketButton: Boolean = false,
    useMealTicket: Boolean = false
) : FrameLayout(fragment.requireContext(), attrs, defStyleAttr) {

    private var isShowMealTicketButton = false
    private var useMealTicket = false
    private var isDefaultSelected = true
    private lateinit var categoryTabLayout: TabLayout
    private lateinit var viewPager: ViewPager2

    /**
     * Read at each toggle, not captured, so a listener set after construction still gets events;
     * while null, toggles are dropped.
     */
    var useMealTicketListener: ((holder: MealTicketHolder, useMealTicket: Boolean) -> Unit)? = null

    init {
        // Must precede initialize, which builds the adapter from both flags; the field
        // initializers above run first and would otherwise leave them false.
        this.isShowMealTicketButton = isShowMealTicketButton
        this.useMealTicket = useMealTicket
        initialize(fragment)
    }

    fun setUseMealTicketListener(useMealTicketListener: ((holder: MealTicketHolder, useMealTicket: Boolean) -> Unit)?) {
        this.useMealTicketListener = useMealTicketListener
    }

    private fun initialize(fragment: Fragment) {

        // Inflated unattached, so the returned view is the layout root, added explicitly.
        LayoutInflater.from(context).inflate(R.layout.offline_payment_membership_coupon_view, this, false).also {
            addView(it)
            categoryTabLayout = it.findViewById(R.id.category_tab_layout)
            viewPager = it.findViewById(R.id.view_pager)

            categoryTabLayout.addOnTabSelectedListener(TabSelectionListener(this))

            viewPager.registerOnPageChangeCallback(CouponPageChangeCallback())
            // Pages are switched only through the tabs, not by swiping
            viewPager.isUserInputEnabled = false
            viewPager.adapter = MealTicketPagerAdapter(fragment, isShowMealTicketButton, useMealTicket) { bindingHolder, isUseMealTicket ->
                useMealTicketListener?.invoke(bindingHolder, isUseMealTicket)
            }

            viewPager.setCurrentItem(0, false)
            val mealTicketTagConfigurator = TabTagConfigurator()

            // Attached after the adapter is set, because the mediator builds one tab per adapter
            // page and fails without an adapter.
            TabLayoutMediator(categoryTabLayout, viewPager, mealTicketTagConfigurator).attach()
        }
    }
}
