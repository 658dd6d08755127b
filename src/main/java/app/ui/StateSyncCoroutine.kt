/*
 * Copies the current values of two read-only Compose states into their paired mutable states when
 * invoked as a suspend lambda.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/** Copies the current values of the two source states into their mutable targets. */
class StateSyncCoroutine(
    private val mutableFlagA: Ref.ObjectRef<MutableState<Boolean>>,
    private val flagA: Ref.ObjectRef<State<Boolean>>,
    private val mutableFlagB: Ref.ObjectRef<MutableState<Boolean>>,
    private val flagB: Ref.ObjectRef<State<Boolean>>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Each Ref is read when the lambda is invoked, so any state placed in it beforehand is the
        // one used.
        this.mutableFlagA.element.value = flagA.element.value
        this.mutableFlagB.element.value = flagB.element.value
    }
}
