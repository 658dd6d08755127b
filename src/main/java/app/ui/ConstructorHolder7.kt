/*
 * Has only a no-argument constructor and an overload that accepts a DefaultConstructorMarker and
 * ignores it.
 */
package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

class ConstructorHolder7() {
    constructor(marker: DefaultConstructorMarker?) : this()
}
