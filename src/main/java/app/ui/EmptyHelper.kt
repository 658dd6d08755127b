/*
 * Empty class whose marker constructor just calls the primary constructor.
 */
package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

class EmptyHelper() {

    constructor(marker: DefaultConstructorMarker?) : this()
}
