package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Passes the bound meal ticket to the selection callback when invoked.
 */
class MealTicketClickAction5(
    onTicketSelected: Function1<MealTicketInfo, Unit>,
    info: MealTicketInfo
) : Lambda<Unit>(0), Function0<Unit> {
    val onTicketSelected: Function1<MealTicketInfo, Unit>
    val info: MealTicketInfo

    init {
        this.onTicketSelected = onTicketSelected
        this.info = info
    }

    // Routes an encoded call code; the modulus comes from the runtime key.
    private fun invokeAction(i: Int, vararg objArr: Any?): Any? {
        when (i % (0x586c8949 xor KeyProvider2.nextInt())) {
            6662 -> {
                onTicketSelected.invoke(info)
                return kotlin.Unit
            }

            else -> return null
        }
    }

    override fun invoke() {
        invokeAction(164352)
    }

    fun invokeDispatch(i: Int, vararg objArr: Any?): Any? {
        return invokeAction(i, *objArr)
    }
}
