/*
 * A two-string action that ignores both arguments and does nothing.
 */
package app.ui

import kotlin.Unit
import kotlin.jvm.functions.Function2

internal object NoOpStringPairAction : Function2<String?, String, Unit> {

    override fun invoke(p1: String?, p2: String) {
    }
}
