package app.ui

import com.milevo.payapp.menu.main.v5.services.point.widget.point.info.PointInfoNotIssuedCardRecommendView

internal class NotIssuedCardRecommendRunnable(private val view: PointInfoNotIssuedCardRecommendView) : Runnable {
    override fun run() {
        PointInfoNotIssuedCardRecommendView.startBackwardAnimation(this.view)
    }
}
