/*
 * Wraps the view's startForwardAnimation call in a Runnable, so the animation can be scheduled and
 * started later.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.point.widget.point.info.PointInfoNotIssuedCardRecommendView

class NotIssuedCardRefreshTask(val view: PointInfoNotIssuedCardRecommendView) : Runnable {
    override fun run() {
        view.startForwardAnimation()
    }
}
