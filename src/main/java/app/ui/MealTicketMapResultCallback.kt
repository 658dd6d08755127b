/*
 * Handles the result of a launched search screen for the meal ticket map. Only a RESULT_OK result
 * carrying a non-empty string extra has any effect: it becomes the activity's search keyword. If
 * the check on the store list succeeds, the empty view is hidden, the search results are drawn and
 * the reset button switches to its search state. Otherwise a notice dialog reports that nothing
 * was found.
 */
package app.ui

import app.AppResources5
import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.milevo.payapp.menu.mealticket.map.MealTicketMapV2Activity

class MealTicketMapResultCallback(
    val activity: MealTicketMapV2Activity
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val until = result.data?.getStringExtra(
                StringVault.decode(
                    "",
                    (KeySeed.value() xor 0xffffa8dd.toInt()).toShort(),
                    (KeySeed.value() xor -18666).toShort()
                )
            )
            // A null or empty extra leaves the previous searchKeyword untouched.
            if (!until.isNullOrEmpty()) {
                activity.searchKeyword = until
                // The keyword is stored before this check runs.
                if (MealTicketMapV2Activity.hasSearchResult(activity, activity.storeList)) {
                    // Throws NullPointerException if the activity's binding is null at this point.
                    val mealticketMapViewBinding = activity.binding!!
                    mealticketMapViewBinding.emptyView.visibility = View.GONE
                    MealTicketMapV2Activity.showStores(activity, activity.searchResultList)
                    MealTicketMapV2Activity.setInitializeButtonState(activity, MealTicketMapV2Activity.InitializeButtonState.SEARCH)
                } else {
                    val dialogHelper = NoticeDialog
                    val t = activity
                    val string = activity.getString(AppResources5.string.mealticket_map_none_search_result_error)
                    dialogHelper.showNotice(t, string)
                }
            }
        }
    }
}
