/*
 * Offers a no-argument constructor and an overload that ignores its DefaultConstructorMarker
 * argument.
 */
package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

public class ConstructorMarkerHolder2 {
    constructor(marker: DefaultConstructorMarker?) : this()

    constructor() : super()
}
