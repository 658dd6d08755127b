/*
 * Watches a bottom sheet on MealTicketMapV2Activity. When the sheet is expanded, it loads the
 * given location items into the activity's location adapter and scrolls the list so the selected
 * entry sits at the top. Both callback overrides and dispatch feed handleSheetEvent, whose branch
 * comes from the remainder of a fixed code against MersenneRandom.nextInt() xor a constant.
 */
package app.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.milevo.payapp.menu.mealticket.map.MealTicketMapV2Activity

/**
 * 바텀시트 상태 변화 감지
 *
 */
class MealTicketSheetCallback(val activity: MealTicketMapV2Activity, val items: List<LocationItem>, val binder: FilterBinding) : BottomSheetBehavior.BottomSheetCallback() {
    /**
     * Branch 1 does nothing. Branch 2 expects the sheet view and the new state in obj. Every path
     * returns null.
     */
    private fun handleSheetEvent(i: Int, vararg obj: Any): Any? {
        when(i % (0x586c8949 xor MersenneRandom.nextInt())) {
            1 -> {
            }
            2 -> {
                val bottomSheet = obj[0] as View
                val intValue = obj[1] as Int
                // Only state 3, BottomSheetBehavior.STATE_EXPANDED, triggers the reload. Other
                // states, and a locked adapter, leave the list as it is.
                if(intValue != 3) return null
                if(!activity.locationAdapter.isLocked) {
                    val list = activity.locationAdapter.items
                    // Skip the reload when the adapter already holds the same number of items
                    if(list != null && list.size == items.size) return null
                    activity.locationAdapter.updateItems(items)
                    // The cast requires the recycler view to use a LinearLayoutManager. Offset 0
                    // puts the selected position flush with the top edge.
                    val layoutManager = binder.sheetLayout.recyclerView.layoutManager
                    (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(activity.locationAdapter.selectedPosition, 0)
                }
            }
            else -> return null
        }
        return null
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        handleSheetEvent(739931, *arrayOf(bottomSheet, slideOffset))
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        handleSheetEvent(266862, *arrayOf(bottomSheet, newState))
    }
    fun dispatch(i: Int, vararg obj: Any): Any? =
        handleSheetEvent(i, *obj)
}
