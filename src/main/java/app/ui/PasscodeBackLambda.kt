/*
 * Wraps a PointPasscodeMvpCompatActivity in a no-argument function that calls its
 * handlePasscodeAction on every invocation.
 */
package app.ui

import com.milevo.payapp.menu.point.charge.common.PointPasscodeMvpCompatActivity

/** Lambda that calls [PointPasscodeMvpCompatActivity.handlePasscodeAction]. */
class PasscodeBackLambda(private val activity: PointPasscodeMvpCompatActivity) : Function0<Unit> {
    override fun invoke() {
        activity.handlePasscodeAction()
    }
}
