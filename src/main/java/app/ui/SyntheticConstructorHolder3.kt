/*
 * The private no-argument constructor is reachable only through the public constructor taking a
 * DefaultConstructorMarker.
 */
package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

internal class SyntheticConstructorHolder3 private constructor() {
    constructor(defaultConstructorMarker: DefaultConstructorMarker?) : this()
}
