/*
 * Empty class; the extra constructor ignores its marker and delegates.
 */
package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

class PlaceholderHolder() {
    constructor(marker: DefaultConstructorMarker?) : this()
}
