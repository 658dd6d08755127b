/*
 * Shows a tab strip over a swipeable pager for filtering meal-ticket merchants, filled by setData.
 * It copies the given categories and groups into its own lists and hands those same list instances
 * to the pager adapter. It then sets the adapter's grouped mode from the isNew flag and refreshes
 * it. Last, it links the tabs to the pages through a mediator.
 */
package com.milevo.payapp.menu.mealticket.map.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.milevo.payapp.model.mealticket.MealTicketMerchantsGroup
import com.milevo.payapp.model.mealticket.map.MealTicketMerchantCategory
import app.ui.MealTicketAdapter2
import app.ui.MealTicketFilterTabConfigurator
import app.ui.MealTicketMapBottomFilterTabBinding
import app.ui.SelectionState

class MealTicketMapBottomFilterTabView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private lateinit var binding: MealTicketMapBottomFilterTabBinding

    private val adapter = MealTicketAdapter2(context)

    private val categories = mutableListOf<MealTicketMerchantCategory>()
    private val groups = mutableListOf<MealTicketMerchantsGroup>()
    var isNew = false

    init {
        // Inflating with attachToParent true places the layout inside this view, so the binding's
        // root is this view.
        binding = MealTicketMapBottomFilterTabBinding.inflate(LayoutInflater.from(context), this, true)
        binding.viewPager.apply {
            this.adapter = this@MealTicketMapBottomFilterTabView.adapter
        }
    }

    fun setData(
        categories: List<MealTicketMerchantCategory>?,
        groups: List<MealTicketMerchantsGroup>?,
        isNew: Boolean
    ) {
        // A null list leaves the stored categories unchanged, and entries are appended to earlier
        // ones rather than replacing them.
        categories?.let {
            this.categories.addAll(categories.map {
                // New objects are built from code, name and selection, so the stored list does not
                // share instances with the caller's list.
                MealTicketMerchantCategory(
                    it.code,
                    it.name,
                    it.isSelected
                )
            })
        }
        groups?.let {
            this.groups.addAll(groups.map {
                // Copies each group through its builder state
                val state = SelectionState()
                state.title = it.title
                state.groupTag = it.groupTag
                state.isSelected = it.isSelected
                MealTicketMerchantsGroup(state)
            })
        }

        this.isNew = isNew

        // The adapter receives the live lists, so later changes to them show there after another
        // notify.
        adapter.categories = this.categories
        adapter.groups = this.groups
        // The isNew flag is what puts the adapter in grouped mode.
        adapter.isGrouped = isNew
        adapter.notifyDataSetChanged()

        // Attaching only after the adapter is filled lets the mediator build one tab per page the
        // adapter reports.
        TabLayoutMediator(
            binding.tabLayout, binding.viewPager, MealTicketFilterTabConfigurator(this)
        ).attach()
    }
}
