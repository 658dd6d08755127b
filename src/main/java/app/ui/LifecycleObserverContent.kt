/*
 * Adapts LifecycleEffect into a (Composer, Int) function that ignores its Int argument and
 * forwards the owner and event callback, setting bit 0 of the stored changed flags before
 * updateChangedFlags and passing the default flags unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

class LifecycleObserverContent(
    private val owner: LifecycleOwner,
    private val content: (LifecycleOwner, Lifecycle.Event) -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, value: Int) {
        LifecycleEffect(
            lifecycleOwner = owner,
            onEvent = content,
            composer = composer,
            changed = updateChangedFlags(changedFlags or 0x1),
            default = defaultFlags
        )
    }
}
