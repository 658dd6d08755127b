/*
 * Hides the activity's icon image when the scroll view is at its top, where scrollY is 0, and
 * shows it as soon as scrollY is anything else.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.terms.pds.PaycoTermsBaseActivity

class TermsScrollListener(private val activity: PaycoTermsBaseActivity) : View.OnScrollChangeListener{
    override fun onScrollChange(
        v: View?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {

        if(scrollY == 0){
            activity.binding.iconImage.visibility = View.GONE
        }else{
            activity.binding.iconImage.visibility = View.VISIBLE
        }
    }
}
