@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.ixdatro.payco.mealticket.home.model.MealTicketInfo
import kotlin.jvm.internal.Lambda

class MealTicketContent10(
    private val modifier: Modifier,
    private val info: MealTicketInfo,
    private val callbacks: MealTicketViewModel9,
    private val changedFlags: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    private fun render(i: Int, vararg os: Any?): Any? {
        return when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            6664 -> {
                val composer = os[0] as Composer
                (os[1] as Number).toInt()
                MealTicketScreen.MealTicketContent(
                    modifier, info, callbacks, composer,
                    updateChangedFlags(changedFlags or 1))
                Unit
            }
            else -> null
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = render(601034, p1, p2)

    fun dispatch(i: Int, vararg os: Any?): Any? = render(i, *os)
}
