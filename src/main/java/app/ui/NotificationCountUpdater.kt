/*
 * Takes a notification count and shows it on the title view, but only while the presenter is not
 * visible to the user and its binding exists.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.widgets.PaycoMainTitleView
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class NotificationCountUpdater(@JvmField val presenter: HostFragment) : Lambda<Unit>(1), Function1<Int?, Unit> {
    override fun invoke(intExtra: Int?) {
        if (!presenter.isVisibleToUser &&
            presenter.binding != null) {
            val title: PaycoMainTitleView =
                presenter.binding!!.rootView
            title.setNotificationCount(intExtra!!) }
    }
}
