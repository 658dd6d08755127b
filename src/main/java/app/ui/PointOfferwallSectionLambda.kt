/*
 * Builds a new OfferwallBannerAdapter on every call, wired through an OfferwallSectionCallback to
 * the given section view.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.point.widget.offerwallsection.PaycoMainPointOfferwallSectionView

class PointOfferwallSectionLambda(private val view: PaycoMainPointOfferwallSectionView) : () -> OfferwallBannerAdapter {

    override fun invoke(): OfferwallBannerAdapter {
        return getOfferwallSection()
    }

    fun getOfferwallSection(): OfferwallBannerAdapter = OfferwallBannerAdapter(OfferwallSectionCallback(view))
}
