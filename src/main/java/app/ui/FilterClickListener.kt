/*
 * Handles a click by refilling the activity's filter dialog: onClick turns the click into a coded
 * dispatch call, and the matching branch loads the dialog view with the filter type, the data and
 * the first entry of each category list as the selection.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.point.history.PaycoPointHistoryListV2Activity

class FilterClickListener(
    val activity: PaycoPointHistoryListV2Activity,
    val filterType: ItemSelector.FilterType,
    val dialogData: CategoryList2
) : View.OnClickListener {

    fun dispatch(msgType: Int, vararg args: Any?): Any? {
        // Only a remainder of 7872, after reducing msgType modulo a value mixed from
        // MersenneRandom, does the work; the clicked view passed in args is not read.
        when (msgType % (0x586c8949 xor MersenneRandom.nextInt())) {
            7872 -> {
                val dialogView = PaycoPointHistoryListV2Activity.getFilterDialogView(activity)
                // Without a dialog view the click is ignored; dateCategories and tradeCategories
                // must be non-empty, since index 0 is read unchecked.
                if (dialogView != null) {
                    dialogView.setViewWithData(
                        activity,
                        filterType,
                        dialogData,
                        dialogData.dateCategories[0],
                        dialogData.tradeCategories[0]
                    )
                }
                return null
            }
            else -> return null
        }
    }

    override fun onClick(view: View?) {
        dispatch(1002532, view)
    }
}
