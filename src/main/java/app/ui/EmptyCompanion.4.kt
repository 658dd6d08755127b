package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

class EmptyCompanion {
    constructor()

    constructor(marker: DefaultConstructorMarker?) : this()
}
