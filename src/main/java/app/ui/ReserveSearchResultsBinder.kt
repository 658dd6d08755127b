/*
 * Rebuilds the reserve search screen's result list, turning each entry into a
 * ReserveSearchListItemView with its key and value texts, parts hidden and a highlight set by its
 * flags. It goes through a seeded dispatcher and acts only when the remainder is 6663.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveSearchActivity
import com.milevo.payapp.menu.sendmoney.reserve.widget.ReserveSearchListItemView

class ReserveSearchResultsBinder(private val activity: SendmoneyReserveSearchActivity) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    private fun bindResults(operation: Int, vararg args: Any?): Any? {
        when (operation.rem(MersenneRandom.nextInt() xor 0x586c8949)) {
            6663 -> {
                // The argument must be a non-null ArrayList: null fails at !!, and the unchecked
                // cast does not check element types until an entry is read.
                val searchResults = (args[0] as ArrayList<ReserveSearchEntry>?)!!

                val binding = activity.binding
                // Clearing first makes each call replace the list rather than append to it.
                binding.container.removeAllViews()
                
                searchResults.forEach { searchResultEntry ->
                    val receiverView = ReserveSearchListItemView(activity.baseContext).also { view ->
                        view.bindTexts(
                            searchResultEntry.key,
                            searchResultEntry.value
                        )
                        
                        // A false topBarVisible hides the second view, and a false
                        // bottomBarVisible below hides the first.
                        if (!searchResultEntry.topBarVisible) 
                            view.hideSecondView()
                        
                        if (!searchResultEntry.bottomBarVisible) 
                            view.hideFirstView()
                        
                        // A true valueTextGray turns the highlight on; otherwise the view is left
                        // as created.
                        if (searchResultEntry.valueTextGray) 
                            view.setHighlighted(true)
                    }
                    activity.binding.container.addView(receiverView as View)
                }
                return Unit
            }
        }
        return null
    }

    override fun invoke(p1: Any?): Any? {
        return this.bindResults(928543, p1)
    }

    fun dispatch(operation: Int, vararg args: Any?): Any? {
        return bindResults(operation, *args)
    }
}
