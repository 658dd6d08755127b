/*
 * Zero-argument callback that sends a view-model event chosen by the view model's inflowPath. On a
 * matching dispatch case it reads inflowPath from the activity's view model and sends one event to
 * that same view model.
 */
package app.ui

import com.milevo.payapp.menu.point.family.account.PointFamilyAccountActivity
import kotlin.jvm.internal.Lambda

class PointFamilyAccountLambda(
    @JvmField val activity: PointFamilyAccountActivity
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? = dispatch(528252)

    // Routes by id; the divisor is supplied at runtime by SwitchKeySource
    private fun dispatch(type: Int, vararg type1: Any?): Any? {
        when (type % (0x586C8949 xor SwitchKeySource.value())) {
            6662 -> {
                val viewModel = PointFamilyAccountActivity.getViewModel(activity)

                // NORMAL sends Sentinel4 and SHORTCUT sends ValueMarker. Any other value sends
                // nothing but still returns Unit.
                when (viewModel.inflowPath) {
                    PointFamilyAccountTypes.PointFamilyAccountInflowPath.NORMAL -> {
                        PointFamilyAccountActivity.getViewModel(activity).sendEvent(Sentinel4)
                    }

                    PointFamilyAccountTypes.PointFamilyAccountInflowPath.SHORTCUT -> {
                        PointFamilyAccountActivity.getViewModel(activity).sendEvent(ValueMarker)
                    }

                    else -> {}
                }
                return Unit
            }

            else -> return null
        }
    }

    fun callById(type: Int, vararg type1: Any?): Any? = dispatch(type, *type1)
}
