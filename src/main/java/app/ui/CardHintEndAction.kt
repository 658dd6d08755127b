/*
 * Runnable that makes the held recommend view start its backward animation when run.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.point.widget.point.info.PointInfoNotIssuedCardRecommendView

internal class CardHintEndAction(private val view: PointInfoNotIssuedCardRecommendView) : Runnable {
    override fun run() {
        this.view.startBackwardAnimation()
    }
}
