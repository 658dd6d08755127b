/*
 * Empty class whose marker constructor simply delegates to the no-argument one.
 */
package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

class Defaults11 {
    constructor()

    constructor(marker: DefaultConstructorMarker?) : this()
}
