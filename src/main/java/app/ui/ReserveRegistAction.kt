package app.ui

import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveRegistActivity
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ReserveRegistAction(
    @JvmField val activity: SendmoneyReserveRegistActivity
) : Lambda<Unit>(0), Function0<Unit> {

    // The call id is reduced by a runtime modulus before an operation is chosen.
    fun dispatch(id: Int, vararg args: Any?): Any? = when (id % (0x586c8949 xor DispatchSeed.value())) {
        OP_START -> {
            activity.presenter.start()
            Unit
        }
        else -> null
    }

    override fun invoke() {
        dispatch(807242)
    }
}

private const val OP_START = 0x1A06
