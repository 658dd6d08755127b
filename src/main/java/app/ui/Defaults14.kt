/*
 * Empty class whose secondary constructor ignores its marker and delegates to the no-argument one.
 */
package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

class Defaults14() {
    constructor(marker: DefaultConstructorMarker?) : this()
}
