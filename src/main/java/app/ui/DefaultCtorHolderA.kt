/*
 * Empty holder whose marker constructor ignores its argument and delegates.
 */
package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

class DefaultCtorHolderA() {
    constructor(marker: DefaultConstructorMarker?) : this()
}
