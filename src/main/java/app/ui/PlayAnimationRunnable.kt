package app.ui

import com.milevo.payapp.menu.point.card.issuance.anonymoususer.result.PaycoPointCardIssuanceAnonymousUserIssueResultActivity

/**
 * Runnable that starts the animation on the activity's binding.
 */
class PlayAnimationRunnable(
    val activity: PaycoPointCardIssuanceAnonymousUserIssueResultActivity,
) : Runnable {

    override fun run() {
        activity.binding.animationView.playAnimation()
    }
}
