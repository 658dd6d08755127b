/*
 * Suspend function object that, when run in a coroutine, forwards KEY_BACK to the supplied keypad
 * callback.
 */
package app.ui

import app.ui2.NumberKeyPadType
import kotlinx.coroutines.CoroutineScope

// 실행되면 뒤로 가기 키 입력을 전달한다
class KeypadBackCoroutine(
    val onBackKey: (NumberKeyPadType) -> Unit
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused, and the call finishes without suspending.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        pressBack()
    }

    private fun pressBack() {
        onBackKey.invoke(NumberKeyPadType.KEY_BACK)
    }
}
