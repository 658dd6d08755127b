package app.ui

import androidx.compose.runtime.MutableState

/**
 * Boolean 상태 Setter
 * -> 전달된 값으로 setTicketExpanded 호출
 */
class BooleanStateSetter(private val visibleState: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = setTicketExpanded(visibleState, p1)
}
