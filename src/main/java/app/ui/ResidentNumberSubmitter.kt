/*
 * Forwards each callback to ResidentNumberInputActivity.handleResult for the held activity and
 * ignores the result string.
 */
package app.ui

import com.milevo.payapp.menu.common.residentnumber.ResidentNumberInputActivity

class ResidentNumberSubmitter(val activity: ResidentNumberInputActivity) : ResultCallback41 {

    override fun onResultReceived(result: String) {
        ResidentNumberInputActivity.handleResult(activity)
    }
}
