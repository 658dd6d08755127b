/*
 * Callback that shows an alert in an info dialog over the fragment's activity.
 */
package app.ui

import com.milevo.payapp.menu.point.swap.model.Alert

class AlertDialogAction(@JvmField val fragment: DaggerDialogFragment3?) : Function1<Alert?, Unit> {
    /**
     * Throws if the fragment or the alert is null.
     */
    override fun invoke(it: Alert?) {
        DialogHelper2.showInfo(
            fragment!!.requireActivity(),
            StringUtils2.toSpanned(it!!.title),
            StringUtils2.toSpanned(it.message)
        )
    }
}
