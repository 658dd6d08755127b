/*
 * An empty class with a no-argument constructor and a secondary constructor that ignores its
 * marker argument.
 */
package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

class EncodedStrings() {

    constructor(marker: DefaultConstructorMarker?) : this()
}
