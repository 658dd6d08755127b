/*
 * Returns the appBar from the held activity's binding, selected by the same opcode remainder check
 * on every call from invoke or dispatch.
 */
package app.ui

import com.milevo.payapp.menu.setting.app.HomeSelectorActivity
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * HomeSelectorActivity 바인딩의 appBar를 돌려주는 Function0
 */
class HomeSelectorItemProvider(
    val activity: HomeSelectorActivity
) : Lambda<Any>(0), Function0<Any> {

    private fun getSelectorData(opcode: Int, vararg args: Any?): Any? {
        when (opcode.rem((0x586C8949).xor(MersenneRandom.nextInt()))) {
            6662 -> {
                val activityState = activity
                // binding must already be set when this runs, or the !! throws.
                return activityState.binding!!.appBar
            }
        }
        return null
    }

    override fun invoke(): Any {
        return getSelectorData(940672) as Any
    }

    fun dispatch(opcode: Int, vararg args: Any?): Any? {
        return getSelectorData(opcode, *args)
    }
}
