/*
 * Runnable that, when run, starts the Lottie animation view in the issuance result activity's
 * binding.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.nameduser.result.PaycoPointCardIssuanceNamedUserIssueResultActivity

class AnimationStarter(
    private val activity: PaycoPointCardIssuanceNamedUserIssueResultActivity,
) : Runnable {
    override fun run() {
        activity.binding.animationView.playAnimation()
    }
}
