/*
 * One-argument callback that drives the LifeCycleTestActivity progress dialog. invoke passes the
 * flag to applyProgress, which acts only when the remainder of its key against
 * MersenneRandom.nextInt() xor 0x586C8949 equals 6663.
 */
package app.ui

import com.milevo.payapp.menu.test.common.LifeCycleTestActivity
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Shows or hides the hosting activity's progress dialog according to the
 * given flag.
 */
class ProgressToggleLambda(
    val activity: LifeCycleTestActivity
) : Lambda<Unit>(1), Function1<Boolean, Unit> {

    override fun invoke(visible: Boolean) {
        applyProgress(6663, visible)
    }

    fun dispatch(key: Int, vararg args: Any?): Any? {
        return applyProgress(key, *args)
    }

    private fun applyProgress(key: Int, vararg args: Any?): Any? {
        when (key % (MersenneRandom.nextInt() xor 0x586C8949)) {
            6663 -> {
                // args[0] must be a Boolean. A dispatch caller that passes anything else gets a
                // ClassCastException.
                val visible = args[0] as Boolean
                if (visible) {
                    activity.showProgressDialog()
                } else {
                    activity.dismissProgressDialog()
                }
                return Unit
            }
        }
        return null
    }
}
