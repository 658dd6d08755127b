/*
 * Updates the benefit badge count on the fragment's title view, and does nothing when the view is
 * destroyed or the binding is absent.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.widgets.PaycoMainTitleView

class BenefitCountUpdater(
    private val fragment: PointMainFragment
) : Function1<Int?, Unit> {
    override fun invoke(count: Int?) {
        val titleView: PaycoMainTitleView? = if (!fragment.isViewDestroyed() && this.fragment.viewBinding != null) {
            PointMainFragment.getBinding(this.fragment).titleView
        } else {
            null
        }
        titleView?.setBenefitNotificationCount(count!!)
    }
}
