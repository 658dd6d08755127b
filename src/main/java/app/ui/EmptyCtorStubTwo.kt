/*
 * Empty class; its marker constructor ignores the argument and calls the primary one.
 */
package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

class EmptyCtorStubTwo() {
    constructor(marker: DefaultConstructorMarker?) : this()
}
