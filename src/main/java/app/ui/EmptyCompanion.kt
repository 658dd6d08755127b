/*
 * Holds no state; both constructors build an identical empty instance.
 */
package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

class EmptyCompanion() {
    constructor(marker: DefaultConstructorMarker?) : this()
}
