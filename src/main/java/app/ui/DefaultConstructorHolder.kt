/*
 * Empty holder class with an extra constructor that ignores its marker.
 */
package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

class DefaultConstructorHolder() {
    constructor(marker: DefaultConstructorMarker?) : this()
}
