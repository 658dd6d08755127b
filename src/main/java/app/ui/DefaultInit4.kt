/*
 * Empty class; the marker constructor just delegates to the primary one.
 */
package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

class DefaultInit4() {
    constructor(marker: DefaultConstructorMarker?) : this()
}
