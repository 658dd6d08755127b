/*
 * Shows launching menus in a RecyclerView grid. Menus come from the MealTicketLaunching
 * constructor or from setMealTicketLaunchingMenus. updateMenus, run on set and on attach, builds
 * the layout manager and adapter the first time the menu list is non-empty. Later calls only push
 * the new list to that adapter, so the listener must be set before that first build.
 */
package com.milevo.payapp.menu.mealticket.home.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.milevo.payapp.model.mealticket.MealTicketLaunching
import com.milevo.payapp.model.mealticket.MealTicketLaunchingMenu
import app.ui.MealTicketLaunchingMenuAdapter
import app.ui.MealTicketLaunchingMenuBinding
import app.ui.MealTicketListener

class MealTicketLaunchingMenuView : LinearLayout {
    companion object {
        /**
         * An empty list changes nothing, and an existing adapter keeps its old menus.
         */
        private fun updateMenus(view: MealTicketLaunchingMenuView) {
            if (view.menus.isNotEmpty()) {
                if (view.adapter == null) {
                    // This overrides any columnCount passed in: 4 or more menus give 4 columns,
                    // and 1 to 3 give 3.
                    view.spanCount = when {
                        view.menus.isNotEmpty() && (view.menus.size > 3) -> 4
                        else -> 3
                    }

                    view.binding.recyclerView.layoutManager = GridLayoutManager(view.context, view.spanCount)
                    view.adapter = MealTicketLaunchingMenuAdapter(view.context, view.menus)
                    // The listener is copied only here, so setOnMealTicketItemListener after the
                    // first build does not reach the adapter.
                    view.adapter!!.listener = view.listener
                    view.binding.recyclerView.adapter = view.adapter
                }

                view.adapter?.run {
                    this.menus = view.menus
                    this.notifyDataSetChanged()
                }
            }
        }
    }

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * The menus are only stored here; the grid is built on attach.
     */
    constructor(context: Context?, mealTicketLaunching: MealTicketLaunching) : super(context) {
        this.menus = mealTicketLaunching.mealTicketLaunchingMenus
        this.spanCount = mealTicketLaunching.columnCount
    }

    // region Property
    var menus: List<MealTicketLaunchingMenu> = ArrayList()
        /**
         * The private setter keeps menu changes going through the constructor or
         * setMealTicketLaunchingMenus.
         */
        private set
    var listener: MealTicketListener? = null
    private var adapter: MealTicketLaunchingMenuAdapter? = null
    /**
     * The initializer runs after the super call in every constructor, so the binding exists before
     * any constructor body uses the view.
     */
    private var binding: MealTicketLaunchingMenuBinding =
        MealTicketLaunchingMenuBinding.inflate(LayoutInflater.from(context), this, true)
    var spanCount = 3
    // endregion

    fun setMealTicketLaunchingMenus(mealTicketLaunchingMenus: List<MealTicketLaunchingMenu>) {
        this.menus = mealTicketLaunchingMenus
        updateMenus(this)
    }

    fun setOnMealTicketItemListener(listener: MealTicketListener) {
        this.listener = listener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateMenus(this)
    }
}
