/*
 * Resets a card to its front side as a suspend block that takes a CoroutineScope. Both invoke and
 * dispatch route an id through runCoroutine, which ignores the scope and any extra arguments.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * 카드가 뒷면이면 뒤집힘 상태를 끄고 다시 앞면으로 되돌리는 코루틴 블록.
 */
class BackToFrontCoroutine(
    val stateHolder: MutableState<CardSide>,
    val visibleHolder: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCoroutine(12136, Unit)
    }

    private fun runCoroutine(methodId: Int, vararg args: Any?): Any? = when (methodId % (0x586c8949 xor DispatchKey.value())) {
        6 -> {
            // Only a Back card changes. visibleHolder goes to setCardFlipped with false before
            // stateHolder becomes Front, and a Front card is left as it is.
            if (getCardSide(stateHolder) == CardSide.Back) {
                setCardFlipped(visibleHolder, false)
                stateHolder.value = CardSide.Front
            }
            Unit
        }
        else -> null
    }

    fun dispatch(methodId: Int, vararg args: Any?): Any? =
        runCoroutine(methodId, *args)
}
