/*
 * Supplies the month TextView of a CollectionCampusRewardView on demand. invoke passes a fixed id
 * to the dispatcher, which looks the view up by resource id only when the reduced id matches and
 * returns null otherwise.
 */
package app.ui

import app.AppResources5
import android.widget.TextView
import com.milevo.payapp.menu.campus.templateviews.CollectionCampusRewardView

class CampusMonthViewLookup  constructor(val view: CollectionCampusRewardView): () -> TextView {
    private fun findMonthTextView(key: Int, vararg args: Any?): Any? {
        when (key % (0x586c8949 xor MersenneRandom.nextInt())) {
            6662 -> return view.findViewById<TextView>(AppResources5.id.month_textview)
            else -> return null
        }
    }

    override operator fun invoke(): TextView {
        // The cast to a non-null TextView throws if the lookup returns null.
        return  findMonthTextView(601032) as TextView
    }

    fun dispatchCall(key: Int, vararg args: Any?): Any? {
        return findMonthTextView(key, *args)
    }

}
