/*
 * Clears focus in the integrated search activity whenever a touch reaches the listened view.
 */
package app.ui

import android.view.MotionEvent
import android.view.View

import com.milevo.payapp.menu.main.v5.services.integratedsearch.PaycoIntegratedSearchActivity

class SearchTouchListener(@JvmField val activity: PaycoIntegratedSearchActivity) :
    View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        PaycoIntegratedSearchActivity.resetFocus(activity)
        // Returning false leaves the touch unconsumed, so the view still handles it.
        return false
    }
}
