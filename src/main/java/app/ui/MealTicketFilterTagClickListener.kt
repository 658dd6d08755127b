/*
 * On click, clears the selection of the first merchant group whose tag matches groupTag. It then
 * rebuilds the filter chips and reports the new categories, groups and isNew flag to the view's
 * horizontal filter listener, in that order.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.mealticket.map.widget.MealTicketMapFilterView

/**
 * 필터 태그 클릭 시 같은 groupTag를 가진 가맹점 그룹의 선택을 해제하고
 * 필터 칩을 갱신한 뒤 리스너에 변경을 알린다.
 */
class MealTicketFilterTagClickListener(
    val filterView: MealTicketMapFilterView,
    val groupTag: String
) : View.OnClickListener {

    private fun deselectGroup(opcode: Int, vararg args: Any?): Any? {
        when (opcode.rem((0x586C8949).xor(MersenneRandom.nextInt()))) {
            7872 -> {
                // merchantGroups must be non-null or the !! throws. An empty list skips the loop,
                // but the chips are still refreshed and the listener is still notified.
                val groupList = filterView.merchantGroups!!
                for (i in 0 until groupList.size) {
                    val item = filterView.merchantGroups!![i]
                    if (item.groupTag.toString().isSameText(groupTag)) {
                        filterView.merchantGroups!![i].isSelected = false
                        // The loop stops at the first match, so a later group with the same tag
                        // keeps its selection.
                        break
                    }
                }

                MealTicketMapFilterView.refreshChips(filterView)

                val listener = filterView.horizontalFilterListener
                // With no listener set, the chips still update and nobody is notified.
                if (listener != null) {
                    listener.onFilterChanged(
                        filterView.merchantCategories,
                        filterView.merchantGroups,
                        filterView.isNew
                    )
                }
                return null
            }
        }
        return null
    }

    override fun onClick(v: android.view.View?) {
        deselectGroup(420292, v)
    }

    fun dispatch(opcode: Int, vararg args: Any?): Any? {
        return deselectGroup(opcode, *args)
    }
}
