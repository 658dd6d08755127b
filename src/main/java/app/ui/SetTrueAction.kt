package app.ui

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

/**
 * `visibleState` 를 true 로 설정하는 lambda.
 */
class SetTrueAction(
    private val visibleState: MutableState<Boolean>,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        visibleState.value = true
    }
}
