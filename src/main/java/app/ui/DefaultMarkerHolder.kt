/*
 * Empty class whose marker-taking constructor ignores its argument and delegates to the primary
 * constructor.
 */
package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

internal class DefaultMarkerHolder() {
    constructor(marker: DefaultConstructorMarker?) : this()
}
