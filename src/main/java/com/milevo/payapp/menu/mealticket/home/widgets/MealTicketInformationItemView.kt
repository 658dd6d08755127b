/*
 * Shows meal tickets as pages in a ViewPager2 with a tab indicator. The adapter is created in the
 * constructor, and updateView refreshes it whenever mealTicketInformation or employeeNo is set and
 * when the view is attached. A refresh does nothing until mealTicketInformation is non-null.
 */
package com.milevo.payapp.menu.mealticket.home.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.viewpager2.widget.MarginPageTransformer
import com.google.android.material.tabs.TabLayoutMediator
import com.milevo.payapp.model.mealticket.MealTicketInformation
import app.DensityUtil
import app.ui.MealTicketAdapter
import app.ui.MealTicketCallbacks
import app.ui.MealTicketInformationItemBinding
import app.ui.StringUtils2
import app.ui.ViewVisibility

class MealTicketInformationItemView : LinearLayout {
    companion object {
        const val CARD_PADDING = 16f
        const val CARD_HEIGHT = 220f
        const val CARD_WIDTH = 360f

        private const val PAGE_MARGIN = 8

        /**
         * This runs on every property set and on attach, so it can run several times for the same
         * data.
         */
        fun updateView(view: MealTicketInformationItemView) {
            val binding = view.binding
            view.mealTicketInformation?.let { info ->
                view.adapter?.let {
                    // The pager is visible only when isInvalid is true, and the tickets are loaded
                    // only in that case.
                    ViewVisibility.setVisible(binding.viewPager, info.isInvalid)

                    if (info.isInvalid) {
                        it.tickets = info.mealTickets
                        it.notifyDataSetChanged()
                        // A new mediator is attached on each such refresh; its tab callback is
                        // empty, so the tabs get no text.
                        TabLayoutMediator(binding.tabLayout, binding.viewPager) { _, _ -> }.attach()
                    }

                    // An empty employeeNo leaves the adapter's previous tag unchanged.
                    if (!StringUtils2.isEmpty(view.employeeNo)) {
                        it.tag = view.employeeNo
                        it.notifyDataSetChanged()
                    }

                    // The callback is reassigned on each refresh, because setting listener alone
                    // does not trigger a refresh.
                    it.callback = view.listener
                }
            }
        }
    }

    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = MealTicketInformationItemBinding.inflate(LayoutInflater.from(context), this, true)

        adapter = MealTicketAdapter(this.context)
        binding.viewPager.adapter = adapter
        // Two pages on each side of the current one are kept built.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.setPageTransformer(MarginPageTransformer(DensityUtil.roundPx(PAGE_MARGIN.toFloat())))
    }

    /**
     * The listener is stored after the main constructor runs and reaches the adapter only at the
     * next updateView.
     */
    constructor(context: Context, listener: MealTicketCallbacks) : this(context) {
        this.listener = listener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateView(this)
    }

    // region Property
    var mealTicketInformation: MealTicketInformation? = null
        set(value) {
            // The field is assigned before updateView because updateView reads the value back
            // through the view.
            field = value
            updateView(this)
        }
    var employeeNo: String? = null
        set(value) {
            field = value
            updateView(this)
        }
    var listener: MealTicketCallbacks? = null
    private var adapter: MealTicketAdapter? = null
    private lateinit var binding: MealTicketInformationItemBinding
    // endregion
}
