package app.ui

import android.content.Intent

import com.milevo.payapp.menu.point.card.configuration.PointCardManagementActivity

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that starts [intent] from the point card management screen,
 * plays the exit transition and reports the page to [GaTracker].
 */
class OpenFaqCoroutine(
    val activity: PointCardManagementActivity,
    val intent: Intent
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.startActivity(intent)
        ActivityTransitions.exitSlideOut(activity)
        GaTracker.trackPage(StringDecoder2.decode("", (DispatchSeed.get() xor 0x1c9d).toShort()))
    }
}
