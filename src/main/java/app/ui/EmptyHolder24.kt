/*
 * No state; the marker constructor ignores its argument and delegates.
 */
package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

class EmptyHolder24() {

    constructor(marker: DefaultConstructorMarker?) : this()
}
