/*
 * Holds no state; the marker constructor simply calls the no-argument one.
 */
package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

class UtilityHolder8() {

    constructor(marker: DefaultConstructorMarker?) : this()
}
