package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

// Holds no state; the marker constructor only delegates to the default one.
internal class EmptyHolder() {
    constructor(marker: DefaultConstructorMarker?) : this()
}
