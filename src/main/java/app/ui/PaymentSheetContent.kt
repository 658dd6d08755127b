/*
 * Holds the arguments of one ShowCardList call together with its original changed flags; invoke
 * forwards them with the Composer it is given, and dispatch reaches invoke by number.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

/**
 * 리컴포지션 시 같은 인자로 CardSelectScreens.ShowCardList 를 다시 호출한다
 */
class PaymentSheetContent(
    val dataSource: MessageListResponse,
    val item: CardInfo5,
    val isVisible: MutableState<Boolean>,
    val onSelect: (CardInfo5) -> Unit,
    val changedFlags: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // changedFlags or 1 sets the low bit of the stored flags before updateChangedFlags adapts
        // them; the changed value passed to invoke is not used.
        CardSelectScreens.ShowCardList(
            dataSource,
            item,
            isVisible,
            onSelect,
            composer,
            updateChangedFlags(changedFlags or 1)
        )
    }

    fun dispatch(i: Int, vararg args: Any?): Any? = when (i % (0x586c8949 xor DispatchKey.value())) {
        6664 -> invoke(args[0] as Composer, (args[1] as Number).toInt())
        else -> null
    }
}
