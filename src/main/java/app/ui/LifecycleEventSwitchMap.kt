/*
 * Maps each Lifecycle.Event ordinal to a branch number: ON_RESUME gets 1, and every other event
 * keeps 0.
 */
package app.ui

import androidx.lifecycle.Lifecycle

// Lifecycle.Event 순번을 분기 인덱스로 매핑
object LifecycleEventSwitchMap {
    @JvmField
    val `$SwitchMap$androidx$lifecycle$Lifecycle$Event`: IntArray

    init {
        val map = IntArray(Lifecycle.Event.values().size)
        try {
            // If the running enum has no ON_RESUME, the error is swallowed and that slot stays 0
            // instead of failing initialization.
            map[Lifecycle.Event.ON_RESUME.ordinal] = 1
        } catch (e: NoSuchFieldError) {
        }
        `$SwitchMap$androidx$lifecycle$Lifecycle$Event` = map
    }
}
