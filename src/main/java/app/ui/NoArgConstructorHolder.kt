/*
 * Offers a no-argument constructor and one that ignores its marker.
 */
package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

class NoArgConstructorHolder() {
    constructor(marker: DefaultConstructorMarker?) : this()
}
