package app.ui

import androidx.compose.runtime.State
import kotlin.jvm.internal.Lambda

class NonNullStateCallback(
    val state: State<CardItem?>,
    val onChange: (CardItem?) -> Unit
) : Lambda<Unit>(0), Function0<Unit> {

    /**
     * 현재 상태 값이 null이 아니면 그 값을 onChange에 전달한다.
     */
    override fun invoke() {
        state.value?.let { state ->
            onChange.invoke(state)
        }
    }
}
