package app.ui

import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveListActivity
import kotlin.jvm.internal.Lambda

/**
 * Builds an intent from the held SendmoneyReserveListActivity and starts it. invoke passes a fixed
 * code to the dispatcher, and only its 6662 branch acts: it builds the intent with a decoded
 * title, fixed flag values and the standard transition, passes the activity to
 * ActivityLauncher7.restartActivity, and then starts the intent. invoke ignores the return value,
 * so other branches quietly do nothing.
 */
class LaunchReserveListLambda(val activity: SendmoneyReserveListActivity) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        dispatchLaunch(880022)
    }

    private fun dispatchLaunch(code: Int, vararg args: Any?): Any? {
        val key = code
        return when (key % (0x586c8949 xor MersenneRandom.nextInt())) {
            6662 -> {
                // The chained put calls only set values on the builder, and createIntent, called
                // last, produces the Intent that is started below.
                val intent = ActivityIntentBuilder2(activity)
                    .putTitle(
                        StringDecoderR.decodeTextAlt(
                        "",
                        (SeedTable.getSeedInt() xor 0xffffe76c.toInt()).toShort()
                    ))
                    .putFlag(false)
                    .putEnabled(false)
                    .putChecked(false)
                    .putVisible(true)
                    .putFocusable(true)
                    .putAnimationType(ActivityTransition.AnimationType.STANDARD)
                    .createIntent()

                ActivityLauncher7.restartActivity(activity)
                activity.startActivity(intent)
            }
            else -> null
        }
    }
}
