package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

class DefaultConstructorHolder10() {
    // Overload taking the Kotlin default-argument marker; it only delegates to the no-arg constructor.
    constructor(marker: DefaultConstructorMarker?) : this()
}
