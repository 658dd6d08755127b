/*
 * Abstract base with a no-argument constructor and an overload that ignores its marker.
 */
package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

abstract class LambdaBase() {
    constructor(marker: DefaultConstructorMarker?) : this()

    companion object {
        const val NO_FLAGS = 0
    }
}
