/*
 * Reacts to a new receiver count by refreshing the activity's count display. bottomActionView is
 * shown only below receiverLimit, and the bottom bar's positive button is enabled only for a count
 * above zero.
 */
package app.ui

import com.milevo.payapp.menu.brandhome.BrandHomeSelectReceiverActivity

class ReceiverCountListener(@JvmField val context: BrandHomeSelectReceiverActivity) : Function1<Int?, Unit> {

    override fun invoke(count: Int?) {
        // A null count throws here through !!, before any view changes. binding must also be
        // non-null below.
        BrandHomeSelectReceiverActivity.refreshReceiverCount(context, count!!)
        val activity = context
        // Reaching the limit itself hides the view: with a limit of 5, a count of 5 hides it and a
        // count of 4 shows it.
        if (count >= BrandHomeSelectReceiverActivity.receiverLimit) {
            val binding = activity.binding
            ViewVisibility.setVisible(binding!!.bottomActionView, false)
        } else {
            val binding = activity.binding
            ViewVisibility.setVisible(binding!!.bottomActionView, true)
        }
        val bottomBar = context.bottomBar
        bottomBar.setPositiveButtonEnable(count > 0)
    }
}
