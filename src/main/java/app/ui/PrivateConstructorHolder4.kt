/*
 * Offers a no-argument constructor and an overload that ignores its marker.
 */
package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

class PrivateConstructorHolder4() {
    constructor(marker: DefaultConstructorMarker?) : this()
}
