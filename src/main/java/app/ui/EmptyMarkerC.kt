/*
 * Stateless empty class; the marker constructor ignores its argument and delegates.
 */
package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

class EmptyMarkerC() {
    constructor(marker: DefaultConstructorMarker?) : this()
}
