/*
 * Wraps a campus zone map activity as a function that passes each message to MessageHelper.
 */
package app.ui

import com.milevo.payapp.menu.campus.activities.CampusZoneMapActivity

class ShowMessageLambda2(val activity: CampusZoneMapActivity) : (String) -> Unit {
    override fun invoke(message: String) {
        MessageHelper.show(activity, message, -1)
    }
}
