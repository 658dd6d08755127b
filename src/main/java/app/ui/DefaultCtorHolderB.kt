/*
 * Empty holder; the marker constructor discards its argument and delegates.
 */
package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

class DefaultCtorHolderB() {
    constructor(marker: DefaultConstructorMarker?) : this()
}
