/*
 * Looks up the description TextView inside the given reward view on every call; the !! throws if
 * that id is missing.
 */
package app.ui

import com.milevo.payapp.R
import android.widget.TextView

import com.milevo.payapp.menu.campus.templateviews.CollectionCampusRewardView

class CampusRewardDescLookup(private val view: CollectionCampusRewardView) : () -> TextView {
    override fun invoke(): TextView {
        return view.findViewById<TextView>(R.id.desc_textview)!!
    }
}
