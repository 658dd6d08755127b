/*
 * Serves as a no-argument callback on the inquiry-writing screen that closes the activity and then
 * applies the finish transition through ActivityLauncher7.
 */
package app.ui

import com.milevo.payapp.menu.support.inquiry.write.InquiryWriteActivity
import kotlin.jvm.internal.Lambda

class InquiryWriteFinishAction(@JvmField val activity: InquiryWriteActivity) : Lambda<Any?>(0), Function0<Any?> {
    private fun onFinish(n: Int, vararg os: Any?): Any? = when(n % (MersenneRandom.nextInt() xor 0x586c8949)){
        6662 -> {
            // The finish call comes before the transition helper, and both receive the same
            // activity.
            activity.finish()
            ActivityLauncher7.applyFinishTransition(activity)
            Unit
        }
        else -> null
    }
    override fun invoke(): Any? = onFinish(795112)
    fun invokeDispatch(n: Int, vararg os: Any?): Any? = onFinish(n, *os)
}
