/*
 * An empty class whose marker-taking constructor only delegates to the no-argument one.
 */
package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

class PrivateConstructorHolder() {
    @Suppress("UNUSED_PARAMETER")
    constructor(marker: DefaultConstructorMarker?) : this()
}
